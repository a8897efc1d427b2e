/*
 * Lets the user confirm payment by bank slip ("boleto"), using a PaymentOptionViewModel shared
 * through Koin's sharedViewModel. The e-mail field is filled from the view model, and the toggle
 * sets the expiration day. The continue button asks the view model to post its event. The fragment
 * then reacts to booleanViewState: Success shows a confirmation dialog. Confirming that dialog
 * builds the payment-type object from the current expiration day, bank data and e-mail, hands it
 * to the coordinator callback with RESULT_OK and finishes the activity.
 */
package br.com.taltario.feature.formapagamento.presentation.view

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.formapagamento.R
import br.com.taltario.feature.formapagamento.databinding.FragmentTicketBinding
import br.com.taltario.feature.formapagamento.presentation.coordinator.EscolherFormaPagamentoCoordinatorCallback
import br.com.taltario.feature.formapagamento.presentation.viewmodel.PaymentOptionViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TicketFragment : Fragment() {
    private val paymentViewModel: PaymentOptionViewModel by sharedViewModel()
    private lateinit var binding: FragmentTicketBinding
    /**
     * Starts at 15 and is rewritten on each toggle change, so the value read when the dialog is
     * confirmed is the last selection.
     */
    private var expirationDate: Int = 15

    companion object {
        const val TICKET_PAYMENT_OPTION: String = "Boleto Bancário"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTicketBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backButtonHandling()
        // Continue starts disabled and is re-enabled only by enableButtons.
        binding.continueButton.disable()
        setupListeners()
    }

    private fun backButtonHandling() {
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.ivChat.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun setupListeners() {

        // Each e-mail emitted by the shared view model overwrites whatever the field currently
        // holds.
        paymentViewModel.email.observe(viewLifecycleOwner, {
            binding.emailEt.setText(it)
        })

        binding.toggleView.toggleSelected.observe(viewLifecycleOwner, {
            enableButtons()
            // If the selected label equals the day15 string resource, the value is 15; any other
            // label, including a second option, gives 25.
            expirationDate = if (it == getString(R.string.day15)) 15 else 25
        })

        binding.continueButton.setOnClickListener {
            // Pressing continue does not finish the flow by itself; completion waits for
            // booleanViewState to report Success.
            paymentViewModel.postEventRdStation()
        }

        // Runs once during setup, so continue is enabled here only if the field already has text
        // at this point.
        enableButtons()

        // Loading shows the host activity's loader, and Success hides it. The Error and
        // NetworkError branches never hide it here.
        paymentViewModel.booleanViewState.observe(viewLifecycleOwner, {
            when (it) {
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    showCompletedDialog()
                }
                is ViewState.Error -> {
                    (requireActivity() as BaseActivity).showMessage(it.errorMessage.toString())
                }
                is ViewState.Loading -> (requireActivity() as BaseActivity).showLoader()
                is ViewState.NetworkError -> {
                    (requireActivity() as BaseActivity).showError(it.throwable)
                }
            }
        })
    }

    private fun enableButtons() {
        // This only ever enables the button. Clearing the field afterwards leaves continue
        // enabled.
        if (binding.emailEt.text.isNotEmpty()) {
            binding.continueButton.enable()
        }
    }

    private fun showCompletedDialog() {
        CommonDialog(requireContext()).showDialog(
            R.drawable.ic_checked,
            R.string.it_is_done,
            R.string.payment_method_selected_success,
            R.string.ok_all_caps
        ) {
            // The payment option is saved only when the user confirms the dialog, not when Success
            // arrives.
            savePaymentOptionAndFinish()
        }
    }

    private fun savePaymentOptionAndFinish() {
        // When paymentData is null, every bank field below is passed as null.
        val bankingInformation = paymentViewModel.paymentData.value
        val stepPaymentType = paymentViewModel.paymentTypeObject(
            expirationDate,
            bankingInformation?.bank?.code.takeIf { bankingInformation?.bank?.code != null },
            bankingInformation?.agency?.number,
            bankingInformation?.agency?.digit,
            bankingInformation?.account?.number,
            bankingInformation?.account?.digit.takeIf { bankingInformation?.account?.digit != null },
            bankingInformation?.account?.type,
            paymentViewModel.email.value,
            TICKET_PAYMENT_OPTION
        )
        // The result goes through the coordinator callback rather than setResult, and the activity
        // is finished immediately afterwards.
        EscolherFormaPagamentoCoordinatorCallback.onActivityResult(RESULT_OK, stepPaymentType)
        requireActivity().finish()
    }
}
