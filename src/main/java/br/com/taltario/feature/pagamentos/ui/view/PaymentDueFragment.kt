/*
 * Shows the parcels that are due, lets the user pick one and pay it by copying a Pix code, copying
 * a boleto barcode or asking for an email. onViewCreated builds the toolbar, the dialogs, the
 * LiveData observers and the click listeners, then starts a repeating timer and the first load.
 * The parcel list goes to the adapter. The payment button reads the adapter's selection and either
 * explains a debit or discount case or asks the view model to create the payment. Each barcode
 * emission fills and opens the payment bottom sheet, whose buttons copy the cached codes or
 * request the email. setupDialogs must run before setupViewModel and setupListeners, which use its
 * lateinit bindings.
 */
package br.com.taltario.feature.pagamentos.ui.view

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.BottomDialogEmailBinding
import br.com.taltario.common.databinding.DialogDefaultIconBinding
import br.com.taltario.common.extensions.boldTextView
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.common.utils.DialogUtils
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.contato.presentation.coordinator.ContactCoordinator
import br.com.taltario.feature.pagamentos.data.model.Parcela
import br.com.taltario.feature.pagamentos.ui.R
import br.com.taltario.feature.pagamentos.ui.databinding.BottomDialogPaymentBinding
import br.com.taltario.feature.pagamentos.ui.databinding.PaymentDueFragmentBinding
import br.com.taltario.feature.pagamentos.ui.view.adapter.PaymentDueAdapter
import br.com.taltario.feature.pagamentos.ui.viewmodel.PaymentDueViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PaymentDueFragment : BaseFragment() {
    companion object {
        /**
         * Action codes passed to onChooseDialogAction and showSuccessDialog; they are only
         * compared with each other.
         */
        const val IS_PIX = 0
        const val IS_BOLETO = 1
        const val IS_EMAIL = 2
        /**
         * The reload timer runs 30000 ms, that is 30 s, with 1000 ms ticks that onTick ignores.
         */
        const val TIMER = 30000L
        const val TIMER_TICK_INTERVAL = 1000L
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container; binding must be set here, before onViewCreated touches
        // any view.
        binding = PaymentDueFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Reading this before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PaymentDueFragmentBinding
    private lateinit var dialogBinding : DialogDefaultIconBinding
    private lateinit var dialogSuccessBinding : DialogDefaultIconBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var bottomDialogBinding : BottomDialogEmailBinding
    private lateinit var bottomSheetPaymentDialog: BottomSheetDialog
    private lateinit var bottomDialogPaymentBinding : BottomDialogPaymentBinding
    /**
     * Each dialog field holds the last dialog built and is handed back to
     * DialogUtils.showDialogMigration on the next show; the OK buttons dismiss it.
     */
    private var debitDialog: Dialog? = null
    private var successDialog: Dialog? = null
    /**
     * Resolved through Koin on first access, which happens in setupViewModel or a later click.
     */
    private val viewModel: PaymentDueViewModel by lazy { getViewModel<PaymentDueViewModel>() }
    /**
     * Created with the fragment, not the view, so it outlives view recreation and keeps
     * selectItem.
     */
    private val adapter = PaymentDueAdapter()
    /**
     * pixCode and barcode cache the latest emitted codes for the clipboard; parcelId and
     * expirationDate are set by the payment click and reused by the email request and its success
     * text.
     */
    private var pixCode = ""
    private var barcode = ""
    private var parcelId = ""
    private var expirationDate = ""
    private var countDownTimer: CountDownTimer? = null
    /**
     * The barcode observer uses the fragment as owner, so it is not removed when the view goes;
     * this fragment-level flag stops a second observer when setupViewModel runs again on a new
     * view.
     */
    private var isBarcodeObserved = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupDialogs()
        setupViewModel()
        setupListeners()
        initCountdown()
        // Called last, after the observers are registered, so the first states reach them.
        viewModel.loadPaymentData()
    }

    private fun setupToolbar() {
        binding.toolbar.appBar.background =
            ContextCompat.getDrawable(requireContext(), R.color.background_light_yellow)
        binding.toolbar.toolbarImageBack.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            ), PorterDuff.Mode.SRC_IN
        )
        binding.toolbar.toolbarImageChat.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            ), PorterDuff.Mode.SRC_IN
        )
        binding.toolbar.toolbarImageRefreshLayout.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            ), PorterDuff.Mode.SRC_IN
        )

        binding.toolbar.toolbarBackButton.setOnClickListener {
            // At the graph's start destination there is nothing to pop, so the activity is closed
            // instead.
            if (findNavController().currentDestination?.id == findNavController().graph.startDestinationId) {
                requireActivity().finish()
            } else {
                findNavController().popBackStack()
            }
        }

        binding.toolbar.toolbarContactButton.setOnClickListener {
            ContactCoordinator(requireContext()).start()
        }

        // Made visible here and wired to the loader variant of the reload, like the swipe gesture.
        binding.toolbar.toolbarRefreshLayoutButton.visible()
        binding.toolbar.toolbarRefreshLayoutButton.setOnClickListener {
            viewModel.loadPaymentDataWithLoader()
        }
    }

    private fun setupDialogs() {
        // Two separate bindings of the same layout let the debit and success dialogs keep
        // different texts; null parent and false attach leave them detached until a dialog takes
        // them.
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_default_icon, null, false)
        dialogSuccessBinding  = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_default_icon, null, false)
        bottomDialogPaymentBinding = BottomDialogPaymentBinding.inflate(layoutInflater)
        // The bottom sheets are built once and reused; handleBarcodeChange shows the payment sheet
        // and onChooseDialogAction dismisses it.
        bottomSheetPaymentDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        bottomSheetPaymentDialog.setContentView(bottomDialogPaymentBinding.root)
        bottomDialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.bottom_dialog_email, null, false)
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(bottomDialogBinding.root)
    }

    private fun setupViewModel() {
        with(viewModel) {
            // Success carries the parcel list; the other three states show a message, the loader
            // or the network error.
            competenceViewState.observe(viewLifecycleOwner, { state ->
                when (state) {
                    is ViewState.Success -> {
                        hideLoader()
                        handleListChange(state.data)
                    }
                    is ViewState.Error -> showMessage(state.errorMessage.toString())
                    is ViewState.Loading -> showLoader()
                    is ViewState.NetworkError -> showError(
                        state.throwable,
                    )
                }
            })

            // On Success only the loader is hidden; the data is not read.
            viewState.observe(viewLifecycleOwner, { state ->
                when (state) {
                    is ViewState.Success -> {
                        hideLoader()
                    }
                    is ViewState.Error -> showMessage(state.errorMessage.toString())
                    is ViewState.Loading -> showLoader()
                    is ViewState.NetworkError -> showError(
                        state.throwable,
                    )
                }
            })

            // Success passes the Boolean result on, which decides whether the email success dialog
            // appears.
            emailViewState.observe(viewLifecycleOwner, { state ->
                when (state) {
                    is ViewState.Success -> {
                        hideLoader()
                        handleEmailSentChange(state.data)
                    }
                    is ViewState.Error -> showMessage(state.errorMessage.toString())
                    is ViewState.Loading -> showLoader()
                    is ViewState.NetworkError -> showError(
                        state.throwable,
                    )
                }
            })


            if (!isBarcodeObserved) {
                isBarcodeObserved = true
                // The Pix code is read from the view model at the moment the barcode emits, so the
                // Pix button shows only if pixCode already holds a value then.
                barcode.observe(this@PaymentDueFragment, Observer<String> { code ->
                    handleBarcodeChange(pixCode = viewModel.pixCode.value, barcode = code)
                })
            }

        }
    }

    private fun setupListeners() {
        dialogBinding.okButton.setOnClickListener {
            debitDialog?.dismiss()
        }
        dialogSuccessBinding.okButton.setOnClickListener {
            successDialog?.dismiss()
        }
        // copyButton maps to the boleto action, which copies the barcode.
        bottomDialogPaymentBinding.pixButton.setOnClickListener {
            onChooseDialogAction(IS_PIX)
        }
        bottomDialogPaymentBinding.copyButton.setOnClickListener {
            onChooseDialogAction(IS_BOLETO)
        }
        bottomDialogPaymentBinding.emailButton.setOnClickListener {
            onChooseDialogAction(IS_EMAIL)
        }
        binding.paymentButton.setOnClickListener {
            // With no selected item the click does nothing.
            val selectedParcel = adapter.selectItem ?: return@setOnClickListener
            parcelId = selectedParcel?.idParcela.toString()
            // Empty when eventos is null; a non-null eventos must have at least one element, since
            // first() throws on an empty list.
            val competency = selectedParcel?.eventos?.first()?.descricaoEvento ?: ""
            // Case-insensitive substring test, so "DÉBITO AUTOMÁTICO" counts as debit; debit is
            // checked before the discount case, so a parcel matching both shows only the debit
            // dialog.
            val isDebt = selectedParcel?.formaPagamento?.contains("Débito", ignoreCase = true) ?: false
            val hasDiscountCooprev = selectedParcel?.formaPagamento?.let {
                viewModel.checkDiscountAndCooprev(it, competency)
            } ?: false
            // Formatted with DAYS_FORMAT; it appears in the email success text.
            expirationDate =
                DateUtil.getDateApi(selectedParcel?.dataVencimento, DateUtil.DAYS_FORMAT)
            if (isDebt) {
                showDebitDialog()
            } else if (hasDiscountCooprev) {
                showDiscountDialog()
            } else {
                // The bottom sheet opens only when the barcode LiveData emits, not from this call
                // directly.
                viewModel.createPayment(
                    parcelId,
                    expirationDate
                )
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is cleared at once; the reload's own loader shows progress
            // instead.
            binding.swipeRefreshLayout.isRefreshing = false
            viewModel.loadPaymentDataWithLoader()
        }
    }

    private fun handleListChange(paymentList: List<Parcela>?) {
        // An empty or null list hides the footer, which takes the payment button out of reach, and
        // empties the adapter, so no earlier parcel stays shown.
        if (paymentList.isNullOrEmpty()) {
            binding.lnFooter.gone()
            adapter.setItems(emptyList())
        } else {
            binding.lnFooter.visible()
            // Adapter and layout manager are assigned again on every non-empty list.
            binding.mainRecyclerView.adapter = adapter
            binding.mainRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            adapter.setItems(paymentList)
        }

    }

    private fun handleBarcodeChange(pixCode: String?, barcode: String?) {
        // Null codes are stored as empty strings, so the clipboard never gets null.
        this.pixCode = pixCode ?: ""
        this.barcode = barcode ?: ""
        if (pixCode.isNullOrEmpty()) {
            // With no Pix code the Pix option is hidden, leaving boleto and email.
            bottomDialogPaymentBinding.pixButton.gone()
        } else {
            bottomDialogPaymentBinding.pixButton.visible()
        }
        // Shown on every emission, even when the barcode is empty.
        bottomSheetPaymentDialog.show()
    }

    private fun handleEmailSentChange(wasEmailSent: Boolean?) {
        // Only true opens the dialog; false or null is ignored.
        if (wasEmailSent == true) {
            showSuccessDialog(IS_EMAIL)
        }
    }

    // Reloads the payment data each time the timer ends, then starts it again
    private fun initCountdown() {
        countDownTimer = object : CountDownTimer(TIMER, TIMER_TICK_INTERVAL) {

            override fun onTick(millisUntilFinished: Long) {
                //Not used
            }

            // Each finish reloads and builds a new timer stored in countDownTimer, giving reloads
            // at 30 s, 60 s, 90 s and so on while the view lives.
            override fun onFinish() {
                viewModel.loadPaymentData()
                initCountdown()
            }
        }.start()
    }

    private fun showDebitDialog() {
        dialogBinding.iconImageView.setImageResource(R.drawable.ic_automatic_debit)
        dialogBinding.titleTextView.text = getString(R.string.payment_dialog_debit_title)
        dialogBinding.descriptionTextView.text = getString(R.string.payment_dialog_debit_text)
        // The shared dialog binding hides the bottom text, which the debit dialog does not use.
        dialogBinding.txtBottom.gone()
        // The new dialog replaces the field and is shown only when a dialog is returned.
        debitDialog =
            DialogUtils.showDialogMigration(dialogBinding, requireActivity(), debitDialog, true)
                ?.apply {
                    show()
                }
    }

    private fun showDiscountDialog() {
        CommonDialog(requireContext()).showDialog(
            R.drawable.ic_warning,
            getString(R.string.payment_dialog_discount_title),
            getString(R.string.payment_dialog_discount_text),
            R.string.got_it
        )
    }

    /**
     * Each branch writes the title, description and bottom text; IS_EMAIL leaves the OK label as
     * an earlier branch or the layout set it.
     */
    private fun showSuccessDialog(actionType: Int) {
        when (actionType) {
            IS_PIX -> {
                val pixSubstring = getString(R.string.payment_dialog_success_pix_text_bold)
                val fullPixTextString =
                    getString(R.string.payment_dialog_pix_success_text, pixSubstring)
                dialogSuccessBinding.titleTextView.text =
                    getString(R.string.payment_dialog_pix_success_title)
                // boldTextView gets the full text and the part to emphasise, both from string
                // resources.
                dialogSuccessBinding.descriptionTextView.boldTextView(fullPixTextString, pixSubstring)
                dialogSuccessBinding.okButton.text = getString(R.string.got_it)
                dialogSuccessBinding.txtBottom.gone()
            }
            IS_BOLETO -> {
                val boletoSubstring = getString(R.string.payment_dialog_success_copied_text_bold)
                val fullBoletoTextString =
                    getString(R.string.payment_dialog_success_copied_text, boletoSubstring)
                dialogSuccessBinding.titleTextView.text =
                    getString(R.string.payment_dialog_success_title)
                dialogSuccessBinding.descriptionTextView.boldTextView(fullBoletoTextString, boletoSubstring)
                dialogSuccessBinding.okButton.text = getString(R.string.got_it)
                dialogSuccessBinding.txtBottom.gone()
            }
            IS_EMAIL -> {
                // Uses the expirationDate from the last payment click and the view model's
                // selected email, and both are bolded in the text.
                val fullEmailTextString = getString(R.string.payment_dialog_success_email_text, expirationDate, viewModel.emailSelected.value)
                dialogSuccessBinding.titleTextView.text =
                        getString(R.string.payment_dialog_title_text)
                dialogSuccessBinding.descriptionTextView.boldTextView(fullEmailTextString, viewModel.emailSelected.value.toString(), expirationDate)
                dialogSuccessBinding.txtBottom.visible()
                dialogSuccessBinding.txtBottom.text = getString(R.string.payment_dialog_text_bottom)
            }
        }
        // The success icon is set after the branches, so all three actions share it.
        dialogSuccessBinding.iconImageView.setImageResource(R.drawable.ic_ok)
        successDialog =
            DialogUtils.showDialogMigration(dialogSuccessBinding, requireActivity(), successDialog, true)
                ?.apply {
                    show()
                }
    }

    private fun onChooseDialogAction(actionType: Int) {
        when (actionType) {
            IS_PIX -> {
                // Pix and boleto put the cached code on the clipboard under the same label
                // resource, then confirm with a success dialog.
                val pixCodeCopiedClipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val instructionPixCodeCopied =
                    ClipData.newPlainText(getString(R.string.plan_incentive_copy_barcode), pixCode)
                pixCodeCopiedClipboard.setPrimaryClip(instructionPixCodeCopied)
                showSuccessDialog(IS_PIX)
            }
            IS_BOLETO -> {
                val copiedClipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val instructionCopied =
                    ClipData.newPlainText(getString(R.string.plan_incentive_copy_barcode), barcode)
                copiedClipboard.setPrimaryClip(instructionCopied)
                showSuccessDialog(IS_BOLETO)
            }
            IS_EMAIL -> {
                // No dialog here; the email success dialog comes from emailViewState.
                viewModel.sendEmail(parcelId)
            }
        }
        // Runs for every action, so the sheet closes after each choice.
        bottomSheetPaymentDialog.dismiss()
    }

    override fun onResume() {
        // The screen title is sent on each resume, before the base class runs.
        getString(R.string.payment_page_title_due).let { viewModel.mixPanelSendTitleScreen(it) }
        super.onResume()
    }

    override fun onDestroyView() {
        // Cancelling stops onFinish from reloading and restarting after the view is gone; clearing
        // the field drops the old timer.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }
}
