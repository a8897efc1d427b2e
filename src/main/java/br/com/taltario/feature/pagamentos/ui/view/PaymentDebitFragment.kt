/*
 * Shows a debit confirmation for one parcel, filling in the holder's CPF and name, the bank branch
 * and account, and the parcel value passed in as navigation arguments. On confirm, the view model
 * creates the debit for the parcel id. A success dialog with an OK button then sends the user back
 * to the main payments screen. Bank and debit requests report through `ViewState` values, which
 * the observers map onto loader, error and success UI. The setup steps in `onViewCreated` share
 * the lateinit dialog binding, so their order matters.
 */
package br.com.taltario.feature.pagamentos.ui.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.DialogDefaultIconBinding
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.DialogUtils
import br.com.taltario.common.utils.Mask
import br.com.taltario.feature.contato.presentation.coordinator.ContactCoordinator
import br.com.taltario.feature.pagamentos.ui.R
import br.com.taltario.feature.pagamentos.ui.databinding.PaymentDebitFragmentBinding
import br.com.taltario.feature.pagamentos.ui.viewmodel.PaymentDebitViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentDebitFragment: BaseFragment() {
    private val viewModel: PaymentDebitViewModel by viewModel()
    private val args: PaymentDebitFragmentArgs by navArgs()

    private lateinit var dialogSuccessBinding: DialogDefaultIconBinding
    lateinit var binding: PaymentDebitFragmentBinding
    private var successDialog: Dialog? = null

    /**
     * Both stay empty until `onViewCreated` copies them from the navigation arguments. Observers
     * and listeners read these fields rather than `args`.
     */
    private var parcelId = ""
    private var parcelValue = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PaymentDebitFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parcelId = args.parcelId
        parcelValue = args.parcelValue

        setupToolbar()
        // This must run before `setupViewModel` and `setupListeners`, since both reach
        // `dialogSuccessBinding`, which is lateinit and would throw if still unset.
        setupDialogs()
        setupViewModel()
        setupListeners()
    }

    private fun setupToolbar() {
        binding.toolbar.appBar.background = ContextCompat.getDrawable(requireContext(), R.color.white2)
        binding.toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.toolbar.toolbarContactButton.setOnClickListener {
            ContactCoordinator(requireContext()).start()
        }
    }

    private fun setupDialogs() {
        dialogSuccessBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_default_icon,
            null,
            false
        )
    }

    private fun setupViewModel() {
        // A null CPF clears the text; any other value is formatted by `Mask.apply` before display.
        viewModel.cpf.observe(viewLifecycleOwner) { cpf ->
            binding.cpfBoldTextView.text = cpf?.let { Mask.apply(cpf) }
        }
        viewModel.name.observe(viewLifecycleOwner) { name ->
            binding.nameBoldTextView.text = name ?: "-"
            // The total value is written only when a name is emitted, so it stays unset until the
            // name LiveData produces a value.
            binding.totalValueBoldTextView.text = parcelValue
        }

        viewModel.bankViewState.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ViewState.Error -> {
                    showMessage(response.errorMessage.toString())
                }
                is ViewState.NetworkError -> {
                    showError(response.throwable)
                }
                is ViewState.Success -> {
                    hideLoader()
                    response.data?.let {
                        // A null or blank agency or account is shown as "-" rather than left
                        // empty.
                        binding.branchBoldTextView.text = if(!it.agency.isNullOrBlank())
                            it.agency
                        else
                            "-"

                        binding.accountBoldTextView.text = if(!it.account.isNullOrBlank())
                            it.account
                        else
                            "-"
                        // Confirming is enabled only when an account exists, so no debit can be
                        // requested for a parcel without one.
                        binding.tryAgainButton.isEnabled = !it.account.isNullOrBlank()
                    }
                }
                is ViewState.Loading -> showLoader()
            }

        }

        viewModel.debitViewState.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ViewState.Error -> {
                    showMessage(response.errorMessage.toString())
                }
                is ViewState.NetworkError -> {
                    showError(response.throwable)
                }
                is ViewState.Success -> {
                    hideLoader()
                    showSuccessDialog()
                }
                is ViewState.Loading -> showLoader()
            }

        }

        // A debit reported through this LiveData shows the same success dialog as the Success
        // state of `debitViewState`.
        viewModel.debitCreated.observe(viewLifecycleOwner) {
            showSuccessDialog()
        }
    }

    private fun setupListeners() {
        // The dialog is dismissed before navigating, so it is not left attached to the activity
        // after the fragment changes.
        dialogSuccessBinding.okButton.setOnClickListener {
            successDialog?.dismiss()

            findNavController().navigate(
                PaymentDebitFragmentDirections.actionPaymentDebitFragmentToPaymentMainFragment()
            )
        }

        binding.tryAgainButton.setOnClickListener {
            // The button label says try again, but it is the only trigger for debit creation and
            // passes the parcel id taken from the arguments.
            viewModel.createDebit(parcelId)
        }

        binding.cancelButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun showSuccessDialog() {
        dialogSuccessBinding.titleTextView.text = getString(R.string.all_fine_success_title)
        dialogSuccessBinding.descriptionTextView.text =
            getString(R.string.payment_dialog_success_debit_text)
        dialogSuccessBinding.iconImageView.setImageResource(R.drawable.ic_ok)
        dialogSuccessBinding.okButton.text = getString(R.string.got_it)
        // The current dialog is handed in and the returned one replaces it, so later dismissals
        // act on whichever dialog the utility returns.
        successDialog = DialogUtils.showDialogMigration(
            dialogSuccessBinding,
            requireActivity(),
            successDialog,
            true
        )
        successDialog?.show()
    }

    override fun onResume() {
        // The screen-title event is sent on every resume, including each return to this screen.
        viewModel.mixPanelSendTitleScreen(getString(R.string.payment_page_title_debit))
        super.onResume()
    }
}
