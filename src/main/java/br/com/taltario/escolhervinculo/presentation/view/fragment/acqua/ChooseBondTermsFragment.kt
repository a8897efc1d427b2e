/*
 * Shows a terms-of-use screen. When the view is created it asks the view model for data and
 * watches its view state. Each success puts the returned HTML into textPolicy and builds a Compose
 * checkbox and a continue button. The button is enabled only while the view model's checked value
 * is true. Continuing records an event and then navigates forward with the five navigation
 * arguments it received.
 */
package br.com.taltario.escolhervinculo.presentation.view.fragment.acqua

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.textHtml
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.common.view.checkbox.LabelledCheckbox
import br.com.taltario.escolhervinculo.R
import br.com.taltario.escolhervinculo.databinding.FragmentChooseBondTermsBinding
import br.com.taltario.escolhervinculo.presentation.viewmodel.acquaBondTerms.ChooseBondAcquaTermsViewModel

class ChooseBondTermsFragment : BaseFragment() {

    private lateinit var binding: FragmentChooseBondTermsBinding
    internal val viewModel: ChooseBondAcquaTermsViewModel by viewModel()
    private val args: ChooseBondTermsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent. The binding must be assigned here because every later method
        // reads it.
        binding = FragmentChooseBondTermsBinding.inflate(
            inflater
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts before the observers are attached. A LiveData observer still receives
        // the latest value once it becomes active.
        viewModel.getListCompany()
        setToolbar()
        setObservers()
    }

    private fun setToolbar() {
        binding.composeView.setContent {
            QuantaAppBar(
                title = stringResource(id = R.string.choose_bond_use_terms),
                onIconBackClick = { onIconBackClick() }
            )
        }
    }

    /**
     * Each emission of checked rebuilds both Compose views. The checkbox and the button therefore
     * always reflect the same stored value.
     */
    private fun setupView() {
        viewModel.checked.observe(viewLifecycleOwner) { isChecked ->
            binding.composeViewCheck.setContent {
                Box(
                    modifier = Modifier.padding(start = 24.dp, top = 24.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    LabelledCheckbox(
                        checked = isChecked,
                        onCheckedChange = { viewModel.checked.postValue(it) },
                        label = stringResource(id = R.string.choose_bond_read_terms),
                        colors = CheckboxDefaults.colors(
                            checkedColor = Color.Transparent,
                            uncheckedColor = colorResource(id = br.com.taltario.common.R.color.text_green),
                            checkmarkColor = colorResource(id = br.com.taltario.common.R.color.text_green)
                        )
                    )
                }
            }
            binding.composeViewButton.setContent {
                // enabled follows isChecked, so with the box unchecked the button cannot be
                // pressed.
                QuantaButtonGreen(
                    buttonName = stringResource(id = R.string.continue_text),
                    onClickListener = { onButtonClicked() },
                    enabled = isChecked
                )
            }
        }
    }

    private fun setObservers() {
        // Every branch except Success reaches the host through a cast, so the host activity must
        // be a BaseActivity.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { viewState ->
            when (viewState) {
                is ViewState.Error -> {
                    (requireActivity() as BaseActivity).showMessage("${viewState.errorMessage}")
                }

                is ViewState.NetworkError -> {
                    (requireActivity() as BaseActivity).showError(viewState.throwable)
                }

                is ViewState.Success -> {
                    hideLoader()
                    // Only non-null, non-empty text replaces the policy view. For null or "", the
                    // text from the layout stays, and the checkbox and button are still set up.
                    viewState.data?.let {
                        if (it.isNotEmpty()) {
                            binding.textPolicy.text = it.textHtml()
                        }
                    }
                    setupView()
                }

                is ViewState.Loading -> {
                    (requireActivity() as BaseActivity).showLoader()
                }
            }
        })
    }

    /**
     * Forwards the representative fields and codigo in the order the generated direction expects
     * them.
     */
    private fun gotToAcquaAssociationNumber() {
        findNavController().navigate(
            ChooseBondTermsFragmentDirections.actionToAcquaAssociationNumberFragment(
                args.cpfRepresentante,
                args.nascimentoRepresentante,
                args.nomeRepresentante,
                args.emailRepresentante,
                args.codigo
            )
        )
    }

    internal fun onIconBackClick() {
        findNavController().popBackStack()
    }

    internal fun onButtonClicked() {
        // Passes true only when cpfRepresentante has at least one character. For null or "" it
        // passes false. The event is recorded before navigation starts.
        viewModel.registerAcquaTermsMixPanel(!args.cpfRepresentante.isNullOrEmpty())
        gotToAcquaAssociationNumber()
    }
}
