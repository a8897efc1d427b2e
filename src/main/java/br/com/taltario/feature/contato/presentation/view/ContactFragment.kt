/*
 * Shows the contact screen as a Compose view and turns each of its actions into navigation, an
 * outgoing intent or an exit. When the view is created, it asks the shared view model to start the
 * screen, reads from the session whether the user is a guest, copies the view model's login and
 * chat flags, and may jump straight to the chat. Those flags steer later calls: isFullContact
 * picks the message destination and the primary-button flag, and goToLogin decides what back does.
 * Each external link is opened from a string resource, and the same string is passed to the view
 * model.
 */
package br.com.taltario.feature.contato.presentation.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.common.utils.PermissionUtils
import br.com.taltario.feature.contato.R
import br.com.taltario.feature.contato.presentation.view.compose.ContactCompose
import br.com.taltario.feature.contato.presentation.viewModel.SendMessageViewModel
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.UserSituation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.navigateSafely

class ContactFragment : BaseFragment() {

    /**
     * Copied from the view model in onViewCreated; until then it is false, so back finishes the
     * activity.
     */
    private var goToLogin = false

    private val viewModel: SendMessageViewModel by sharedViewModel()
    private val coreSession by inject<CoreSession>()
    /**
     * Starts true and is only recomputed in onViewCreated. It becomes false just for a session
     * user whose situation is GUEST, so a null session user still counts as full contact.
     */
    private var isFullContact = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // The arguments are positional, so their order must match ContactCompose's
                // parameters. The last one is a boolean evaluated when the content is composed,
                // not a callback.
                ContactCompose(
                    ::onBackPressed,
                    ::callWhatsapp,
                    ::startMessageActivity,
                    ::startPhoneCall,
                    ::startChat,
                    ::callInstagram,
                    ::callFacebook,
                    ::callLinkedIn,
                    ::callYoutube,
                    checkPriButton()
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.startScreen()
        isFullContact = coreSession.getSessionUser?.userSituation != UserSituation.GUEST
        goToLogin = viewModel.isToGoLogin
        checkNavigateChat()

        // Tied to viewLifecycleOwner, so the callback goes away with the view. It routes the
        // system back button through the same onBackPressed that the Compose back action uses.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackPressed()
        }
    }

    /**
     * A logged-out user always gets false, whatever isFullContact holds. Otherwise the result is
     * isFullContact, so a logged-in guest also gets false.
     */
    private fun checkPriButton(): Boolean {
        return if (!viewModel.isUserLogged()) false
        else return isFullContact
    }

    private fun checkNavigateChat() {
        if (viewModel.isToGoChat) {
            findNavController().navigateSafely(ContactFragmentDirections.actionContactFragmentToOmniChannelChatFragment(true))
        }
    }

    /**
     * Full-contact users go to the omnichannel contact screen. Others go to the chat with
     * isToGoChat false, whereas startChat and checkNavigateChat pass true.
     */
    internal fun startMessageActivity() {
        if (isFullContact) {
            findNavController().navigateSafely(ContactFragmentDirections.actionContactFragmentToOmnichannelContactFragment())
        } else {
            findNavController().navigateSafely(ContactFragmentDirections.actionContactFragmentToOmniChannelChatFragment(false))
        }
    }

    internal fun startPhoneCall() {
        // Without CALL_PHONE, nothing is dialled or reported; only the permission request is made.
        if (PermissionUtils.isPermissionGranted(
                requireContext(),
                Manifest.permission.CALL_PHONE
            )
        ) {
            viewModel.mixPanelContactLinks(getString(R.string.contact_phone))
            startActivity(Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse(getString(R.string.contact_phone))
            })
        } else {
            PermissionUtils.requestCallPermission(requireActivity())
        }
    }

    internal fun startChat() {
        findNavController().navigateSafely(ContactFragmentDirections.actionContactFragmentToOmniChannelChatFragment(true))
    }

    internal fun callWhatsapp() {
        // The link is reported only after startActivity returns, so if no app handles the URI, the
        // resulting exception skips the report; the other social links follow the same order.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.contact_whatsapp))))
        viewModel.mixPanelContactLinks(getString(R.string.contact_whatsapp))
    }

    internal fun callFacebook() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.contact_social_media_facebook))))
        viewModel.mixPanelContactLinks(getString(R.string.contact_social_media_facebook))
    }

    internal fun callLinkedIn() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.contact_social_media_linkedin))))
        viewModel.mixPanelContactLinks(getString(R.string.contact_social_media_linkedin))
    }

    internal fun callYoutube() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.contact_social_media_youtube))))
        viewModel.mixPanelContactLinks(getString(R.string.contact_social_media_youtube))
    }

    internal fun callInstagram() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.contact_social_media_instagram))))
        viewModel.mixPanelContactLinks(getString(R.string.contact_social_media_instagram))
    }

    /**
     * Public because both the Compose back action and the dispatcher callback call it. When
     * goToLogin is true it opens login; otherwise it finishes the whole activity instead of
     * popping the back stack.
     */
    fun onBackPressed() {
        if (goToLogin) NavigationUtils.goToLogin(requireContext())
        else requireActivity().finish()
    }
}
