/*
 * Shows the age-entry screen in Compose and shares the activity-scoped AcquaAprendaViewModel
 * through Koin's sharedViewModel. The same instance is therefore used by AcquaWebFragment. When
 * the button is clicked, the entered date is run through formatBirthDate and passed to
 * postAssociationNumber. Back, from either the system handler or the toolbar icon, only finishes
 * the activity and sets no result here. Each resume reports the screen title to analytics.
 */
package br.com.taltario.feature.aprenda.presentation.view.acqua

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.formatBirthDate
import br.com.taltario.feature.aprenda.R
import br.com.taltario.feature.aprenda.presentation.view.acqua.compose.SuaIdadeCompose
import br.com.taltario.feature.aprenda.presentation.viewmodel.AcquaAprendaViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SuaIdadeFragment : BaseFragment() {
    private val viewModel by sharedViewModel<AcquaAprendaViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Asks for the soft keyboard to be shown when the screen opens, since the date is typed
        // here.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        onBackPressed {
            requireActivity().finish()
        }
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                SuaIdadeCompose(
                    onIconBackClick = this@SuaIdadeFragment::onIconBackClick,
                    onButtonClicked = this@SuaIdadeFragment::onButtonClicked
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the handler again once the view exists. It has the same effect as the one in
        // onCreateView: the activity finishes.
        onBackPressed {
            onIconBackClick()
        }
    }

    private fun onIconBackClick() {
        requireActivity().finish()
    }

    /**
     * Receives the raw date text from the Compose callback. It is formatted before it reaches the
     * view model.
     */
    private fun onButtonClicked(date: String) {
        val formattedDate = date.formatBirthDate()
        viewModel.postAssociationNumber(formattedDate)
    }

    override fun onResume() {
        val titleScreen = getString(R.string.acqua_title_screen_your_age)
        // Sends the title before super.onResume, the same order AcquaWebFragment uses.
        viewModel.mixPanelSendTitleScreen(titleScreen)
        super.onResume()
    }
}
