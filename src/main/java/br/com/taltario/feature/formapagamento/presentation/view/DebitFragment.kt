/*
 * Lets the user confirm direct debit from a bank account as the payment method. The screen is
 * prefilled from a PaymentOptionViewModel shared with the host activity: account, agency and bank
 * come from paymentData, and name and CPF are filled as well. The continue button calls
 * postEventRdStation. An observer on booleanViewState drives the activity's loader and messages,
 * and on Success it shows a confirmation dialog. Only that dialog's OK button builds the payment
 * object from the current fields, the chosen day and bankCode, passes it to
 * EscolherFormaPagamentoCoordinatorCallback with RESULT_OK and finishes the activity.
 */
package br.com.taltario.feature.formapagamento.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.formapagamento.R
import br.com.taltario.feature.formapagamento.databinding.FragmentDebitBinding
import br.com.taltario.feature.formapagamento.presentation.coordinator.EscolherFormaPagamentoCoordinatorCallback
import br.com.taltario.feature.formapagamento.presentation.viewmodel.PaymentOptionViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DebitFragment : Fragment() {

    private lateinit var binding: FragmentDebitBinding
    /**
     * sharedViewModel scopes the view model to the host activity, so paymentData, email and
     * booleanViewState are the same instances other screens of that activity use.
     */
    private val paymentViewModel: PaymentOptionViewModel by sharedViewModel()
    /**
     * Starts at 15 and is sent as 15 unless the toggle emits another value first.
     */
    private var expirationDate = 15
    /**
     * Starts at 0, not null, and is replaced only when paymentData and its bank are present, so
     * with no bank 0 is sent.
     */
    private var bankCode: Int? = 0

    companion object {
        const val DEBIT_PAYMENT_OPTION = "Débito em Conta"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned here, because onViewCreated, setupView and the save step
        // all read it.
        binding = FragmentDebitBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.ivChat.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }

        // setupView runs before setupListeners, so the fields are prefilled before any save can
        // read them.
        setupView()
        setupListeners()
    }

    private fun setupView() {
        // Reads a one-time snapshot with .value rather than observing, so later changes to
        // paymentData do not refresh the fields. When it is null, only name and CPF get filled.
        val bankingInformation = paymentViewModel.paymentData.value

        bankingInformation?.let { eBanking ->
            eBanking.account?.let {
                binding.accountType.setText(it.type)
                // Numbers are shown as text and parsed back with toIntOrNull on save, e.g. 4521
                // becomes "4521" and then 4521 again.
                binding.accountEt.setText(it.number.toString())
                binding.accountDigitEt.setText(it.digit.toString())
            }

            eBanking.agency?.let {
                binding.agencyEt.setText(it.number.toString())
                binding.agencyDigitEt.setText(it.digit.toString())
            }

            eBanking.bank?.let {
                bankCode = it.code
            }
        }

        binding.nameEt.setText(paymentViewModel.getName())
        binding.cpfEt.setText(paymentViewModel.getCpf())
    }

    private fun setupListeners() {
        // The toggle offers two payment days: the 15th or the 25th
        binding.expirationDayToggleView.toggleSelected.observe(viewLifecycleOwner) {
            // Any emitted value other than the day15 string maps to 25.
            expirationDate = if (it == getString(R.string.day15)) 15 else 25
        }

        binding.continueButton.setOnClickListener {
            paymentViewModel.postEventRdStation()
        }

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        // Only the Success branch hides the loader.
        paymentViewModel.booleanViewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    // Saving is deferred to the dialog's OK button, so dismissing the dialog
                    // another way sends nothing.
                    showCompletedDialog()
                }

                is ViewState.Error -> (requireActivity() as BaseActivity).showMessage(viewState.errorMessage.toString())

                is ViewState.Loading -> (requireActivity() as BaseActivity).showLoader()

                is ViewState.NetworkError -> (requireActivity() as BaseActivity).showError(viewState.throwable)
            }
        }
    }

    private fun showCompletedDialog() {
        val builder = CommonDialog(requireContext())
        builder.showDialog(
            icon = R.drawable.ic_checked,
            title = R.string.it_is_done,
            description = R.string.payment_method_selected_success,
            buttonOkName = R.string.ok_all_caps,
            buttonOkListener = { savePaymentOptionAndFinish() }
        )
    }

    /**
     * Reads the field text and expirationDate at the moment OK is tapped, not the values from
     * setupView.
     */
    private fun savePaymentOptionAndFinish() {
        // Each of the four numeric text fields is sent as an Int. Empty or non-numeric text, as
        // left when paymentData had no account or agency, is sent as null. A leading zero is
        // dropped, so "0123" becomes 123.
        val stepPaymentType = paymentViewModel.paymentTypeObject(
            paymentDay = expirationDate,
            bankCode = bankCode,
            bankAgencyNumber = binding.agencyEt.text.toString().toIntOrNull(),
            bankAgencyDigit = binding.agencyDigitEt.text.toString().toIntOrNull(),
            bankAccountNumber = binding.accountEt.text.toString().toIntOrNull(),
            bankAccountDigit = binding.accountDigitEt.text.toString().toIntOrNull(),
            bankAccountType = binding.accountType.text.toString(),
            email = paymentViewModel.email.value,
            paymentOption = DEBIT_PAYMENT_OPTION
        )
        EscolherFormaPagamentoCoordinatorCallback.onActivityResult(
            Activity.RESULT_OK,
            stepPaymentType
        )
        // Ends the whole host activity after the result is handed over, rather than popping back
        // within navigation.
        requireActivity().finish()
    }
}
