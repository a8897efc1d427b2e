/*
 * Lets the user edit a declared monthly income, prefilled from the navigation argument, and submit
 * it through the view model. A text watcher reformats every non-empty edit as Brazilian currency,
 * reading the digits as cents. It enables the update button only for values of 500 and up. On
 * click, the handler sends the parsed value with an update tracking event; if the field was never
 * edited, it only logs that the income is already current. The view model's view state drives the
 * activity loader and messages, and an income-updated emission navigates to the pay-less-taxes
 * intro screen.
 */
package br.com.taltario.incentivofiscal.presentation.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.newFormatForBrazilianCurrency
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.incentivofiscal.databinding.FragmentIncentiveUpdateIncomeBinding
import br.com.taltario.incentivofiscal.presentation.viewmodel.updateincome.IncentiveUpdateIncomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class IncentiveUpdateIncomeFragment : Fragment() {
    private val viewModel: IncentiveUpdateIncomeViewModel by viewModel()
    private val args: IncentiveUpdateIncomeFragmentArgs by navArgs()
    private lateinit var binding: FragmentIncentiveUpdateIncomeBinding

    private var incomeHasChanged = false // Set once the monthly income field receives non-blank input
    /**
     * Handshake between the watcher callbacks: onTextChanged raises it to 1 on non-empty text, and
     * afterTextChanged reformats only while it is 1, then resets it to 0.
     */
    private var lock = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentIncentiveUpdateIncomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The field is prefilled before the watcher is attached, so the starting value neither
        // sets incomeHasChanged nor re-enables the button disabled below.
        setupData()
        observeViewModel()
        binding.updateIncomeButton.disable()
    }

    private fun observeViewModel() {
        viewModel.viewState.observe(viewLifecycleOwner, Observer { viewState ->
            when (viewState) {
                is ViewState.Loading -> {
                    (requireActivity() as BaseActivity).showLoader()
                }
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                }
                is ViewState.Error -> {
                    (requireActivity() as BaseActivity).showMessage(
                        viewState.errorMessage.toString()
                    )
                }
                is ViewState.NetworkError -> {
                    (requireActivity() as BaseActivity).showError(viewState.throwable)
                }
            }
        })

        // Any emission, whatever its value, moves to the intro screen.
        viewModel.incomeUpdated.observe(viewLifecycleOwner) {
            Navigation.findNavController(requireView()).navigate(
                IncentiveUpdateIncomeFragmentDirections.actionIncentiveUpdateIncomeFragmentToPayLessTaxesIntroFragment()
            )
        }
    }

    private fun setupData() {
        val incentive = args.value

        binding.monthlyIncomeEditValue.setText(incentive.incentiveValueResponse?.declaredIncome?.formatForBrazilianCurrency())

        this.binding.monthlyIncomeEditValue.addTextChangedListener(
            monthlyValueTextWatcher(
                this.binding.monthlyIncomeEditValue
            )
        )

        this.binding.updateIncomeButton.setOnClickListener { view ->
            if (incomeHasChanged) {
                // The field text is read as cents, so the digits 123456 become 1234.56 after
                // division by 100.
                val value = StringUtil.removeBRCurrencyAndSpecialChars(
                    binding.monthlyIncomeEditValue.text.toString()
                ).toDouble() / 100

                viewModel.updateDeclaredIncome(value)
                viewModel.callMixPanelUpdateIncome()
            } else {
                // Untouched field: nothing is sent to the view model, only the tracking event
                // fires.
                viewModel.callMixPanelIncomeIsUpdated()
            }
        }
    }

    private fun monthlyValueTextWatcher(editText: EditText): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(edit: Editable?) {
                // Only the first afterTextChanged after a non-empty onTextChanged reformats, which
                // keeps the setText below from starting another round.
                if (lock == 1) {
                    try {
                        // Detaching first keeps setText from calling this watcher again while the
                        // text is replaced.
                        editText.removeTextChangedListener(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Dots and commas are stripped so the grouping and decimal separators from the
                    // previous format are dropped, and an empty result counts as 0; for example,
                    // typing 7 after 12,34 gives 12,347, then 12347, then 123.47.
                    val value = StringUtil.removeBRCurrencyAndSpecialChars(
                        edit.toString().replace(".", "").replace(",", "")
                    ).let { if (it.isNullOrEmpty()) 0.0 else it.toDouble() } / 100

                    editText.setText(value.newFormatForBrazilianCurrency())
                    editText.requestFocus()
                    // Puts the cursor at the end so the next typed digit is appended after the
                    // reformatted text.
                    editText.setSelection(editText.text.length)

                    // 500 is the lowest accepted income: 499.99 shows the minimum-value notice and
                    // disables the button, while 500.00 hides it and enables the button.
                    if (value < 500) {
                        binding.monthlyIncomeMinimalValue.visible()
                        binding.updateIncomeButton.disable()
                    } else {
                        binding.monthlyIncomeMinimalValue.gone()
                        binding.updateIncomeButton.enable()
                    }

                    try {
                        editText.addTextChangedListener(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    lock = 0
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.toString().isNotEmpty()) {
                    // Whitespace-only text sets it back to false, while emptying the field leaves
                    // it as it was.
                    incomeHasChanged = s.toString().trim().isNotEmpty()

                    if (lock == 0) {
                        lock = 1
                    }
                } else {
                    // Empty text only disables the button; lock stays 0, so afterTextChanged does
                    // no reformatting.
                    binding.updateIncomeButton.disable()
                }
            }
        }
    }
}
