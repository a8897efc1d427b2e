/*
 * Hosts the Compose home screen for choosing a bond and routes its four callbacks to navigation,
 * the contacts flow or closing the activity. While building the view it reads the session user's
 * referral code from the Koin-injected CoreSession. If that code is non-empty, it navigates
 * straight to the referral screen. The back button and the back icon behave differently: one pops
 * the navigation stack, the other finishes the activity.
 */
package br.com.taltario.escolhervinculo.presentation.view.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.escolhervinculo.presentation.view.compose.EscolherVinculoHomeCompose
import br.com.taltario.feature.contato.presentation.coordinator.ContactCoordinator
import br.com.taltario.feature.coresession.CoreSession
import org.koin.android.ext.android.inject

class ChooseBondHomeFragment : BaseFragment() {

    private val coreSession: CoreSession by inject()

    /**
     * Read again from the session on every access. A missing user and a missing code both become
     * an empty string, which the check in onCreateView treats as no code.
     */
    private val codeIndicateFamiliar: String
        get() = coreSession.getSessionUser?.indicateFamiliarCode.orEmpty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // A user who already has a referral code goes straight to the referral screen
        if (codeIndicateFamiliar.isNotEmpty()) {
            val request = ChooseBondHomeFragmentDirections.actionToEscolherVinculoIndicarFamiliarFragment(codeIndicateFamiliar)
            // This navigate call runs while the view is still being built, so the setContent below
            // still runs and the Compose content is created even when this redirect happens.
            findNavController().navigate(request)
        }

        setContent {
            EscolherVinculoHomeCompose(
                ::onIconBackClick,
                ::onIconContactsClick,
                ::onBondButtonClicked,
                ::onIndicateButtonClicked,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The system back press pops only this fragment's navigation entry, whereas the back icon
        // closes the whole activity.
        onBackPressed { findNavController().popBackStack() }
    }

    private fun onIconBackClick() = requireActivity().finish()

    private fun onIconContactsClick() = ContactCoordinator(requireContext()).start()

    private fun onBondButtonClicked() {
        val request = ChooseBondHomeFragmentDirections.actionToChooseBondTypeFragment()
        findNavController().navigate(request)
    }

    private fun onIndicateButtonClicked() {
        // Passes the code as it stands, even when it is empty; the directions class stores it
        // unchanged under the "code" argument.
        val request = ChooseBondHomeFragmentDirections.actionToEscolherVinculoIndicarFamiliarFragment(codeIndicateFamiliar)
        findNavController().navigate(request)
    }
}
