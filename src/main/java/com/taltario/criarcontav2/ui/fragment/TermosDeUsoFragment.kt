/*
 * Shows the terms-of-use step of account creation: it loads the terms text, lets the user tick an
 * acceptance checkbox and creates the account when the button is pressed. The view model comes
 * from getSharedViewModel, so the checked flag and the request results live outside this fragment.
 * Three LiveData streams drive the screen: uiStateTerms fills the policy text and removes the
 * shimmer, checked rebuilds the checkbox and button, and stateSuccess reacts to account creation.
 */
package com.taltario.criarcontav2.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.textHtml
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.common.view.checkbox.LabelledCheckbox
import com.taltario.criarcontav2.data.model.CriarContaV2TermosUso
import com.taltario.criarcontav2.data.model.IdUsuario
import com.taltario.criarcontav2.ui.R
import com.taltario.criarcontav2.ui.coordinator.CriarContaV2ScreenOutputs
import com.taltario.criarcontav2.ui.databinding.FragmentTermosUsoBinding
import com.taltario.criarcontav2.ui.viewmodel.CriarContaV2ViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import unnamed.navigateSafely

class TermosDeUsoFragment: BaseFragment() {

    /**
     * Built on first access without synchronisation, so it must only be touched from the main
     * thread, as every use here is.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<CriarContaV2ViewModel>()
    }

    /**
     * Set in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTermosUsoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without the container, so the view is not attached here and the fragment
        // returns the root itself.
        binding = FragmentTermosUsoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.setContent {
            QuantaAppBar(
                title = stringResource(R.string.create_account_page_title_terms),
                onIconBackClick = ::onIconBackClick,
                onIconContactsClick = ::goToContactsClick
            )
        }

        binding.composeViewShimmer.setContent {
            ShimmerSkeleton()
        }

        // The request is made before the observers exist. LiveData hands its latest value to an
        // observer once it becomes active, so a result posted in between is still delivered.
        viewModel.getTermsOfUse()
        setupObservers()
        // The system back press takes the same pop as the toolbar back icon.
        onBackPressed {
            onIconBackClick()
        }
    }

    private fun setupObservers() {
        viewModel.stateSuccess.observe(viewLifecycleOwner, Observer {
            when(it) {
                is ViewState.Error -> {
                    // A null message shows as an empty string. If the message mentions
                    // "relacionamento", the lambda opens the contacts chat and finishes the
                    // activity, ending the whole flow.
                    showMessage(it.errorMessage ?: "") {
                        if (it.errorMessage?.contains("relacionamento") == true) {
                            goToContactsClick()
                            activity?.finish()
                        }
                    }
                }
                is ViewState.Loading -> showLoader()
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Success -> {
                    hideLoader()
                    // A Success with null data only hides the loader, with no analytics event and
                    // no navigation.
                    if (it.data != null) {
                        viewModel.mixPanelCreatedAccountFunction()
                        findNavController().navigateSafely(TermosDeUsoFragmentDirections.actionToSucessoFragment())
                    }
                }
            }
        })
        viewModel.uiStateTerms.observe(viewLifecycleOwner, Observer {
            when(it) {
                is ViewState.Error -> {
                    showMessage(it.errorMessage ?: "")
                }
                is ViewState.Loading -> binding.lnComposeShimmer.visible()
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Success -> {
                    binding.lnComposeShimmer.gone()
                    // Hidden, the placeholder would still run its endless shimmer animation
                    binding.composeViewShimmer.disposeComposition()
                    // If any link in the chain is null, setText receives null and the policy text
                    // shows empty.
                    binding.textPolicy.setText(it.data?.termosUso?.conteudo?.textHtml())
                }
            }
        })
        // Each new checked value replaces both Compose contents. The checkbox writes back through
        // postValue, which delivers on the main thread and re-enters this observer, so the
        // checkbox and button stay in step.
        viewModel.checked.observe(viewLifecycleOwner, Observer {
            binding.composeViewCheck.setContent {
                Box(modifier = Modifier.padding(start = 24.dp, top = 24.dp)) {
                    LabelledCheckbox(
                        label = stringResource(id = R.string.create_account_page_terms_policy_checked),
                        checked = it,
                        onCheckedChange = {
                            viewModel.checked.postValue(it)
                        },
                        colors = CheckboxDefaults.colors(
                            checkedColor = Color.Transparent,
                            uncheckedColor = colorResource(id = br.com.taltario.common.R.color.text_green),
                            checkmarkColor = colorResource(id = br.com.taltario.common.R.color.text_green)
                        )
                    )
                }
            }

            // The button is enabled only while checked is true, so the account cannot be created
            // before the terms are accepted.
            binding.composeViewButton.setContent {
                QuantaButtonGreen(
                    enabled = it,
                    buttonName = stringResource(R.string.create_account_btn_title_create_account),
                    onClickListener = {
                        onButtonClicked()
                    }
                )
            }
        })
    }

    private fun onIconBackClick() {
        findNavController().popBackStack()
    }

    private fun goToContactsClick() {
        // output() may return null, in which case the chat is silently not opened.
        val events = CriarContaV2ScreenOutputs.output()
        events?.selectedChat()
    }

    private fun onButtonClicked() {
        // No navigation happens here; the outcome arrives through the stateSuccess observer.
        viewModel.createAccount()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen title is sent again each time the user returns to
        // this screen.
        viewModel.mixPanelSendTitleScreen(getString(R.string.create_account_page_title_terms))
    }
}
