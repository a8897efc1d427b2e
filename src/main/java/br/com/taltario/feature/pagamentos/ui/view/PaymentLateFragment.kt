/*
 * Shows the user's late installments in a selectable list and turns the selection into pay, debit
 * or cancel actions carried out by PaymentLateViewModel. onViewCreated sets up the toolbar,
 * inflates the reusable dialog bindings, registers observers and click listeners, disables every
 * button, and only then asks the view model to load data, so the first results find observers and
 * dialogs ready. The adapter gets both this fragment, as its callback, and the view model; the
 * overridden callback methods switch the three action buttons. State shared across calls is the
 * last list in parcels, the cached email, the select-all toggle and the dialog instances reused
 * between shows.
 */
package br.com.taltario.feature.pagamentos.ui.view

import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.DialogDefaultIconBinding
import br.com.taltario.common.extensions.altDisable
import br.com.taltario.common.extensions.altEnable
import br.com.taltario.common.extensions.boldTextView
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.common.utils.DialogUtils
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.contato.presentation.coordinator.ContactCoordinator
import br.com.taltario.feature.pagamentos.data.model.Parcela
import br.com.taltario.feature.pagamentos.ui.R
import br.com.taltario.feature.pagamentos.ui.databinding.DialogCancelContributionsBinding
import br.com.taltario.feature.pagamentos.ui.databinding.DialogDefaultPaymentDoneBinding
import br.com.taltario.feature.pagamentos.ui.databinding.PaymentLateFragmentBinding
import br.com.taltario.feature.pagamentos.ui.view.adapter.NewPaymentLateAdapter
import br.com.taltario.feature.pagamentos.ui.viewmodel.PaymentLateViewModel
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentLateFragment : BaseFragment(), NewPaymentLateAdapter.NewPaymentLateAdapterCallback {
    private val viewModel: PaymentLateViewModel by viewModel()
    lateinit var binding: PaymentLateFragmentBinding
    private lateinit var dialogSuccessBinding: DialogDefaultIconBinding
    private lateinit var dialogCancelContributionsBinding: DialogCancelContributionsBinding
    private lateinit var dialogDoneBinding: DialogDefaultPaymentDoneBinding
    private var cancelDialog: Dialog? = null
    private var successDialog: Dialog? = null
    private var doneDialog: Dialog? = null
    /**
     * Created lazily with an empty list, so it is only built on first use, after the view model is
     * reachable; rows arrive later through setData in handleListChange.
     */
    private val newAdapter: NewPaymentLateAdapter by lazy { NewPaymentLateAdapter(emptyList(), this, viewModel) }
    /**
     * Mirrors only paymentList emissions; a competenceViewState success refreshes the adapter
     * without touching it, and checkButtons reads its size.
     */
    private var parcels = emptyList<Parcela>()
    /**
     * Text for the success and done dialogs; stays "-" until the view model's email emits, and a
     * null emission resets it to "-".
     */
    private var email: String = "-"
    /**
     * State the next tap on the select-all control applies: true selects everything, false clears
     * it. It flips after each tap.
     */
    private var isChecked = true
    /**
     * Label of the success dialog's OK button as inflated, kept so showSuccessDialog can restore
     * it after the cancelled-contributions branch overwrites it.
     */
    private var defaultOkText: CharSequence = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PaymentLateFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: setupListeners uses bindings made by setupDialogs, and the observers
        // must exist before loadPaymentData emits.
        setupToolbar()
        setupDialogs()
        setupViewModel()
        setupListeners()
        setupLayout()
        viewModel.loadPaymentData()
    }

    private fun setupToolbar() {
        with(binding) {
            toolbar.appBar.background = AppCompatResources.getDrawable(requireContext(), R.drawable.background_red)
            toolbar.toolbarImageBack.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_IN)
            toolbar.toolbarImageChat.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_IN)
            toolbar.toolbarBackButton.setOnClickListener { findNavController().popBackStack() }
            toolbar.toolbarContactButton.setOnClickListener { ContactCoordinator(requireContext()).start() }
        }
    }

    private fun setupDialogs() {
        // Inflated with no parent and attachToRoot false, because the view is later handed to
        // DialogUtils to be hosted in a dialog.
        dialogSuccessBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_default_icon,
            null,
            false
        )
        defaultOkText = dialogSuccessBinding.okButton.text
        dialogCancelContributionsBinding = DialogCancelContributionsBinding.inflate(layoutInflater)
        dialogDoneBinding = DialogDefaultPaymentDoneBinding.inflate(layoutInflater)
    }

    private fun setupViewModel() {
        with(viewModel) {
            // On success this stream both hides the loader and replaces the adapter's rows.
            this.competenceViewState.observe(viewLifecycleOwner) { viewState ->
                when (viewState) {
                    is ViewState.Error -> showMessage(viewState.errorMessage.toString())
                    is ViewState.NetworkError -> showError(viewState.throwable)
                    is ViewState.Success -> {
                        hideLoader()
                        handleListChange(viewState.data)
                    }
                    is ViewState.Loading -> showLoader()
                }
            }
            // This general stream only toggles the loader or reports errors; it carries no data
            // the fragment reads.
            this.viewState.observe(viewLifecycleOwner) { viewState ->
                when (viewState) {
                    is ViewState.Error -> showMessage(viewState.errorMessage.toString())
                    is ViewState.NetworkError -> showError(viewState.throwable)
                    is ViewState.Success -> hideLoader()
                    is ViewState.Loading -> showLoader()
                }
            }
            // A successful cancellation opens the success dialog in its cancelled-contributions
            // form, whose OK button reloads the list.
            this.cancelViewState.observe(viewLifecycleOwner) { viewState ->
                when (viewState) {
                    is ViewState.Error -> showMessage(viewState.errorMessage.toString())
                    is ViewState.NetworkError -> showError(viewState.throwable)
                    is ViewState.Success -> {
                        hideLoader()
                        handleCancelledContributions()
                    }
                    is ViewState.Loading -> showLoader()
                }
            }
            // The adapter is refreshed first, then parcels is updated to the same list for later
            // button checks.
            this.paymentList.observe(viewLifecycleOwner) {
                handleListChange(it)
                parcels = it
            }
            // The emitted value is ignored; any emission opens the done dialog.
            barcode.observe(viewLifecycleOwner) { showDoneDialog() }
            // Only a true value opens the email success dialog; false or null does nothing.
            emailSent.observe(viewLifecycleOwner) { email -> handleEmailSentChange(email) }
            this.email.observe(viewLifecycleOwner) { handleEmailChange(it) }
        }
    }

    private fun setupListeners() {
        dialogDoneBinding.okButton.setOnClickListener { onDoneDialogAction(false) }
        dialogDoneBinding.goToButton.setOnClickListener { onDoneDialogAction(true) }
        binding.paymentButton.setOnClickListener {
            viewModel.createPayment(viewModel.selectedParcel?.idParcela.toString())
        }
        binding.debitButton.setOnClickListener {
            // Debit needs a selected parcel: its id and its total value, formatted by
            // StringUtil.parcelValue, become the navigation arguments. Without one a warning
            // dialog is shown instead.
            if (viewModel.selectedParcel?.idParcela != null) {
                findNavController().navigate(
                    PaymentLateFragmentDirections.actionPaymentLateFragmentToPaymentDebitFragment(
                        viewModel.selectedParcel?.idParcela.toString(), StringUtil.parcelValue(
                            viewModel.selectedParcel?.valorTotal.toString()
                        )
                    )
                )
            } else {
                CommonDialog(requireContext()).showDialog(
                    icon = R.drawable.ic_warning,
                    title = getString(R.string.attention),
                    descriptionString = getString(R.string.expired_payment_subtitle_no_selected),
                    buttonOkName = R.string.btn_continue
                )
            }
        }
        dialogCancelContributionsBinding.noButton.setOnClickListener { cancelDialog?.dismiss() }
        // Cancels whatever the view model has gathered in cancelPaymentsList, then closes the
        // dialog.
        dialogCancelContributionsBinding.yesButton.setOnClickListener {
            viewModel.cancelPayments(viewModel.cancelPaymentsList)
            cancelDialog?.dismiss()
        }

        binding.cancelButton.setOnClickListener {
            showCancelDialog()
        }

        // Trace: first tap, isChecked true, checks the box, selects all rows, runs
        // checkButtons(true), then stores false. Next tap unchecks, clears all rows, runs
        // checkButtons(false), then disableAllButtons overrides anything checkButtons enabled, and
        // stores true.
        binding.itemSelectList.setOnClickListener {
            if (isChecked) {
                binding.itemSelectList.setChecked(isChecked)
                newAdapter.selectAllItems(isChecked)
                checkButtons(isChecked)
                isChecked = false
            } else {
                binding.itemSelectList.setChecked(isChecked)
                newAdapter.selectAllItems(isChecked)
                checkButtons(isChecked)
                disableAllButtons()
                isChecked = true
            }
        }
    }

    /**
     * With no parcels all buttons are off. With exactly one, viewModel.checkParcels decides
     * between all three on and the payment set only. With more, only the cancel path runs: for 3
     * parcels and isChecked true, cancel and debit turn on and payment stays off.
     */
    private fun checkButtons(isChecked: Boolean) {
        if (parcels.isEmpty()) {
            disableAllButtons()
        } else if (parcels.size == 1) {
            when (viewModel.checkParcels()) {
                true -> enabledAllButtons()
                false -> enableButtonsForPayment()
            }
        } else {
            enableCancelPaymentButton(isChecked)
        }
    }

    private fun setupLayout() {
        disableAllButtons()
        // Debit visibility is decided once per view, from isPrevCoop.
        binding.debitButton.visibility = if (viewModel.isPrevCoop()) View.VISIBLE else View.GONE
    }

    private fun handleListChange(paymentList: List<Parcela>?) {
        paymentList?.let {
            // A null list is ignored, so the adapter keeps showing the previous rows. An empty
            // list clears them.
            if (it.isNotEmpty()) {
                // Each non-empty update sets the adapter and a new LinearLayoutManager again; an
                // empty first emission leaves the RecyclerView without an adapter until a
                // non-empty list comes.
                newAdapter.setData(it)
                binding.mainRecyclerView.adapter = newAdapter
                newAdapter.notifyDataSetChanged()
                binding.mainRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            } else {
                newAdapter.setData(it)
                newAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun handleEmailSentChange(wasEmailSent: Boolean?) {
        wasEmailSent?.let {
            if (it) {
                showSuccessDialog(isEmail = it, isBarcode = false)}}
    }

    private fun handleEmailChange(email: String?) {
        this.email = email ?: "-"
    }

    private fun handleCancelledContributions() {
        showSuccessDialog(isEmail = false, isBarcode = false)
    }

    /**
     * The binding is shared by every call and keeps what the last call set, so the title and OK
     * text are reset first. The email branch shows the selected parcel's due date in DAYS_FORMAT
     * with the cached email; the final branch is the cancelled-contributions message.
     */
    private fun showSuccessDialog(isEmail: Boolean, isBarcode: Boolean) {
        dialogSuccessBinding.titleTextView.text = getString(R.string.payment_dialog_success_title)
        dialogSuccessBinding.okButton.text = defaultOkText
        if (isEmail) {
            dialogSuccessBinding.descriptionTextView.text =
                getString(R.string.payment_dialog_success_email_text, DateUtil.getDateApi(viewModel.selectedParcel?.dataVencimento, DateUtil.DAYS_FORMAT), email)
            dialogSuccessBinding.okButton.setOnClickListener {
                successDialog?.dismiss()
            }
        } else if (isBarcode) {
            dialogSuccessBinding.descriptionTextView.text =
                getString(R.string.payment_dialog_success_copied_text, getString(R.string.payment_dialog_success_copied_text_bold))
            dialogSuccessBinding.okButton.setOnClickListener {
                successDialog?.dismiss()
            }
        } else {
            dialogSuccessBinding.titleTextView.text =
                getString(R.string.payment_dialog_title_text)
            dialogSuccessBinding.okButton.text = getString(R.string.payment_dialog_choose_late_ok)
            dialogSuccessBinding.descriptionTextView.text =
                getString(R.string.payment_dialog_success_cancelled_contributions)
            // After a cancellation the OK button reloads the list and puts the buttons back into
            // their state with nothing selected.
            dialogSuccessBinding.okButton.setOnClickListener {
                successDialog?.dismiss()
                viewModel.loadPaymentData()
                disableAllButtons()
            }
        }
        dialogSuccessBinding.iconImageView.setImageResource(R.drawable.ic_ok)
        // The previous successDialog goes into DialogUtils and the returned dialog replaces it,
        // then is shown.
        successDialog =
            DialogUtils.showDialogMigration(
                dialogSuccessBinding,
                requireActivity(),
                successDialog,
                true
            )
        successDialog?.show()
    }

    private fun showDoneDialog() {
        // Uses the email cached from the last email emission, or "-" if none came.
        dialogDoneBinding.warningTextView.boldTextView(
            getString(
                R.string.payment_dialog_choose_late_warning_text,
                email
            ),
            email
        )
        doneDialog =
            DialogUtils.showDialogMigration(
                dialogDoneBinding,
                requireActivity(),
                doneDialog,
                false
            )
        doneDialog?.show()
    }

    private fun onDoneDialogAction(isRedirection: Boolean) {
        // The OK button finishes the host activity. The redirection navigate is issued
        // before dismiss.
        if (isRedirection) {
            findNavController().navigate(
                PaymentLateFragmentDirections.actionPaymentLateFragmentToPaymentDueFragment()
            )
        }
        doneDialog?.dismiss()
        if (!isRedirection) requireActivity().finish()
    }

    private fun showCancelDialog() {
        // For a parcel whose events need a breakdown, the dialog shows the monthly contribution
        // and the sum of the other events. Example: events 150.0 monthly, 20.5 and 9.5 others give
        // contribuicao 150.0 and adicionais 30.0, formatted with two decimals in the default
        // locale.
        if (newAdapter.verifyHasMultipleEvents()) {
            var adicionais = 0.0
            var contribuicao = 0.0
            viewModel.selectedParcel?.eventos?.forEach {
                // Matches the event description case-insensitively by lowercasing; if several
                // events match, the last one wins rather than being summed.
                if (it.descricaoEvento.lowercase() == "contribuição mensal") {
                    contribuicao = it.valorEvento
                } else {
                    adicionais += it.valorEvento
                }
            }

            val description = getString(
                R.string.payment_cancel_contributions_description_values,
                String.format(Locale.getDefault(), "%.2f", contribuicao),
                String.format(Locale.getDefault(), "%.2f", adicionais)
            )
            // In both branches the OK-slot button only goes back, and the cancel-slot button,
            // labelled confirm, starts the cancellation.
            CommonDialog(requireContext()).showDialog(
                icon = R.drawable.ic_warning,
                title = R.string.attention_exclamation_lowercase,
                descriptionString = description,
                buttonOkName = R.string.back,
                buttonCancelName = R.string.button_confirm,
                buttonCancelListener = { viewModel.cancelPayments(viewModel.cancelPaymentsList) }
            )
        } else {
            CommonDialog(requireContext()).showDialog(
                icon = R.drawable.ic_warning,
                title = R.string.attention_exclamation_lowercase,
                description = R.string.payment_cancel_contributions_description,
                buttonOkName = R.string.back,
                buttonCancelName = R.string.button_confirm,
                buttonCancelListener = { viewModel.cancelPayments(viewModel.cancelPaymentsList) }
            )
        }
    }

    /**
     * Payment and debit turn off. Cancel stays available only when the adapter reports the items
     * are monthly retirement contributions.
     */
    override fun disableButtonsForPayment() {
        binding.paymentButton.disable()
        binding.debitButton.altDisable()
        if (newAdapter.verifyIfItemsAreMonthlyContributionToRetirement()) {
            binding.cancelButton.altEnable()
        } else {
            binding.cancelButton.altDisable()
        }
    }

    /**
     * Same as disableButtonsForPayment, except payment and debit turn on.
     */
    override fun enableButtonsForPayment() {
        binding.paymentButton.enable()
        binding.debitButton.altEnable()
        if (newAdapter.verifyIfItemsAreMonthlyContributionToRetirement()) {
            binding.cancelButton.altEnable()
        } else {
            binding.cancelButton.altDisable()
        }
    }

    override fun disableAllButtons() {
        binding.paymentButton.disable()
        binding.debitButton.altDisable()
        binding.cancelButton.altDisable()
    }

    private fun enabledAllButtons() {
        binding.paymentButton.enable()
        binding.debitButton.altEnable()
        binding.cancelButton.altEnable()
    }

    /**
     * When false, only cancel turns off; payment and debit keep their earlier state, which the
     * select-all path then clears with disableAllButtons.
     */
    private fun enableCancelPaymentButton(itemChecked: Boolean){
        if (itemChecked) {
            binding.cancelButton.altEnable()
            binding.paymentButton.disable()
            binding.debitButton.altEnable()
        } else {
            binding.cancelButton.altDisable()
        }
    }

    override fun onResume() {
        // Reports the late-payments screen title through the view model on every resume, before
        // the base class's onResume runs.
        viewModel.mixPanelSendTitleScreen(getString(R.string.payment_page_title_late))
        super.onResume()
    }
}
