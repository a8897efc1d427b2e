/*
 * Runs the income step of a registration update. The field is filled from the shared view model's
 * declared income, masked as a decimal and checked on every edit. A valid amount is saved back to
 * the view model and enables the continue button, which moves on to the profession step. The same
 * view model decides whether the toolbar shows the contact button and drives the activity's loader
 * and error messages through its view state. Listeners are wired before the view state is
 * observed.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.presentation.view

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.hideKeyboard
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.coordinator.AtualizacaoCadastralScreenOutputs
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.viewmodel.RegisterUpdateViewModel
import com.example.quantaatualizacaocadastral.R
import com.example.quantaatualizacaocadastral.databinding.FragmentUpdateIncomeBinding
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import unnamed.navigateSafely

class UpdateIncomeFragment : Fragment() {
    /**
     * Shared across the flow through getSharedViewModel, so income saved here is seen by later
     * steps. NONE mode skips locking because it is only read from the fragment's own callbacks.
     */
    private val viewModel: RegisterUpdateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<RegisterUpdateViewModel>()
    }

    lateinit var binding: FragmentUpdateIncomeBinding
    private lateinit var textWatcher: TextWatcher

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUpdateIncomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeViewModel()
        setupToolbar()
    }

    private fun setupToolbar() {
        // Only an explicit true hides the contact button; null or false leaves it visible.
        if (viewModel.isMandatoryUpdate.value == true) {
            binding.topInfo.toolbarInclude.toolbarContactButton.gone()
        }

        binding.topInfo.toolbarInclude.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.topInfo.toolbarInclude.toolbarContactButton.setOnClickListener {
            AtualizacaoCadastralScreenOutputs.output()?.selectedChat()
        }
        // Changes the host activity's window, not only this fragment's view.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.bar_gray)
    }

    private fun setupListeners() {
        // The field is filled before the mask watcher is attached, so this text is not reformatted
        // by the mask. A null income gives an empty field.
        binding.valueUpdateIncomeEditText.setText(viewModel.declaredIncome.value?.toDouble()?.formatForBrazilianCurrency())
        textWatcher = Mask.insert("decimal", binding.valueUpdateIncomeEditText)
        binding.valueUpdateIncomeEditText.addTextChangedListener(
            textWatcher
        )
        // Checks the filled-in value once, so the button state is right before any typing.
        validateValue(binding.valueUpdateIncomeEditText.text.toString())
        binding.valueUpdateIncomeEditText.afterTextChanged { value -> validateValue(value) }
        binding.root.setOnClickListener {
            hideKeyboard()
        }

        binding.continueButton.setOnClickListener {
            findNavController().navigateSafely(R.id.action_to_updateProfession)
        }

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Strips the "R$ " prefix, converts the rest with StringUtil and parses it as a Double. For
     * example, a value that parses to 450.0 is below 500 and blocks continuing unless
     * lessIncomeAllowed is true, while 500.0 passes. Any parse failure, such as an empty field,
     * shows the error and disables the button. The view model receives the masked text without its
     * prefix, not the converted value.
     */
    private fun validateValue(value: String) {
        try {
            val valueCurrency = StringUtil.prepareValueBRCurrencyApi(value.removePrefix("R$ "))
            if (valueCurrency.toDouble() < MINIMUM_INCOME_VALUE && viewModel.lessIncomeAllowed.value != true) {
                binding.errorInfo.visible()
                binding.continueButton.disable()
            } else {
                viewModel.saveNewIncome(value.removePrefix("R$ "))
                binding.errorInfo.gone()
                binding.continueButton.enable()
            }
        } catch (exception: Exception) {
            binding.errorInfo.visible()
            binding.continueButton.disable()
        }
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Each branch
        // requires the host activity to be a BaseActivity, or the cast throws.
        viewModel.getViewState.observe(viewLifecycleOwner, Observer { viewState ->
            when (viewState) {
                is ViewState.NetworkError -> {
                    (requireActivity() as BaseActivity).showError(viewState.throwable)
                }
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                }
                is ViewState.Error -> {
                    (requireActivity() as BaseActivity).showMessage(viewState.errorMessage)
                }
                is ViewState.Loading -> {
                    (requireActivity() as BaseActivity).showLoader()
                }
            }
        })
    }


    companion object {
        /**
         * An Int compared against the parsed Double amount; an amount equal to it is accepted.
         */
        private const val MINIMUM_INCOME_VALUE = 500
    }
}
