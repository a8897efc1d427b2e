/*
 * Shows a Compose screen where a family indication code is entered, and submits that code through
 * a view model shared with other screens. It observes the view model's state to toggle the loader
 * and show error or confirmation dialogs. When the confirmation dialog's block runs, it goes to
 * the terms screen or the legal representative screen depending on legal age. The `code` field is
 * shared state: the navigation argument or the button sets it, and the confirmation block reads
 * it.
 */
package br.com.taltario.escolhervinculo.presentation.view.fragment.bondindicate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.choosebond.IndicateFamiliarNumberResponse
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.escolhervinculo.R
import br.com.taltario.escolhervinculo.presentation.view.compose.EscolherVinculoIndicarFamiliarCompose
import br.com.taltario.escolhervinculo.presentation.viewmodel.bondindicate.BondIndicateViewModel
import br.com.taltario.feature.coresession.CoreSession
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EscolherVinculoIndicarFamiliarFragment : BaseFragment() {
    private val args: EscolherVinculoIndicarFamiliarFragmentArgs by navArgs()
    private val viewModel: BondIndicateViewModel by sharedViewModel()
    private val coreSession: CoreSession by inject()
    /**
     * Holds the most recently submitted code. It is overwritten from the arguments in onCreateView
     * and again on every button click, so navigation after Success uses the latest value.
     */
    private var code: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            code = args.code
            setContent {
                EscolherVinculoIndicarFamiliarCompose(
                    code = code ?: "",
                    onIconBackClick = ::onIconBackClick,
                    onButtonClicked = ::onButtonClicked
                )
            }

            // A code received through the navigation arguments is submitted right away
            val currentCode = code
            if(!currentCode.isNullOrEmpty()) {
                onButtonClicked(currentCode)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The system back press pops the back stack, the same as the toolbar back icon.
        onBackPressed{ findNavController().popBackStack() }
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            // Error hides the loader and shows a fixed error dialog, while NetworkError passes its
            // throwable to showError instead.
            when(it) {
                is ViewState.Error -> {
                    hideLoader()

                    CommonDialog(requireContext()).showDialog(R.drawable.ic_not_ok, getString(R.string.indicate_code_error_title), getString(R.string.indicate_code_error_text), R.string.ok_all_caps)
                }
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Loading -> showLoader()
                is ViewState.Success -> {
                    hideLoader()

                    // The message is filled with the indicator and company names from the
                    // response. The block passed to the dialog first sends the code with
                    // sendCodeFamilyMember, then picks the next screen.
                    CommonDialog(requireContext()).showDialog(R.drawable.ic_good, getString(R.string.indicate_code_confirm_title), getString(R.string.indicate_code_confirm_text, it.data?.nomeIndicador, it.data?.nomeEmpresa), R.string.ok_all_caps) {
                        viewModel.sendCodeFamilyMember(code ?: "")
                        if(viewModel.legalAge()) {
                            // Only the code is passed to the terms screen; the four preceding
                            // arguments are null.
                            val action = EscolherVinculoIndicarFamiliarFragmentDirections.actionIndicarFamiliarFragmentToChooseBondTermsFragment(null, null, null, null, code)
                            this.findNavController().navigate(action)
                        } else {
                            this.findNavController().navigate(
                                EscolherVinculoIndicarFamiliarFragmentDirections.actionIndicarFamiliarFragmentToRepresentanteLegalFragment(code ?: "")
                            )
                        }
                    }
                }
            }

            // After every state, Loading included, the session user's pending indicateFamiliarCode
            // is cleared. The safe call skips a missing user, and runCatching discards any
            // exception.
            runCatching {
                coreSession.getSessionUser?.indicateFamiliarCode = null
            }
        }
    }

    private fun onIconBackClick() {
        findNavController().popBackStack()
    }

    /**
     * The code is stored before posting, so a later Success navigates with this exact code.
     */
    private fun onButtonClicked(newCode: String) {
        code = newCode
        viewModel.postIndicationNumber(code = newCode)
    }
}
