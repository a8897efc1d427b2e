/*
 * Lets the user change how a payment is received, then confirms the change and sends it. Picking a
 * radio option stores its label in typePayment and marks the shared view model's change value as
 * valid, which enables Continue. Continue then leads to one of two paths: it opens a bottom sheet
 * that checks a number of years or a percentage, or it goes straight to a warning dialog.
 * Continuing from the warning opens code validation for a result, and a RESULT_OK there calls
 * sendEmail. Success in emailViewState then shows a confirmation, a user survey, and finally logs
 * the choice and finishes the activity.
 */
package br.com.taltario.formarecebimento.presentation.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.databinding.EditCommonBottomBinding
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.invisible
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.contato.presentation.coordinator.ContactCoordinator
import br.com.taltario.feature.pesquisausuario.ui.PesquisaUsuarioCoordinator
import br.com.taltario.formarecebimento.R
import br.com.taltario.formarecebimento.databinding.PaymentWayChangeFragmentBinding
import br.com.taltario.formarecebimento.presentation.models.PesquisaUsuarioFormaRecebimento
import br.com.taltario.formarecebimento.presentation.viewmodel.PaymentWayChangeViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PaymentWayChangeFragment : BaseFragment() {
    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so newValueChange and
     * the validity flag outlive this fragment's view.
     */
    private val viewModel by sharedViewModel<PaymentWayChangeViewModel>()

    private val userQuestionsCoordinator: PesquisaUsuarioCoordinator by inject()
    /**
     * Each of the next four fields is reassigned on every setupDialog or setupBottomDialog call.
     * Button listeners therefore always act on the most recently built dialog. Reading one before
     * its first build throws UninitializedPropertyAccessException.
     */
    private lateinit var dialog: Dialog
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var commonDialogBinding: CommonDialogBinding
    private lateinit var editCommonBottomBinding: EditCommonBottomBinding

    lateinit var binding: PaymentWayChangeFragmentBinding


    /**
     * Holds the localized label of the chosen option, so the Continue listener can only match it
     * against the same getString values. Stays null until a radio is clicked, and is the value
     * later sent to sendEmail and mixPanelRequestChange.
     */
    private var typePayment: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaymentWayChangeFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Continue starts disabled and is enabled only when the validity observer below receives
        // true.
        binding.buttonContinue.disable()
        setupListeners()
        setupObservers()

    }

    private fun setupObservers() {
        // The radio, Cancel and OK listeners write to this same call's value, so the Continue
        // button follows those writes.
        viewModel.isValidChangeValue().observe(viewLifecycleOwner) { isValid ->
            if (isValid) {
                binding.buttonContinue.enable()
            } else {
                binding.buttonContinue.disable()
            }
        }

        // Fed by sendEmail, which runs only after code validation returns RESULT_OK in
        // onActivityResult.
        viewModel.emailViewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Success -> {
                    hideLoader()
                    showConfirmChangeDialog()
                }
                is ViewState.Error -> {
                    showMessage(state.errorMessage.toString())
                    hideLoader()
                }
                is ViewState.Loading -> showLoader()
                is ViewState.NetworkError -> {
                    showError(state.throwable)
                    hideLoader()
                }
            }
        }
    }

    private fun setupListeners() {
        binding.buttonContinue.setOnClickListener {
            // There is no else branch, so a null or unmatched typePayment makes the click do
            // nothing.
            when (typePayment) {
                getString(R.string.indeterminate_balance_percent) -> showPercentBottomDialog()
                getString(R.string.determinate_date) -> showAgeBottomDialog()
                // Life expectancy needs no extra value and skips the bottom sheet.
                getString(R.string.indeterminate_life_expectancy) -> showChangeWarningDialog()
            }
        }
        binding.buttonRequestConsultant.setOnClickListener {
            ContactCoordinator(requireContext()).start()
        }

        binding.radioDetermined.setOnClickListener {
            typePayment = getString(R.string.determinate_date)
            // Selecting an option counts as valid right away; the years or percent value is only
            // collected after Continue.
            viewModel.isValidChangeValue().value = true
        }

        binding.radioIndeterminateBalance.setOnClickListener {
            typePayment = getString(R.string.indeterminate_balance_percent)
            viewModel.isValidChangeValue().value = true
        }

        binding.radioIndeterminateLife.setOnClickListener {
            typePayment = getString(R.string.indeterminate_life_expectancy)
            // Clears any years or percent value stored by an earlier bottom sheet, because this
            // option carries no value.
            viewModel.newValueChange.value = ""
            viewModel.isValidChangeValue().value = true
        }

    }

    /**
     * Builds a new Dialog each time, so listeners set for the warning dialog never linger on the
     * confirmation dialog.
     */
    private fun setupDialog() {
        commonDialogBinding = CommonDialogBinding.inflate(layoutInflater)
        dialog = Dialog(requireContext())
        dialog.setupCommonDialog(commonDialogBinding)
    }

    private fun showAgeBottomDialog() {
        // A fresh binding per call means the TextWatcher added below is never stacked on a field
        // from an earlier opening.
        setupBottomDialog(true)
        editCommonBottomBinding.imageTitle.gone()
        editCommonBottomBinding.textTitle.setText(getString(R.string.determinate_date))
        editCommonBottomBinding.textExplanation.setText(getString(R.string.choose_years_payment))
        editCommonBottomBinding.editValue.setText("")
        editCommonBottomBinding.editValue.hint = "5 anos"
        editCommonBottomBinding.editValue.inputType = InputType.TYPE_CLASS_NUMBER
        editCommonBottomBinding.textWarning.visibility = View.INVISIBLE
        editCommonBottomBinding.textWarning.setText(getString(R.string.min_years_to_payment))
        editCommonBottomBinding.buttonOk.disable()

        editCommonBottomBinding.buttonCancel.setOnClickListener {
            // Cancel turns validity off, which disables Continue until a radio is clicked again.
            viewModel.isValidChangeValue().value = false
            bottomSheetDialog.dismiss()
        }
        editCommonBottomBinding.editValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Empty text keeps OK disabled; the warning ends INVISIBLE, since the last
                // assignment decides its visibility.
                if (editCommonBottomBinding.editValue.text.toString() == "") {
                    editCommonBottomBinding.buttonOk.disable()
                    editCommonBottomBinding.textWarning.visible()
                    editCommonBottomBinding.textWarning.visibility = View.INVISIBLE
                } else if(editCommonBottomBinding.editValue.text.toString().toIntOrNull()?.let { it < 5 || it > 100 } ?: true){
                    editCommonBottomBinding.buttonOk.disable()
                    editCommonBottomBinding.textWarning.visible()
                    editCommonBottomBinding.textWarning.visibility = View.VISIBLE
                } else {
                    editCommonBottomBinding.buttonOk.enable()
                    // The final assignment leaves the warning INVISIBLE, so it keeps its layout
                    // space.
                    editCommonBottomBinding.textWarning.gone()
                    editCommonBottomBinding.textWarning.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        editCommonBottomBinding.buttonOk.setOnClickListener {
            // For example, an entry of "30" is stored as "30 anos".
            val value = editCommonBottomBinding.editValue.text.toString() + " anos"
            viewModel.newValueChange.value = value
            viewModel.isValidChangeValue().value = true
            bottomSheetDialog.dismiss()
            // The sheet closes first, and the warning dialog then carries the flow on toward code
            // validation.
            showChangeWarningDialog()
        }
        bottomSheetDialog.show()
    }

    private fun showPercentBottomDialog() {
        setupBottomDialog(true)
        editCommonBottomBinding.imageTitle.gone()
        editCommonBottomBinding.textTitle.setText(getString(R.string.indeterminate_balance_percent))
        editCommonBottomBinding.textExplanation.setText(getString(R.string.choose_percent_payment))
        editCommonBottomBinding.editValue.setText("")
        editCommonBottomBinding.editValue.hint = "0,1 %"
        editCommonBottomBinding.textWarning.invisible()
        editCommonBottomBinding.textWarning.setText(getString(R.string.percent_warning_to_payment))
        // Adds the decimal flag to the number input so a fractional percentage can be typed.
        editCommonBottomBinding.editValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        editCommonBottomBinding.buttonOk.disable()

        editCommonBottomBinding.buttonCancel.setOnClickListener {
            viewModel.isValidChangeValue().value = false
            bottomSheetDialog.dismiss()
        }

        editCommonBottomBinding.editValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }


            override fun afterTextChanged(s: Editable) {

                if (editCommonBottomBinding.editValue.text.toString() == "") {
                    editCommonBottomBinding.buttonOk.disable()
                    editCommonBottomBinding.textWarning.visible()
                    editCommonBottomBinding.textWarning.visibility = View.INVISIBLE
                } else {
                    // Reads s, which is the same editValue text the other checks read, because
                    // this watcher is attached to that field.
                    val valueArray = s.toString().toCharArray()
                    // A three-character entry ending in '.' (such as "12.") keeps OK disabled and
                    // shows the warning. Any other entry must lie between 0.1 and 1.0.
                    if (valueArray.size == 3 && valueArray[2] == '.') {
                        editCommonBottomBinding.buttonOk.disable()
                        editCommonBottomBinding.textWarning.visible()
                        editCommonBottomBinding.textWarning.visibility = View.VISIBLE
                    } else if (editCommonBottomBinding.editValue.text.toString().replace(',', '.')
                            .toDoubleOrNull()?.let { it < 0.1 || it > 1.0 } ?: true
                    ) {
                        // Reached when the text, with commas turned into dots, fails to parse or
                        // falls outside 0.1 to 1.0. For example, "0,05" becomes 0.05 and lands
                        // here, while "0,5" becomes 0.5 and reaches the else branch.
                        editCommonBottomBinding.buttonOk.disable()
                        editCommonBottomBinding.textWarning.visible()
                        editCommonBottomBinding.textWarning.visibility = View.VISIBLE
                    } else {
                        editCommonBottomBinding.buttonOk.enable()
                        editCommonBottomBinding.textWarning.gone()
                        editCommonBottomBinding.textWarning.visibility = View.INVISIBLE
                    }
                }
            }
        })

        editCommonBottomBinding.buttonOk.setOnClickListener {

            // "01" parses as 1.0 and passes validation, so it is stored as "1 %". Any other text
            // is stored as typed plus " %", e.g. "0,5 %".
            val value =
                if (editCommonBottomBinding.editValue.text.toString() == "01") "1 %" else {
                    editCommonBottomBinding.editValue.text.toString() + " %"
                }
            viewModel.newValueChange.value = value
            viewModel.isValidChangeValue().value = true
            bottomSheetDialog.dismiss()
            showChangeWarningDialog()
        }
        bottomSheetDialog.show()
    }

    /**
     * With true, inflates a new edit binding and makes it the sheet's content; with false, the
     * sheet has no content view set. The sheet is not cancelable, so back or an outside tap cannot
     * close it and only Cancel or OK dismiss it.
     */
    private fun setupBottomDialog(isEditCommonBottonDialog: Boolean) {

        if (isEditCommonBottonDialog) {
            editCommonBottomBinding = EditCommonBottomBinding.inflate(layoutInflater)
            // The watcher returned by Mask.insert goes on editMonetaryValue, a field the years and
            // percent sheets do not otherwise configure.
            val valueMask = Mask.insert("decimal", editCommonBottomBinding.editMonetaryValue)
            editCommonBottomBinding.editMonetaryValue.addTextChangedListener(valueMask)
        }

        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        bottomSheetDialog.setCancelable(false)
        if (isEditCommonBottonDialog) bottomSheetDialog.setContentView(editCommonBottomBinding.root)
    }

    private fun showChangeWarningDialog() {
        setupDialog()
        commonDialogBinding.imageTitle.setImageResource(R.drawable.ic_warning)
        commonDialogBinding.textTitle.setText(getString(R.string.attention_exclamation))
        commonDialogBinding.textSubtitle.setText(getString(R.string.want_continue_the_change))
        commonDialogBinding.buttonOk.setText(getString(R.string.btn_continue))
        commonDialogBinding.buttonCancel.setText(getString(R.string.button_cancel))

        commonDialogBinding.buttonOk.setOnClickListener {
            // PAYMENT_WAY_CODE is the request code that onActivityResult checks before sending the
            // email.
            NavigationUtils.goToCodeValidationLoggedForResultFragment(this, PAYMENT_WAY_CODE)
            dialog.dismiss()
        }
        commonDialogBinding.buttonCancel.setOnClickListener {

            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Cancel is hidden, so OK is the only way forward from this dialog.
     */
    private fun showConfirmChangeDialog() {

        setupDialog()
        commonDialogBinding.imageTitle.setImageResource(R.drawable.ic_ok)
        commonDialogBinding.textTitle.setText(getString(R.string.it_is_done))
        commonDialogBinding.textSubtitle.setText(getString(R.string.done_change_payment_way))
        commonDialogBinding.buttonOk.setText(getString(R.string.got_it))
        commonDialogBinding.buttonCancel.gone()
        commonDialogBinding.buttonOk.setOnClickListener {
            showUserQuestions()
        }
        dialog.show()
    }

    /**
     * If start returns null, nothing is launched here. The lambda given to start is a separate
     * route to sendPaymentType.
     */
    private fun showUserQuestions() {
        val intent =
            userQuestionsCoordinator.start(PesquisaUsuarioFormaRecebimento.build()) {
                sendPaymentType()
            }
        intent?.let { userQuestionCoordinatorResult.launch(intent) }
    }

    private fun sendPaymentType() {
        // Logs the choice only when typePayment is set, but finishes the host activity either way.
        typePayment?.let { viewModel.mixPanelRequestChange(it) }
        requireActivity().finish()
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as AndroidX requires.
     */
    private val userQuestionCoordinatorResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code leaves the user on the confirmation dialog without logging or
            // finishing.
            if (it.resultCode == Activity.RESULT_OK) {
                sendPaymentType()
            }
        }

    /**
     * Only the code-validation request with RESULT_OK triggers sendEmail, whose outcome arrives
     * through emailViewState.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PAYMENT_WAY_CODE && resultCode == Activity.RESULT_OK) {
            viewModel.sendEmail(
                typePayment,
                getString(R.string.send_email_title_payment_way)
            )
        }
    }

    companion object {
        /**
         * Request code shared by the navigation call in showChangeWarningDialog and the check in
         * onActivityResult.
         */
        const val PAYMENT_WAY_CODE = 1
    }
}
