/*
 * Lets the user confirm payroll discount as the payment method, a screen with no input fields.
 * Back and chat buttons work as on the other payment screens. The continue button calls
 * postEventRdStation on the PaymentOptionViewModel shared with the host activity. Its
 * booleanViewState observer drives the loader and messages, and on Success it shows a confirmation
 * dialog. Tapping that dialog's OK button sends a payment object to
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
import br.com.taltario.feature.formapagamento.databinding.FragmentDiscountBinding
import br.com.taltario.feature.formapagamento.presentation.coordinator.EscolherFormaPagamentoCoordinatorCallback
import br.com.taltario.feature.formapagamento.presentation.viewmodel.PaymentOptionViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DiscountFragment : Fragment() {

    private lateinit var binding: FragmentDiscountBinding
    /**
     * Shared with the host activity, so booleanViewState here is the same LiveData other screens
     * of that activity observe.
     */
    private val paymentViewModel: PaymentOptionViewModel by sharedViewModel()

    companion object {
        const val DISCOUNT_PAYMENT_OPTION = "Desconto em Folha"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDiscountBinding.inflate(layoutInflater)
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

        // The listener is set directly in onViewCreated, since there are no fields to prefill
        // first.
        binding.continueButton.setOnClickListener {
            paymentViewModel.postEventRdStation()
        }

        // The observer is bound to viewLifecycleOwner. Only Success hides the loader and leads to
        // the dialog.
        paymentViewModel.booleanViewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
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

    private fun savePaymentOptionAndFinish() {
        // Every bank, day and email argument is null, so only paymentOption carries this screen's
        // choice.
        val stepPaymentType = paymentViewModel.paymentTypeObject(
            bankAccountType = null,
            email = null,
            bankAgencyNumber = null,
            bankAgencyDigit = null,
            bankAccountNumber = null,
            bankAccountDigit = null,
            paymentDay = null,
            bankCode = null,
            paymentOption = DISCOUNT_PAYMENT_OPTION
        )

        EscolherFormaPagamentoCoordinatorCallback.onActivityResult(
            Activity.RESULT_OK,
            stepPaymentType
        )
        // Finishes the host activity right after handing over the result, closing the payment
        // flow.
        requireActivity().finish()
    }
}
