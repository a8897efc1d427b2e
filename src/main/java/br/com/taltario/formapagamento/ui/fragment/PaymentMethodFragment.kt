/*
 * Shows the user's current payment method and lets them either edit it or register a new one. On
 * view creation it builds one reusable confirmation dialog, hides the content behind a shimmer
 * placeholder, and asks the view model to load the method. It then observes two LiveData streams:
 * stateView drives the loading, error and content visibility, while paymentMethodModel fills the
 * fields according to the payment type. The update button opens the dialog. Its OK button goes to
 * an edit screen chosen by type, its cancel button goes to the new-method screen, and both pass
 * the model read from the view model at click time.
 */
package br.com.taltario.formapagamento.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.PaymentType
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.Mask
import br.com.taltario.formapagamento.data.data.model.PaymentMethodModel
import br.com.taltario.formapagamento.ui.R
import br.com.taltario.formapagamento.ui.databinding.PaymentMethodFragmentBinding
import br.com.taltario.formapagamento.ui.viewmodel.PaymentMethodViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.navigateSafely

class PaymentMethodFragment : BaseFragment() {

    private lateinit var binding: PaymentMethodFragmentBinding
    /**
     * Inflated once in openDialogChangePaymentMethod and rewritten on every update press, so it
     * must exist before the update button can be clicked.
     */
    private lateinit var commonDialogBinding: CommonDialogBinding

    /**
     * Nullable so onDestroyView can release it; every other use goes through a safe call.
     */
    private var confirmDialog: Dialog? = null

    private val paymentMethodViewModel by viewModel<PaymentMethodViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PaymentMethodFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setListener so the lateinit dialog binding is ready by the time the update
        // button can be pressed.
        openDialogChangePaymentMethod()
        hideShowContentPayment(false)
        showShimmerLoading()
        // The request starts before setupObservers attaches; LiveData still hands the latest value
        // to an observer when it becomes active, so an early result is not lost.
        paymentMethodViewModel.getMyPaymentMethods()
        paymentMethodViewModel.sendMixPanelPaymentWayLoaded()
        setListener()
        setupToolbar()
        setupObservers()
    }

    override fun onDestroyView() {
        // Closes a dialog that may still be showing so its window does not outlive the fragment's
        // view.
        confirmDialog?.dismiss()
        confirmDialog = null
        super.onDestroyView()
    }

    private fun setupObservers() {
        // Observer Status Views
        paymentMethodViewModel.stateView.observe(viewLifecycleOwner, { requestStatus ->
            handlePaymentMethodStatus((requestStatus))
        })

        // Observer Payment Methods
        paymentMethodViewModel.paymentMethodModel.observe(viewLifecycleOwner, {
            setupViewPaymentInfo(it)
        })
    }

    private fun setupViewPaymentInfo(paymentMethodModel: PaymentMethodModel) {
        // Nothing is touched while paymentType is null. Otherwise the shared defaults below show
        // the expiration row and hide the button, and the when then overrides them per type. For
        // example, PAYROLL_DISCOUNT keeps only the title, while an unlisted type keeps the
        // defaults with the button hidden.
        paymentMethodModel.paymentType?.let {
            binding.titlePaymentType.text = paymentMethodModel.paymentType?.description.orEmpty()
            binding.dividerInfo.visible()
            binding.expirationTitle.visible()
            binding.expirationValue.visible()
            binding.buttonUpdate.gone()
            binding.expirationValue.text = paymentMethodModel.expirationDay.toString()
            when (paymentMethodModel.paymentType) {
                PaymentType.PAYROLL_DISCOUNT -> {
                    binding.buttonUpdate.gone()
                    binding.dividerInfo.gone()
                    binding.expirationTitle.gone()
                    binding.expirationValue.gone()
                    binding.contentAccountInfo.gone()
                    binding.contentBoleto.gone()
                }
                PaymentType.ACCOUNT_DEBIT -> {
                    binding.buttonUpdate.visible()
                    binding.contentAccountInfo.visible()
                    binding.contentBoleto.gone()
                    // Builds labelled agency and account strings through getAccountFullInfoDigit,
                    // so a missing number leaves the field blank instead of showing a bare label.
                    binding.accountAgency.text = getAccountFullInfoDigit(
                        getString(R.string.payment_agency_number),
                        paymentMethodModel.agencyCode,
                        paymentMethodModel.agencyDigit
                    )
                    binding.accountNumber.text = getAccountFullInfoDigit(
                        getString(R.string.payment_account_number),
                        paymentMethodModel.accountNumber,
                        paymentMethodModel.accountDigit
                    )
                    binding.bankInfoName.text = paymentMethodModel.bankCode.orEmpty()
                    binding.personName.text = paymentMethodModel.personName.orEmpty()
                    // The document id goes through Mask only when present; null gives empty text.
                    binding.personDocumentId.text =
                        paymentMethodModel.personDocumentId?.let { Mask.apply(it) }.orEmpty()
                    // Whatever bankCode wrote just above is replaced here, so the field ends up
                    // showing the bank description or an empty string.
                    if (paymentMethodModel.bankDescription != null) {
                        binding.bankInfoName.text = paymentMethodModel.bankDescription.orEmpty()
                    } else binding.bankInfoName.text = ""
                }
                PaymentType.BOLETO -> {
                    binding.buttonUpdate.visible()
                    binding.contentAccountInfo.gone()
                    // The e-mail block appears only for boleto records that carry an address.
                    if (paymentMethodModel.email == null) {
                        binding.contentBoleto.gone()
                    } else {
                        binding.contentBoleto.visible()
                        binding.emailBoleto.text = paymentMethodModel.email.orEmpty()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Only Success reveals lnContentInfo. After Error or NetworkError the shimmer stops but the
     * content stays hidden from the initial hideShowContentPayment(false). Loading restarts the
     * shimmer without hiding content already shown.
     */
    private fun handlePaymentMethodStatus(requestStatus: ViewState<Unit>) {
        when (requestStatus) {
            is ViewState.Error -> {
                hideShimmerLoading()
                showMessage(requestStatus.errorMessage.toString())
            }
            is ViewState.NetworkError -> {
                hideShimmerLoading()
                showError(requestStatus.throwable)
            }
            is ViewState.Success -> {
                hideShimmerLoading()
                hideShowContentPayment(true)
            }
            is ViewState.Loading -> {
                showShimmerLoading()
            }
        }
    }

    /**
     * Worked cases: title "Ag", number "1234", digit "5" gives "Ag 1234-5". A null or empty digit
     * gives "Ag 1234". An empty or null number gives "" whatever the title or digit.
     */
    private fun getAccountFullInfoDigit(
        messageTitle: String?,
        messageFullInfo: String?,
        digitInfo: String?
    ): String {
        return when {
            messageFullInfo.isNullOrEmpty() -> {
                ""
            }
            digitInfo.isNullOrEmpty() -> {
                "$messageTitle $messageFullInfo"
            }
            else -> {
                "$messageTitle $messageFullInfo-$digitInfo"
            }
        }
    }

    private fun showShimmerLoading() {
        // Shows the placeholder and starts its animation; hideShimmerLoading stops it again once
        // any final state arrives.
        binding.shimmerLoadingPaymentMethod.visible()
        binding.shimmerLoadingPaymentMethod.startShimmer()
    }

    private fun hideShimmerLoading() {
        binding.shimmerLoadingPaymentMethod.gone()
        binding.shimmerLoadingPaymentMethod.stopShimmer()
    }

    private fun setupToolbar() {
        // Recolours the host activity's status bar; nothing here restores the previous colour.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.bar_gray)
        binding.toolbar.toolbarBackButton.setOnClickListener {
            // Back closes the whole host activity rather than popping the navigation stack.
            activity?.finish()
        }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun hideShowContentPayment(status: Boolean) {
        binding.lnContentInfo.visibility = if (status) View.VISIBLE else View.GONE
    }

    private fun setListener() {
        binding.buttonUpdate.setOnClickListener {
            // A tracking event is sent before the dialog opens, on every press.
            paymentMethodViewModel.sendMixPanelPaymentUpdateNow()
            setupDialogConfirm()
        }
    }

    private fun openDialogChangePaymentMethod() {
        confirmDialog = Dialog(requireContext())
        commonDialogBinding = CommonDialogBinding.inflate(LayoutInflater.from(requireContext()))
        confirmDialog?.setupCommonDialog(commonDialogBinding)
    }

    /**
     * Texts and both click listeners are set again on each press. Setting a listener replaces the
     * previous one, so repeated presses do not stack handlers.
     */
    private fun setupDialogConfirm() {
        commonDialogBinding.imageTitle.setImageResource(R.drawable.ic_info_green)
        commonDialogBinding.textTitle.text = resources.getText(R.string.payment_method_title_dialog_confirm)
        commonDialogBinding.textSubtitle.text = resources.getText(R.string.payment_method_message_dialog_confirm)
        commonDialogBinding.buttonOk.text = resources.getText(R.string.payment_method_button_edit)
        commonDialogBinding.buttonCancel.text = resources.getText(R.string.payment_method_button_new)
        commonDialogBinding.buttonOk.setOnClickListener {
            paymentMethodViewModel.sendMixPanelPaymentEditRecord()
            // Reads the model at click time; if it is null, goToEditPaymentMethod receives a null
            // type and only dismisses the dialog.
            val paymentMethodModel = paymentMethodViewModel.paymentMethodModel.value
            goToEditPaymentMethod(paymentMethodModel?.paymentType)
            confirmDialog?.dismiss()
        }
        commonDialogBinding.buttonCancel.setOnClickListener {
            paymentMethodViewModel.sendMixPanelPaymentNewRecord()
            goToNewPaymentMethod()
            confirmDialog?.dismiss()
        }
        confirmDialog?.show()
    }

    private fun goToEditPaymentMethod(paymentMethodType: PaymentType?) {
        confirmDialog?.dismiss()
        paymentMethodType?.let {
            // BOLETO goes to the boleto editor. Every other non-null type, ACCOUNT_DEBIT included,
            // goes to the debit editor.
            when (paymentMethodType) {
                PaymentType.BOLETO -> {
                    openEditBoletoPaymentMethod()
                }
                else -> {
                    openEditDebitPaymentMethod()
                }
            }
        }
    }

    private fun openEditDebitPaymentMethod() {
        val paymentMethodModel = paymentMethodViewModel.paymentMethodModel.value
        paymentMethodModel?.let {
            // Passes the debit type's description, a true flag and the current model as navigation
            // arguments; nothing navigates when the model is null.
            val action = PaymentMethodFragmentDirections
                .actionToEditPaymentDebitFragment(
                    PaymentType.ACCOUNT_DEBIT.description,
                    true,
                    paymentMethodModel
                )
            findNavController().navigateSafely(action)
        }
    }

    private fun openEditBoletoPaymentMethod() {
        val paymentMethodModel = paymentMethodViewModel.paymentMethodModel.value
        paymentMethodModel?.let {
            // Same argument shape as the debit route, but with the boleto description and the
            // boleto edit action.
            val action = PaymentMethodFragmentDirections
                .actionToEditPaymentBoletoFragment(
                    PaymentType.BOLETO.description,
                    true,
                    paymentMethodModel
                )
            findNavController().navigateSafely(action)
        }
    }

    private fun goToNewPaymentMethod() {
        confirmDialog?.dismiss()
        val paymentMethodModel = paymentMethodViewModel.paymentMethodModel.value
        paymentMethodModel?.let {
            // The new-method screen receives the current model, so a record must have loaded
            // before this route does anything.
            val action =
                PaymentMethodFragmentDirections.actionToNewPaymentMethodFragment(paymentMethodModel)
            findNavController().navigateSafely(action)
        }
    }
}
