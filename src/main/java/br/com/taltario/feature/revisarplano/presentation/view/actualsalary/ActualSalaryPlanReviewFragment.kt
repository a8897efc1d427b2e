/*
 * Lets the user confirm or edit their current salary in the plan review flow. The view model's
 * currentSalary fills the input, though an income already updated in the view model is shown
 * instead. Each edit is checked against the view model's minimum, which enables or disables the
 * continue button. Continue sends the parsed amount to the view model, whose view state then shows
 * the loader or an error, or on success moves on to the compare screen or the extra contribution
 * screen. The contact button reaches the coordinator through the shared outputs holder.
 */
package br.com.taltario.feature.revisarplano.presentation.view.actualsalary

import android.os.Bundle
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.revisarplano.R
import br.com.taltario.feature.revisarplano.databinding.ActualSalaryPlanReviewFragmentBinding
import br.com.taltario.feature.revisarplano.presentation.coordinator.RevisarPlanoScreenOutputs
import br.com.taltario.feature.revisarplano.presentation.viewmodel.ActualSalaryPlanReviewViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class ActualSalaryPlanReviewFragment : Fragment() {

    lateinit var binding: ActualSalaryPlanReviewFragmentBinding

    private val viewModel: ActualSalaryPlanReviewViewModel by viewModel()

    companion object {
        private const val DECIMAL_MASK = "decimal"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActualSalaryPlanReviewFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        binding.continueButton.setOnClickListener {
            val value =
                StringUtil.prepareValueBRCurrencyApi(binding.edtValueUpdateIncome.text.toString())
            // The view state observer below reacts to the result of this remote update.
            viewModel.updateDeclaredIncomeRemote(newIncome = value.toBigDecimal())
        }

        binding.toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.toolbar.toolbarContactButton.setOnClickListener {
            // Does nothing when no coordinator has registered, since output() then returns null.
            RevisarPlanoScreenOutputs.output()?.selectedChat()
        }
    }

    private fun setupObservers() {
        viewModel.currentSalary.observe(viewLifecycleOwner) { salary ->
            val value = viewModel.getIncomeUpdated()
            // A value already updated in the view model takes precedence over the emitted salary.
            populateFieldSalary((value ?: salary).formatForBrazilianCurrency())
        }
        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    // Navigation happens only after the remote update reports success.
                    goToSecondStep()
                }
                is ViewState.Error -> (requireActivity() as BaseActivity).showMessage(
                    it.errorMessage
                )
                is ViewState.NetworkError -> (requireActivity() as BaseActivity).showError(it.throwable)
                is ViewState.Loading -> (requireActivity() as BaseActivity).showLoader()
            }
        }
    }

    private fun goToSecondStep() {
        val optionalExtraContributionChanges = viewModel.isOptionalExtraContributionChanges()
        // When the view model reports extra contribution changes, the extra contribution screen is
        // skipped and the compare screen opens with false as its argument.
        if (optionalExtraContributionChanges) {
            findNavController().navigate(
                ActualSalaryPlanReviewFragmentDirections
                    .actionActualSalaryGuideReviewToCompareGuideReview(false)
            )
        } else {
            findNavController().navigate(
                R.id.action_actualSalaryGuideReview_to_extraContributionEmployeeGuideReview
            )
        }
    }

    private fun populateFieldSalary(salary: String? = null) {
        // A null salary leaves the field untouched and attaches no listeners.
        salary?.let {
            binding.edtValueUpdateIncome.setText(salary)
            val maskSalary: TextWatcher =
                Mask.insert(
                    DECIMAL_MASK,
                    binding.edtValueUpdateIncome
                )
            // The mask watcher is attached after setText, so the initial text is not passed
            // through it.
            binding.edtValueUpdateIncome.addTextChangedListener(maskSalary)
            // Validates the initial value once, because the afterTextChanged callback below fires
            // only on later edits.
            validateValue(binding.edtValueUpdateIncome.text.toString())

            binding.edtValueUpdateIncome.afterTextChanged { valueAfterTextChanged ->
                validateValue(valueAfterTextChanged)
            }
        }
    }

    private fun validateValue(valueAfterTextChanged: String) {
        try {
            // Any leading "R$ " is removed before StringUtil reduces the text to a number string.
            val value =
                StringUtil.prepareValueBRCurrencyApi(valueAfterTextChanged.removePrefix("R$ "))
            // Example: if minIncomeValue were 1000, text parsing to 999.99 shows the error and
            // disables continue, while 1000.00 passes because the check is strictly less-than.
            if (value.toDouble() < viewModel.minIncomeValue) {
                binding.error.visible()
                binding.error.text = getString(
                    R.string.error_minimum_salary_update,
                    viewModel.minIncomeValue.formatForBrazilianCurrency()
                )
                binding.continueButton.disable()
            } else {
                binding.error.gone()
                binding.continueButton.enable()
            }
        } catch (e: Exception) {
            Log.v("TAG", e.toString())
            binding.error.visible()
            binding.error.text = getString(
                R.string.error_minimum_salary_update,
                viewModel.minIncomeValue.formatForBrazilianCurrency()
            )
            binding.continueButton.disable()
        }
    }
}
