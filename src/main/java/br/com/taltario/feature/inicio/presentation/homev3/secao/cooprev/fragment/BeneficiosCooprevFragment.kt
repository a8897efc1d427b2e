/*
 * Hosts the benefits screen as a ComposeView inside a fragment and routes the composable's three
 * callbacks to private fragment methods. Pressing the button asks the view model to post the hire
 * intention. The fragment watches the view model's viewState: it shows or hides the loader,
 * reports errors, and on Success sends an analytics event and moves to the success screen when the
 * returned data says it succeeded. onResume reports the screen name for analytics on every resume.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.cooprev.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController

import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.presentation.homev3.InicioOutputs
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs
import br.com.taltario.feature.inicio.presentation.homev3.secao.cooprev.compose.BeneficiosCooprevCompose
import br.com.taltario.feature.inicio.presentation.homev3.secao.cooprev.viewmodel.BeneficiosCooprevViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.navigateSafely

class BeneficiosCooprevFragment : BaseFragment() {

    private val viewModel: BeneficiosCooprevViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // MATCH_PARENT on both axes makes the composable fill the fragment's container.
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                BeneficiosCooprevCompose(
                    onIconBackClick = ::onIconBackClick,
                    onIconContactsClick = ::onIconContactsClick,
                    onButtonClicked = ::onButtonClicked
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing uses viewLifecycleOwner, which only exists once the view is created, so this
        // call has to come after onCreateView.
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ViewState.Error -> showMessage(viewState.errorMessage.toString())
                is ViewState.NetworkError -> showError(viewState.throwable)
                is ViewState.Loading -> showLoader()
                is ViewState.Success -> {
                    // Every Success emission hides the loader and sends the intention event, even
                    // when data is null or its success flag is false; only navigation depends on
                    // that flag.
                    hideLoader()
                    viewModel.sendMixPanelIntentionCooprev()
                    // For example, data with success = false leaves the user on this screen with
                    // no message shown.
                    viewState.data?.takeIf { it.success }?.let {
                        findNavController().navigateSafely(
                            BeneficiosCooprevFragmentDirections.actionSectionCooprevFragmentToSucessoFragment()
                        )
                    }
                }
            }
        }
    }

    private fun onIconBackClick() {
        // Back closes the whole hosting activity instead of popping the navigation back stack.
        activity?.finish()
    }

    private fun onIconContactsClick() {
        // When output() returns null, the safe call turns the contacts tap into a no-op.
        val outputs: InicioOutputs? = InicioScreenOutputs.output()
        outputs?.selectedChat()
    }

    private fun onButtonClicked() {
        viewModel.postIntentionToHireCooprev()
    }

    override fun onResume() {
        // The screen name is read from resources and sent before super.onResume() runs.
        val screen = getString(R.string.cooprev_title_screen)
        viewModel.sendNameScreenMixPanel(screen)
        super.onResume()
    }
}
