/*
 * Edits or creates a bank direct-debit payment method, choosing one of two banks, an account type
 * and a due day, and entering the holder's name, CPF, agency, account and digit. Each toggle or
 * text change writes its value into a field of EditPaymentDebitViewModel and then calls
 * validateAllFields, whose fieldsOk LiveData enables the continue button. Continue starts a code
 * validation screen for result. When it comes back with RESULT_OK under the matching request code,
 * the fragment hides the form and calls updateDebitPaymentMethod. The resulting
 * paymentMethodUpdateMessage opens a success dialog that leads to the dashboard. Listeners are
 * attached before the arguments prefill the fields, so prefilling runs the same watchers and fills
 * the view model.
 */
package br.com.taltario.formapagamento.ui.fragment

import android.app.Activity.RESULT_OK
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.formapagamento.data.data.model.BankModel
import br.com.taltario.formapagamento.data.data.model.PaymentMethodModel
import br.com.taltario.formapagamento.ui.R
import br.com.taltario.formapagamento.ui.databinding.EditPaymentDebitFragmentBinding
import br.com.taltario.formapagamento.ui.viewmodel.EditPaymentDebitViewModel

/**
 * Keeps the view model's selection fields and the on-screen toggles in step, with at most one
 * checked toggle in each of the three pairs.
 */
class EditPaymentDebitFragment : BaseFragment() {

    companion object {
        /**
         * These strings are both compared with the incoming model's accountBankType and stored
         * into viewModel.accountTypeSelected.
         */
        private const val ACCOUNT_CURRENT = "Corrente"
        private const val ACCOUNT_SAVED = "Poupança"

        /**
         * Only banks whose code equals one of these two are kept from the fetched list, and they
         * are the codes passed to setBankSelected.
         */
        private const val BANK_AILOS = "085"
        private const val BANK_UNICRED = "136"

        /**
         * Only these two due days can be selected. An incoming expirationDay with any other value
         * leaves both toggles unchecked.
         */
        private const val DAY_15 = 15
        private const val DAY_25 = 25

        /**
         * Each '#' in this pattern is a slot for one typed character, with the dots and dash
         * inserted by the Mask watcher.
         */
        private const val MASK_CPF = "###.###.###-##"
        /**
         * Request code passed to the code validation screen and matched again in onActivityResult.
         */
        private const val EDIT_DEBIT_RESULT_CODE = 7
    }

    private val viewModel: EditPaymentDebitViewModel by viewModel()
    private val args: EditPaymentDebitFragmentArgs by navArgs()
    private lateinit var binding: EditPaymentDebitFragmentBinding
    private lateinit var textWatcher: TextWatcher
    /**
     * Overwritten from args before any prefill. It decides whether saved data is copied into the
     * form and whether the bank returned by setBanksToValidate is preselected.
     */
    private var isEditing = true
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EditPaymentDebitFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Content stays hidden until the bank list arrives or a Success or error state comes in,
        // all of which show it again.
        hideShowContentPayment(isVisible = false)
        // The fetch starts before the observers are registered. LiveData hands the latest value to
        // an observer when it is registered, so a result that arrives early is still delivered.
        viewModel.fetchBanks()
        setListener()
        setupToolbar()
        setupObservers()
        // This must run after setListener: the setText calls it triggers go through the watchers,
        // which copy the prefilled values into the view model and validate them.
        getAttributesFromArguments()
    }

    private fun getAttributesFromArguments() {
        // Falls back to an empty string when the incoming payment method has no payment type.
        viewModel.oldPaymentType = args.paymentMethod.paymentType?.description ?: ""
        val paymentModel = args.paymentMethod
        val argPaymentTypeNew = args.argPaymentTypeNew
        isEditing = args.argEditing

        // The view model receives the model and both flags before any field is prefilled, so the
        // validations triggered by prefilling run against that state.
        viewModel.setPaymentMethodModel(paymentModel, isEditing, argPaymentTypeNew)

        if (isEditing) {
            setUiInformationDataAccount(paymentModel)
            setUiInformationAccountType(paymentModel)
            setUiInformationExpirationDay(paymentModel)
        }
    }

    private fun setUiInformationDataAccount(item: PaymentMethodModel) {
        binding.apply {
            editFullName.setText(item.personName)
            // The CPF is masked before it is set, and the text then passes through both the mask
            // watcher and the CPF validation watcher.
            editDocumentId.setText(StringUtil.setCPFMask(item.personDocumentId))
            editAgency.setText(item.agencyCode)
            editAccount.setText(item.accountNumber)
            editAccountDigit.setText(item.accountDigit)
        }
    }

    private fun setUiInformationAccountType(item: PaymentMethodModel) {
        // Any other accountBankType value leaves both account-type toggles unchecked.
        if (item.accountBankType == ACCOUNT_CURRENT) {
            accountTypeSelected(true, ACCOUNT_CURRENT)
        } else if (item.accountBankType == ACCOUNT_SAVED) {
            accountTypeSelected(true, ACCOUNT_SAVED)
        }
    }

    private fun setUiInformationExpirationDay(item: PaymentMethodModel) {
        when (item.expirationDay) {
            DAY_15 -> {
                expirationDaySelected(true, DAY_15)
            }
            DAY_25 -> {
                expirationDaySelected(true, DAY_25)
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun setListener() {
        binding.apply {
            buttonContinue.setOnClickListener {
                // Checked again on click, so a null fieldsOk value counts as not ready and no
                // navigation happens.
                if (viewModel.fieldsOk.value == true) {
                    NavigationUtils.goToCodeValidationLoggedForResultFragment(
                        this@EditPaymentDebitFragment,
                        EDIT_DEBIT_RESULT_CODE
                    )
                }
            }

            toggleCurrent.setOnCheckedChangeListener { _, isChecked ->
                accountTypeSelected(isChecked, ACCOUNT_CURRENT)
            }

            toggleSaved.setOnCheckedChangeListener { _, isChecked ->
                accountTypeSelected(isChecked, ACCOUNT_SAVED)
            }

            ailos.setOnCheckedChangeListener { _, isChecked ->
                bankSelected(isChecked, BANK_AILOS)
            }

            unicred.setOnCheckedChangeListener { _, isChecked ->
                bankSelected(isChecked, BANK_UNICRED)
            }

            toggleDay15.setOnCheckedChangeListener { _, isChecked ->
                expirationDaySelected(isChecked, DAY_15)
            }

            toggleDay25.setOnCheckedChangeListener { _, isChecked ->
                expirationDaySelected(isChecked, DAY_25)
            }

            editFullName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    viewModel.fieldFullName.set(p0.toString())
                    viewModel.validateAllFields()
                }
            })

            // The mask watcher is added before the validation watcher, so it is registered first
            // on the same field.
            textWatcher = Mask.insert(MASK_CPF, editDocumentId)
            editDocumentId.addTextChangedListener(textWatcher)
            editDocumentId.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // An empty or invalid CPF both clear documentId, which keeps validation
                    // failing. Only a CPF accepted by StringUtil.isCPF is stored, in the form
                    // returned by StringUtil.unmaskCPF.
                    if (s.toString() == "") {
                        viewModel.documentId.set("")
                        viewModel.validateAllFields()
                    } else {
                        if (!StringUtil.isCPF(s.toString())) {
                            viewModel.documentId.set("")
                            viewModel.validateAllFields()
                        } else {
                            viewModel.documentId.set(StringUtil.unmaskCPF(s.toString()))
                            viewModel.validateAllFields()
                        }
                    }
                }
            })

            editAgency.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    // Only exactly four characters are accepted as an agency. Any other non-empty
                    // length clears agencyNumber and shows the warning. An empty field clears
                    // agencyNumber without showing the warning.
                    if (!editAgency.text.isNullOrEmpty()) {
                        // For example, "12" clears agencyNumber and shows the warning, while
                        // "1234" hides the warning and stores "1234".
                        if (editAgency.text.length != 4) {
                            viewModel.agencyNumber.set("")
                            agencyWarning.visible()
                            viewModel.validateAllFields()
                        } else {
                            agencyWarning.gone()
                            viewModel.agencyNumber.set(p0.toString())
                            viewModel.validateAllFields()
                        }
                    } else {
                        viewModel.agencyNumber.set("")
                        viewModel.validateAllFields()
                    }
                }
            })

            editAccount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    // The account number and digit are stored exactly as typed. Any check on them
                    // is left to validateAllFields.
                    viewModel.accountNumber.set(p0.toString())
                    viewModel.validateAllFields()
                }
            })

            editAccountDigit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    viewModel.accountDigit.set(p0.toString())
                    viewModel.validateAllFields()
                }
            })
        }
    }

    /**
     * Setting the other toggle's isChecked fires its listener only when its state actually
     * changes, and that listener re-enters this method with the opposite type. For example,
     * unchecking Corrente sets toggleSaved to true, which re-enters with (true, Poupança) and
     * stores Poupança. Unchecking a toggle therefore checks the other one.
     */
    private fun accountTypeSelected(isChecked: Boolean, type: String) {
        when (type) {
            ACCOUNT_CURRENT -> {
                binding.apply {
                    // This runs whether isChecked is true or false. That is what keeps the pair
                    // mutually exclusive and switches to the other type when this one is
                    // unchecked.
                    binding.toggleSaved.isChecked = isChecked.not()
                    if (isChecked) {
                        viewModel.accountTypeSelected.set(ACCOUNT_CURRENT)
                        toggleCurrent.isChecked = isChecked
                        toggleCurrent.typeface = Typeface.DEFAULT_BOLD
                        toggleSaved.typeface = Typeface.DEFAULT
                    }
                }
            }
            ACCOUNT_SAVED -> {
                binding.apply {
                    binding.toggleCurrent.isChecked = isChecked.not()
                    if (isChecked) {
                        viewModel.accountTypeSelected.set(ACCOUNT_SAVED)
                        toggleSaved.isChecked = isChecked
                        toggleSaved.typeface = Typeface.DEFAULT_BOLD
                        toggleCurrent.typeface = Typeface.DEFAULT
                    }
                }
            }
        }
        // This runs after every call, including the nested calls made by the listener of the other
        // toggle.
        viewModel.validateAllFields()
    }

    /**
     * Applies the same mutual-exclusion pattern to the two bank toggles and reports the chosen
     * code through setBankSelected. A code matching neither constant only triggers validation.
     */
    private fun bankSelected(isChecked: Boolean, bankCode: String) {
        when (bankCode) {
            BANK_AILOS -> {
                binding.apply {
                    binding.unicred.isChecked = isChecked.not()
                    if (isChecked) {
                        viewModel.setBankSelected(BANK_AILOS)
                        ailos.isChecked = isChecked
                        ailos.typeface = Typeface.DEFAULT_BOLD
                        unicred.typeface = Typeface.DEFAULT
                    }
                }
            }
            BANK_UNICRED -> {
                binding.apply {
                    binding.ailos.isChecked = isChecked.not()
                    if (isChecked) {
                        viewModel.setBankSelected(BANK_UNICRED)
                        unicred.isChecked = isChecked
                        unicred.typeface = Typeface.DEFAULT_BOLD
                        ailos.typeface = Typeface.DEFAULT
                    }
                }
            }
        }
        viewModel.validateAllFields()
    }

    /**
     * Applies the same pattern to the due-day pair, storing 15 or 25 in expirationDaySelected. Any
     * other day only triggers validation.
     */
    private fun expirationDaySelected(isChecked: Boolean, day: Int) {
        when (day) {
            DAY_15 -> {
                binding.apply {
                    toggleDay25.isChecked = isChecked.not()
                    if (isChecked) {
                        viewModel.expirationDaySelected.set(DAY_15)
                        binding.toggleDay15.isChecked = isChecked
                        binding.toggleDay15.typeface = Typeface.DEFAULT_BOLD
                        binding.toggleDay25.typeface = Typeface.DEFAULT
                    }
                }
            }
            DAY_25 -> {
                binding.apply {
                    binding.toggleDay15.isChecked = isChecked.not()
                    if (isChecked) {
                        viewModel.expirationDaySelected.set(DAY_25)
                        binding.toggleDay25.isChecked = isChecked
                        binding.toggleDay25.typeface = Typeface.DEFAULT_BOLD
                        binding.toggleDay15.typeface = Typeface.DEFAULT
                    }
                }
            }
        }
        viewModel.validateAllFields()
    }

    private fun setupObservers() {
        // Request states drive the shimmer and the visibility of the form.
        viewModel.stateView.observe(viewLifecycleOwner) { state ->
            handleEmailsStatus(state)
        }
        viewModel.banks.observe(viewLifecycleOwner) { banks ->
            getBanksToView(banks)
            // The form is shown once the bank list arrives, even if no state has been emitted yet.
            hideShowContentPayment(isVisible = true)
        }

        viewModel.paymentMethodUpdateMessage.observe(viewLifecycleOwner) { message ->
            showDialogSuccess(message)
        }

        viewModel.fieldsOk.observe(viewLifecycleOwner) { isEnabled ->
            binding.buttonContinue.isEnabled = isEnabled
        }
    }


    /**
     * A null list is ignored. Otherwise only the two supported banks are passed to
     * setBanksToValidate. When editing, a non-empty code returned by that call selects the
     * matching bank toggle as if it had been checked.
     */
    private fun getBanksToView(banks: List<BankModel>?) {
        banks?.let {
            val supportedBanks = it.filter { bank ->
                bank.code == BANK_UNICRED || bank.code == BANK_AILOS
            }
            val bank = viewModel.setBanksToValidate(supportedBanks)
            if (bank.isNullOrEmpty().not() && isEditing) {
                bankSelected(true, bank)
            }
        }
    }

    /**
     * Pressing the dialog's button goes to the dashboard rather than back to the previous screen.
     */
    private fun showDialogSuccess(message: String) {
        val dialog = CommonDialog(requireContext())
        dialog.showDialog(
            icon = R.drawable.ic_ok,
            title = getString(R.string.payment_method_update_success),
            descriptionString = message,
            buttonOkName = R.string.got_it
        ) {
            NavigationUtils.goToDash(requireContext())
        }
    }

    /**
     * Loading only starts the shimmer. Success and both error states stop it and show the form
     * again, so the user can retry after an error.
     */
    private fun handleEmailsStatus(requestStatus: ViewState<Unit>) {
        when (requestStatus) {
            is ViewState.Success -> {
                hideShimmerLoading()
                hideShowContentPayment(isVisible = true)
            }
            is ViewState.Loading -> {
                showShimmerLoading()
            }
            is ViewState.NetworkError -> {
                hideShimmerLoading()
                hideShowContentPayment(isVisible = true)
                showError(requestStatus.throwable)
            }
            is ViewState.Error -> {
                hideShimmerLoading()
                hideShowContentPayment(isVisible = true)
                // errorMessage is converted with toString(), so a null message becomes the text
                // "null".
                showMessage(requestStatus.errorMessage.toString())
            }
        }
    }

    /**
     * Shows or hides every label, input, toggle group and the continue button together. The
     * shimmer is handled separately.
     */
    private fun hideShowContentPayment(isVisible: Boolean) {
        binding.apply {
            labelFullName.visibility = if (isVisible) View.VISIBLE else View.GONE
            labelDocumentId.visibility = if (isVisible) View.VISIBLE else View.GONE
            labelAccount.visibility = if (isVisible) View.VISIBLE else View.GONE
            labelAccountDigit.visibility = if (isVisible) View.VISIBLE else View.GONE
            labelAgency.visibility = if (isVisible) View.VISIBLE else View.GONE
            labelBank.visibility = if (isVisible) View.VISIBLE else View.GONE
            labelAccountType.visibility = if (isVisible) View.VISIBLE else View.GONE
            labelExpirationDay.visibility = if (isVisible) View.VISIBLE else View.GONE

            buttonContinue.visibility = if (isVisible) View.VISIBLE else View.GONE
            editFullName.visibility = if (isVisible) View.VISIBLE else View.GONE
            editDocumentId.visibility = if (isVisible) View.VISIBLE else View.GONE
            editAccount.visibility = if (isVisible) View.VISIBLE else View.GONE
            editAccountDigit.visibility = if (isVisible) View.VISIBLE else View.GONE
            editAgency.visibility = if (isVisible) View.VISIBLE else View.GONE
            contentBank.visibility = if (isVisible) View.VISIBLE else View.GONE
            contentAccountType.visibility = if (isVisible) View.VISIBLE else View.GONE
            contentExpirationDay.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun showShimmerLoading() {
        binding.shimmerLoadingPaymentMethod.visible()
        binding.shimmerLoadingPaymentMethod.startShimmer()
    }

    private fun hideShimmerLoading() {
        binding.shimmerLoadingPaymentMethod.gone()
        binding.shimmerLoadingPaymentMethod.stopShimmer()
    }

    /**
     * Any other request code or result code is ignored here, and the form stays as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == EDIT_DEBIT_RESULT_CODE && resultCode == RESULT_OK) {
            // Once validation succeeds, the event is recorded through the view model and the form
            // is hidden. The update then starts, and its state or message later shows the form
            // again or opens the success dialog.
            viewModel.sendMixPanelPaymentRecorded()
            hideShowContentPayment(isVisible = false)
            viewModel.updateDebitPaymentMethod()
        }
    }

}
