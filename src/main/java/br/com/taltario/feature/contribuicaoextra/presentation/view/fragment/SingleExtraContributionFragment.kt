/*
 * Lets the user enter an extra contribution amount, pick ticket or debit payment, and ask
 * GeneratedExtraContributionViewModel to generate it. onViewCreated has the view model check the
 * contribution from the navigation args, selects ticket by default, wires listeners, then observes
 * the view model's LiveData. The toggle handlers keep the two buttons opposite, store the chosen
 * method in payment and request its due date. validateValue runs on each text change and method
 * switch to enable or disable the generate button. Bank-account observers set getAccountBank,
 * which decides whether choosing debit takes effect, and a successful generation navigates to a
 * debit or ticket screen.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.view.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.setVisible
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.contribuicaoextra.R
import br.com.taltario.feature.contribuicaoextra.databinding.FragmentSingleExtraContributionBinding
import br.com.taltario.feature.contribuicaoextra.presentation.viewmodel.GeneratedExtraContributionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.navigateSafely

class SingleExtraContributionFragment : BaseFragment() {

    companion object {
        const val DEBIT = "Débito"
        const val TICKET = "Boleto"
    }

    private val viewModel: GeneratedExtraContributionViewModel by viewModel()
    private val args: SingleExtraContributionFragmentArgs by navArgs()
    private lateinit var binding: FragmentSingleExtraContributionBinding
    private lateinit var textWatcher: TextWatcher
    /**
     * In the shown code this is only ever set to true, by the bankDetails or haveAccountBank
     * observers; while it is false, checking debit does not change payment.
     */
    private var getAccountBank = false
    /**
     * Holds DEBIT or TICKET and is passed to both getDueDate and generatedIncentive.
     */
    private var payment = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSingleExtraContributionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.checkSentExtraContribution(args.extraContribution)
        // Runs before setListener, so unchecking the debit toggle here triggers no paymentDebit
        // callback.
        paymentTicket(true)
        setListener()
        setupViewModel()
    }

    private fun setListener() {

        // Prefills the amount kept in the view model and validates it before the mask and watchers
        // are attached, so the button state matches the restored value.
        binding.edtValueExtraContribution.setText(viewModel.value.value?.formatForBrazilianCurrency())
        validateValue(binding.edtValueExtraContribution.text.toString())

        textWatcher = Mask.insert("decimal", binding.edtValueExtraContribution)
        binding.edtValueExtraContribution.addTextChangedListener(textWatcher)

        binding.edtValueExtraContribution.afterTextChanged {
            validateValue(it)
        }

        // Each handler sets the opposite toggle, which fires the other listener once; checking
        // debit calls paymentTicket(false), which only re-asserts debit as checked.
        binding.toggleBtnTicket.setOnCheckedChangeListener { _, ticket ->
            paymentTicket(ticket)
        }

        binding.toggleBtnDebit.setOnCheckedChangeListener { _, debit ->
            paymentDebit(debit)
        }

        binding.btnGeneratedExtraContribution.setOnClickListener {
            viewModel.generatedIncentive(
                binding.edtValueExtraContribution.text.toString(),
                binding.tvDueDate.text.toString(),
                payment
            )
        }
    }

    /**
     * With debit checked but no known bank account, only the Pix description is hidden: payment
     * stays TICKET and no due date is requested. Unchecking debit only rechecks ticket.
     */
    private fun paymentDebit(debit: Boolean) {
        binding.toggleBtnTicket.isChecked = !debit
        when {
            debit && getAccountBank -> {
                payment = DEBIT
                with(binding.ctBankDataExtraContribution) {
                    ctlInfoBank.visible()
                }
                binding.toggleBtnDebit.typeface = Typeface.DEFAULT_BOLD
                binding.toggleBtnTicket.typeface = Typeface.DEFAULT
                validateValue(binding.edtValueExtraContribution.text.toString())
                viewModel.getDueDate(payment)
            }

            debit -> {
                binding.tvDescriptionPix.gone()
            }
        }
    }

    private fun paymentTicket(ticket: Boolean) {
        binding.toggleBtnDebit.isChecked = !ticket
        if (ticket) {
            payment = TICKET
            with(binding.ctBankDataExtraContribution) {
                ctlInfoBank.gone()
            }
            binding.tvDescriptionPix.visible()
            binding.toggleBtnTicket.typeface = Typeface.DEFAULT_BOLD
            binding.toggleBtnDebit.typeface = Typeface.DEFAULT
            validateValue(binding.edtValueExtraContribution.text.toString())
            viewModel.getDueDate(payment)
        }
    }

    private fun validateValue(value: String) {
        // Taken from the toggle state rather than payment, so the two can differ when debit is
        // checked without a bank account.
        val paymentType = if (binding.toggleBtnDebit.isChecked) DEBIT else TICKET
        val valueForm = StringUtil.prepareValueBRCurrencyApi(value.removePrefix("R$ "))
        // Debit accepts any positive amount; ticket requires the minimum from the view model
        val minimumValue = if (paymentType == DEBIT) 0.01 else viewModel.valueMinimum.value ?: 0.0
        when {
            // Empty or zero input disables the button with no error. Example: with ticket selected
            // and a minimum of 50.0, an entry of 30 shows the error and disables the button, while
            // 50 enables it.
            value.isNotEmpty() && valueForm.toDouble() != (0.0) -> {
                if (valueForm.toDouble() >= minimumValue) {
                    showError(false, paymentType)
                    binding.btnGeneratedExtraContribution.enable()
                } else {
                    showError(true, paymentType)
                    binding.btnGeneratedExtraContribution.disable()
                }
            }

            else -> {
                showError(false, paymentType)
                binding.btnGeneratedExtraContribution.disable()
            }
        }
    }

    /**
     * Only ticket payments show the error text, built from the view model's formatted minimum; for
     * debit the error view is always hidden.
     */
    private fun showError(visible: Boolean, typePayment: String) {
        if (typePayment == TICKET) {
            val contributionMinimumValue = viewModel.valueMinimum.value?.formatForBrazilianCurrency()
            val message = getString(
                R.string.program_extra_contribution_msg_error,
                contributionMinimumValue
            )
            binding.errorView.setVisible(visible)
            if (visible) {
                binding.errorView.text = message
            }
        } else {
            binding.errorView.gone()
        }
    }

    private fun setupViewModel() {
        val layoutBank = binding.ctBankDataExtraContribution
        viewModel.run {
            // Toggles the loader for each request state; errors are shown as a message or passed
            // to showError with the throwable.
            stateView.observe(viewLifecycleOwner) {
                when (it) {
                    is ViewState.Loading -> {
                        showLoader()
                    }

                    is ViewState.Success -> {
                        hideLoader()
                    }

                    is ViewState.Error -> {
                        hideLoader()
                        showMessage("${it.errorMessage}")
                    }

                    is ViewState.NetworkError -> {
                        hideLoader()
                        showError(it.throwable)
                    }
                }
            }

            bankDetails.observe(viewLifecycleOwner) {
                // A non-empty bank name shows the debit toggle and fills the bank fields.
                // Otherwise the ticket toggle is made non-clickable and the bank block is hidden.
                if (it != null && it.bank.isNotEmpty()) {
                    binding.toggleBtnDebit.isVisible = true
                    with(layoutBank) {
                        tvCodeBank.text = it.bank
                        tvCodeAgency.text = it.agency
                        tvCodeCheckingAccount.text = it.account
                    }
                    getAccountBank = true
                } else {
                    binding.toggleBtnTicket.isClickable = false
                    binding.ctBankDataExtraContribution.ctlInfoBank.isVisible = false
                }
            }

            // Navigates only on true, so a false emission leaves the user on this screen.
            successDebit.observe(viewLifecycleOwner) {
                if (it) {
                    findNavController().navigateSafely(
                        SingleExtraContributionFragmentDirections.singleExtraContributionToGeneratedDebitExtraContribution()
                    )
                }
            }

            successTicket.observe(viewLifecycleOwner) {
                if (it) {
                    findNavController().navigateSafely(
                        SingleExtraContributionFragmentDirections.singleExtraContributionToGeneratedTicketExtraContributionFragment()
                    )
                }
            }

            // The click handler reads this text back as the due date sent to generatedIncentive.
            date.observe(viewLifecycleOwner) {
                binding.tvDueDate.text = it
            }

            // Also enables debit selection through getAccountBank; a false or null emission only
            // makes the ticket toggle non-clickable.
            haveAccountBank.observe(viewLifecycleOwner) {
                if (it == true) {
                    getAccountBank = true
                } else {
                    binding.toggleBtnTicket.isClickable = false
                }
            }
        }
    }
}
