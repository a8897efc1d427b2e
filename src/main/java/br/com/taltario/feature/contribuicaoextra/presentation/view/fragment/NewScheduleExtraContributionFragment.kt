/*
 * Collects an extra-contribution schedule and hands it to the shared view model: an amount, a
 * payment method, a period, a due day of 15 or 25, and start and end month/year values picked in
 * two bottom sheets. Each edit or toggle reruns validateValue and checkEnableButton, and these
 * gate the schedule button. On submit, the toggle states are copied into plain fields and sent to
 * sendScheduleContributionExtra. LiveData observers drive the loader, errors, bank-data visibility
 * and a success dialog. That dialog's OK button starts the coordinator flow, which navigates up on
 * RESULT_OK. onViewCreated must keep its call order because the lateinit bindings set up early are
 * used by the later steps.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.view.fragment

import android.app.Activity
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.databinding.SelectMonthYearBottomDialogBinding
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.setVisible
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.contribuicaoextra.R
import br.com.taltario.feature.contribuicaoextra.data.models.PesquisaUsuarioContribuicaoExtra
import br.com.taltario.feature.contribuicaoextra.databinding.FragmentNewScheduleExtraContributionBinding
import br.com.taltario.feature.contribuicaoextra.presentation.viewmodel.ScheduleExtraContributionViewModel
import br.com.taltario.feature.pesquisausuario.ui.PesquisaUsuarioCoordinator
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar
import java.util.Locale

class NewScheduleExtraContributionFragment : BaseFragment() {
    /**
     * TICKET and DEBIT are the payment-method values sent to the view model, and DETERMINED and
     * UNDETERMINED are the period values. A date text equal to SELECT is treated as "no date
     * picked yet" by checkFieldsData and by the end sheet's dismiss listener.
     */
    companion object {
        const val TICKET = "BOLETO"
        const val DEBIT = "DEBITO_EM_CONTA"
        const val DETERMINED = "Determinado"
        const val UNDETERMINED = "Indeterminado"
        const val SELECT = "selecione"
    }

    /**
     * sharedViewModel scopes the view model to the host activity, so its state outlives this
     * fragment's view and is shared with other fragments of that activity.
     */
    private val viewModel: ScheduleExtraContributionViewModel by sharedViewModel()

    private val userQuestionsCoordinator: PesquisaUsuarioCoordinator by inject()

    /**
     * These bindings and dialogs are built in onViewCreated by setupDialog and setupBottomDialog,
     * and they must not be touched before those two calls.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var bottomSheetDialogDateEnd: BottomSheetDialog
    private lateinit var cancelDialog: Dialog
    private lateinit var selectDateInitBottomBinding: SelectMonthYearBottomDialogBinding
    private lateinit var selectDateEndBottomBinding: SelectMonthYearBottomDialogBinding
    private lateinit var commonDialogBinding: CommonDialogBinding

    private var paymentMethod: String = TICKET
    private var period: String = UNDETERMINED
    /**
     * This and the two strings above are overwritten by getInfoSelectedToggle at each submit, and
     * the success observer reuses them, so it reports the submitted values.
     */
    private var expirationDay: Int = 15
    /**
     * timeCourse and dueDate turn true on the first change event of a period or due-day toggle and
     * are never reset, so validateFields only knows that each group was touched at least once.
     */
    private var timeCourse: Boolean = false
    private var dueDate: Boolean = false
    /**
     * Both dates hold API-formatted strings from DateUtil.prepareDateApi and stay empty until a
     * date is confirmed in its sheet.
     */
    private var dataInit = ""
    private var dataEnd = ""
    /**
     * These hold the 1-based month and the year of the last confirmed start date, because
     * Calendar.MONTH is 0-based. showEndDateBottomSheetDialog restores the start picker from them.
     */
    private var confirmedInitMonth: Int = Calendar.getInstance().get(Calendar.MONTH) + 1
    private var confirmedInitYear: Int = Calendar.getInstance().get(Calendar.YEAR)

    private lateinit var textWatcher: TextWatcher
    private var validateValue: Boolean = false
    private var getAccountBank: Boolean = false
    /**
     * Used as the initial amount text, and put back into the field whenever validateValue sees
     * empty text.
     */
    private var startValue: Double = 0.0

    private val calendar = Calendar.getInstance()
    /**
     * month is 0-based, so every picker assignment adds 1 to it.
     */
    private val month = calendar.get(Calendar.MONTH)
    private val year = calendar.get(Calendar.YEAR)

    /**
     * Registered in a property initializer because the activity-result launcher has to be
     * registered before the fragment is created.
     */
    private val userQuestionCoordinatorResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                findNavController().navigateUp()
            }
        }

    internal lateinit var binding: FragmentNewScheduleExtraContributionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not once per view, so these requests are not repeated
        // when the view is recreated from the back stack. Their results reach the screen through
        // the observers in setupViewModel.
        viewModel.checkCodePlan()
        viewModel.loadValueMinimum()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentNewScheduleExtraContributionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupDialog has to come before initViews, which sets a listener on
        // commonDialogBinding.buttonOk. setupBottomDialog has to come before
        // setupBottomSheetDialogPicker, which configures the pickers it inflates.
        setupDialog()
        setupViewModel()
        initViews()
        setListenerToggle()
        setupBottomDialog()
        setupBottomSheetDialogPicker()
        // Sets the debit toggle to unchecked and styles ticket as the initial selection. No
        // visibility argument is passed, so neither the bank panel nor the end-date views change
        // here.
        selectedToggleGeneric(
            checked = true,
            toggleButtonOne = binding.toggleBtnDebit,
            toggleButtonTwo = binding.toggleBtnTicket,
            onSelected = { checkEnableButton() },
        )
    }

    private fun setupDialog() {
        commonDialogBinding = CommonDialogBinding.inflate(layoutInflater)
        cancelDialog = Dialog(requireContext())
        cancelDialog.setupCommonDialog(commonDialogBinding)
    }

    private fun initViews() {
        binding.edtValue.setText(startValue.formatForBrazilianCurrency())
        // The mask watcher and the afterTextChanged callback both react to each edit, so
        // validation sees the masked text, prefix included.
        textWatcher = Mask.insert("decimal", binding.edtValue)
        binding.edtValue.addTextChangedListener(textWatcher)
        binding.edtValue.afterTextChanged {
            validateValue(it)
            checkEnableButton()
        }
        binding.tvInitDateEntry.setOnClickListener {
            showInitDateBottomSheetDialog(binding.tvInitDateEntry)
        }
        binding.tvEndDateEntry.setOnClickListener {
            showEndDateBottomSheetDialog(binding.tvEndDateEntry)
        }
        binding.btnSchedules.setOnClickListener {
            getInfoSelectedToggle()
            // The "R$ " prefix is stripped before conversion. validateValue parses the text the
            // same way before the button can be enabled.
            val valueScheduleExtraContribution = StringUtil.prepareValueBRCurrencyApi(
                binding.edtValue.text.toString().removePrefix("R$ "),
            )
            val value = valueScheduleExtraContribution.toDouble()

            // Clears an end date left over from an earlier Determined choice, so an undetermined
            // schedule is sent with an empty end date.
            if (!binding.toggleBtnDetermined.isChecked) {
                dataEnd = ""
            }
            viewModel.sendScheduleContributionExtra(
                value,
                dataInit,
                dataEnd,
                expirationDay,
                paymentMethod,
            )
        }
        // Dismissing the success dialog leads straight into the coordinator flow. This is the only
        // place showUserQuestions is called.
        commonDialogBinding.buttonOk.setOnClickListener {
            cancelDialog.dismiss()
            showUserQuestions()
        }
    }

    private fun showUserQuestions() {
        // start may return null, and then nothing is launched. The trailing lambda navigates up
        // whenever the coordinator calls it, and a launched target navigates up through
        // userQuestionCoordinatorResult when it returns RESULT_OK.
        val target = userQuestionsCoordinator.start(
            PesquisaUsuarioContribuicaoExtra.build(),
        ) {
            findNavController().navigateUp()
        }

        target?.let {
            userQuestionCoordinatorResult.launch(target)
        }
    }
//Habilita ou desabilita o botão "Agendar"
    internal fun checkEnableButton() {
        // Reevaluated after every amount edit, toggle selection, date confirmation and onResume,
        // so the button state always reflects the latest flags.
        if (validateFields() && checkFieldsData()) {
            binding.btnSchedules.enable()
        } else {
            binding.btnSchedules.disable()
        }
    }
//Verifica se as datas exigidas pelo período escolhido foram selecionadas
    private fun checkFieldsData(): Boolean {
        // Stays false while neither period toggle is checked. For example, with Determined
        // checked, a start date picked and the end text still SELECT, neither branch sets it and
        // the method returns false.
        var valid = false
        if (binding.toggleBtnUndetermined.isChecked) {
            if (binding.tvInitDateEntry.text != SELECT) {
                valid = true
            }
        }

        if (binding.toggleBtnDetermined.isChecked) {
            if (binding.tvEndDateEntry.text != SELECT &&
                binding.tvInitDateEntry.text != SELECT
            ) {
                valid = true
            }
        }

        return valid
    }
//Escolher entre as opções Boleto, Débito em Conta, Indeterminado, Determinado, dia 15, e dia 25
    private fun setListenerToggle() {
        // Each pair works by setting the partner to the opposite state. Tapping Ticket sets Debit
        // unchecked, Debit's listener then sets Ticket checked again, and this causes no new event
        // because the state does not change. Tapping an already checked Ticket therefore switches
        // the selection to Debit. The payment handlers rerun validateValue because the minimum
        // depends on the method.
        binding.toggleBtnTicket.setOnCheckedChangeListener { _, isChecked ->
            selectedToggleGeneric(
                checked = isChecked,
                toggleButtonOne = binding.toggleBtnDebit,
                toggleButtonTwo = binding.toggleBtnTicket,
                visibilityGone = View.GONE,
                haveBankData = getAccountBank,
                onSelected = {
                    validateValue(binding.edtValue.text.toString())
                    checkEnableButton()
                },
            )
        }

        // Passing VISIBLE together with getAccountBank shows the bank panel when debit is selected
        // and bank data is known. The Ticket handler passes GONE to hide it again.
        binding.toggleBtnDebit.setOnCheckedChangeListener { _, isChecked ->
            selectedToggleGeneric(
                checked = isChecked,
                toggleButtonOne = binding.toggleBtnTicket,
                toggleButtonTwo = binding.toggleBtnDebit,
                visibilityGone = View.VISIBLE,
                haveBankData = getAccountBank,
                onSelected = {
                    validateValue(binding.edtValue.text.toString())
                    checkEnableButton()
                },
            )
        }

        // The period pair passes no haveBankData, so its visibility value goes to the end-date
        // label and entry: GONE here for Undetermined, VISIBLE below for Determined.
        binding.toggleBtnUndetermined.setOnCheckedChangeListener { _, isChecked ->
            timeCourse = true
            selectedToggleGeneric(
                checked = isChecked,
                toggleButtonOne = binding.toggleBtnDetermined,
                toggleButtonTwo = binding.toggleBtnUndetermined,
                visibilityGone = View.GONE,
                onSelected = { checkEnableButton() },
            )
        }

        binding.toggleBtnDetermined.setOnCheckedChangeListener { _, isChecked ->
            timeCourse = true
            selectedToggleGeneric(
                checked = isChecked,
                toggleButtonOne = binding.toggleBtnUndetermined,
                toggleButtonTwo = binding.toggleBtnDetermined,
                visibilityGone = View.VISIBLE,
                onSelected = { checkEnableButton() },
            )
        }

        binding.toggleBtnEveryFifteenthDay.setOnCheckedChangeListener { _, isChecked ->
            dueDate = true
            binding.apply {
                selectedToggleGeneric(
                    checked = isChecked,
                    toggleButtonOne = toggleBtnEveryDayTwentyFive,
                    toggleButtonTwo = toggleBtnEveryFifteenthDay,
                    onSelected = { checkEnableButton() },
                )
            }
        }

        binding.toggleBtnEveryDayTwentyFive.setOnCheckedChangeListener { _, isChecked ->
            dueDate = true
            binding.apply {
                selectedToggleGeneric(
                    checked = isChecked,
                    toggleButtonOne = toggleBtnEveryFifteenthDay,
                    toggleButtonTwo = toggleBtnEveryDayTwentyFive,
                    onSelected = { checkEnableButton() },
                )
            }
        }
    }

    /**
     * toggleButtonTwo is the button whose state changed and toggleButtonOne is its partner, which
     * is always forced to the opposite state. Styling, visibility and onSelected run only for the
     * newly checked button. An unchecked event just flips the partner, and the partner's own
     * listener then does that work. The visibility goes to the bank panel when haveBankData is
     * true, and otherwise to the end-date views.
     */
    private fun selectedToggleGeneric(
        checked: Boolean,
        toggleButtonOne: ToggleButton,
        toggleButtonTwo: ToggleButton,
        visibilityGone: Int? = null,
        haveBankData: Boolean? = null,
        onSelected: () -> Unit,
    ) {
        toggleButtonOne.isChecked = !checked

        if (checked) {
            toggleButtonTwo.typeface = Typeface.DEFAULT_BOLD
            toggleButtonOne.typeface = Typeface.DEFAULT
            if (visibilityGone != null && haveBankData == true) {
                binding.ctBankDataExtraContribution.ctlInfoBank.visibility = visibilityGone
            } else if (visibilityGone != null) {
                binding.tvEndDate.visibility = visibilityGone
                binding.tvEndDateEntry.visibility = visibilityGone
            }
            onSelected()
        }
    }

    private fun getInfoSelectedToggle() {
        // The method falls back to TICKET, UNDETERMINED and day 15 whenever the other toggle of
        // the pair is not checked. For example, if neither due-day toggle is checked, 15 is sent.
        paymentMethod = if (binding.toggleBtnDebit.isChecked) DEBIT else TICKET
        period = if (binding.toggleBtnDetermined.isChecked) DETERMINED else UNDETERMINED
        expirationDay = if (binding.toggleBtnEveryDayTwentyFive.isChecked) 25 else 15
    }

    /**
     * The start and end pickers get separate bindings and dialogs, so each keeps its own values
     * for selectDate to compare.
     */
    private fun setupBottomDialog() {
        selectDateInitBottomBinding = SelectMonthYearBottomDialogBinding.inflate(layoutInflater)
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(selectDateInitBottomBinding.root)
        // EndBottom
        selectDateEndBottomBinding = SelectMonthYearBottomDialogBinding.inflate(layoutInflater)
        bottomSheetDialogDateEnd = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        bottomSheetDialogDateEnd.setContentView(selectDateEndBottomBinding.root)
    }

    private fun setupBottomSheetDialogPicker() {
        // picker init
        selectDateInitBottomBinding.apply {
            // displayedValues is indexed from 0 while the picker values run from 1 to 12, which is
            // why the display lookups below use value - 1.
            pickerMonth.minValue = 1
            pickerMonth.maxValue = 12
            pickerMonth.displayedValues = DateUtil.MONTHS_FULL
            // The start year may be the current or the next year, while the end year ranges over
            // ten years and opens at the farthest one.
            pickerYear.minValue = this@NewScheduleExtraContributionFragment.year
            pickerYear.maxValue = (this@NewScheduleExtraContributionFragment.year + 1)
            pickerMonth.value = this@NewScheduleExtraContributionFragment.month + 1
            pickerYear.value = this@NewScheduleExtraContributionFragment.year
        }
        // picker end
        selectDateEndBottomBinding.apply {
            pickerMonth.minValue = 1
            pickerMonth.maxValue = 12
            pickerMonth.displayedValues = DateUtil.MONTHS_FULL
            pickerYear.minValue = this@NewScheduleExtraContributionFragment.year
            pickerYear.maxValue = (this@NewScheduleExtraContributionFragment.year + 10)
            pickerMonth.value = this@NewScheduleExtraContributionFragment.month + 1
            pickerYear.value = this@NewScheduleExtraContributionFragment.year + 10
        }
    }
    //Abre o seletor da data inicial
    private fun showInitDateBottomSheetDialog(textView: AppCompatTextView) {
        // selectDate runs right after show so that the Finish buttons match the current picker
        // values before any scrolling. The listeners are set again on every open and replace the
        // earlier ones.
        bottomSheetDialog.show()
        selectDate()
        selectDateInitBottomBinding.apply {
            pickerMonth.setOnValueChangedListener { _, _, _ ->
                selectDate()
            }
            pickerYear.setOnValueChangedListener { _, _, _ ->
                selectDate()
            }
            buttonFinish.setOnClickListener {
                // The display text is the first three characters of the month name, lowercased,
                // then a slash and the year. The API string pads the month to two digits, so
                // picker value 3 becomes "03". The year pad has no effect on four-digit years.
                val month = pickerMonth.displayedValues[pickerMonth.value - 1].substring(0, 3)
                val year = pickerYear.value.toString()
                val monthNumber = StringUtil.leftPad(pickerMonth.value.toString(), 2, '0')
                val yearNumber = StringUtil.leftPad(pickerYear.value.toString(), 2, '0')
                val formattedDate =
                    "${month.lowercase(Locale.ROOT)}/$year"
                confirmedInitMonth = pickerMonth.value
                confirmedInitYear = pickerYear.value
                dataInit = DateUtil.prepareDateApi(
                    "$monthNumber/$yearNumber",
                    "MM/yyyy",
                )
                textView.text = formattedDate
                checkEnableButton()

                bottomSheetDialog.dismiss()
            }
            // Cancel does not roll the pickers back. The end sheet later resets the start picker
            // from confirmedInitMonth and confirmedInitYear, so the comparison uses the confirmed
            // start.
            buttonCancel.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
        }
    }
//Abre o seletor da data final
    private fun showEndDateBottomSheetDialog(textView: AppCompatTextView) {
        // Restoring the start picker first makes the end sheet, and selectDate, compare against
        // the confirmed start rather than any unconfirmed scrolling.
        selectDateInitBottomBinding.pickerMonth.value = confirmedInitMonth
        selectDateInitBottomBinding.pickerYear.value = confirmedInitYear
        selectDateEndBottomBinding.let {
            // The end picker opens at the start month one year later. For example, a confirmed
            // start at month 5 gives an end of month 5 in the following year.
            it.pickerMonth.value = selectDateInitBottomBinding.pickerMonth.value
            it.pickerYear.value = selectDateInitBottomBinding.pickerYear.value + 1
        }

        bottomSheetDialogDateEnd.show()
        selectDate()
        selectDateEndBottomBinding.apply {
            pickerMonth.setOnValueChangedListener { _, _, _ ->
                selectDate()
            }
            pickerYear.setOnValueChangedListener { _, _, _ ->
                selectDate()
            }
            buttonFinish.setOnClickListener {
                val month = pickerMonth.displayedValues[pickerMonth.value - 1]
                    .substring(0, 3)
                val year = pickerYear.value.toString()
                val monthNumber = StringUtil.leftPad(pickerMonth.value.toString(), 2, '0')
                val yearNumber = StringUtil.leftPad(pickerYear.value.toString(), 2, '0')
                val formattedDate = "${month.lowercase(Locale.ROOT)}/$year"
                dataEnd = DateUtil.prepareDateApi(
                    "$monthNumber/$yearNumber",
                    "MM/yyyy",
                )
                textView.text = formattedDate
                checkEnableButton()

                bottomSheetDialogDateEnd.dismiss()
            }
            buttonCancel.setOnClickListener {
                bottomSheetDialogDateEnd.dismiss()
                // Cancelling puts the end year back at the current year plus 10, the same default
                // that setupBottomSheetDialogPicker sets.
                selectDateEndBottomBinding.pickerYear.value = this@NewScheduleExtraContributionFragment.year + 10
            }
        }
        // If the sheet closes without a confirmed end date, its year is reset the same way.
        // Because this is set on every open, only the latest listener is kept.
        bottomSheetDialogDateEnd.setOnDismissListener {
            if (binding.tvEndDateEntry.text == SELECT) {
                selectDateEndBottomBinding.pickerYear.value = year + 10
            }
        }
    }
//Habilita os botões de concluir só quando a data final é posterior à inicial
    private fun selectDate() {
        // checking end date to be after start date
        if (
            !(
                selectDateEndBottomBinding.pickerYear.value ==
                    selectDateInitBottomBinding.pickerYear.value &&
                    selectDateEndBottomBinding.pickerMonth.value <
                    selectDateInitBottomBinding.pickerMonth.value
                )
        ) {
            // checking start date to be before end date
            if (selectDateEndBottomBinding.pickerYear.value ==
                selectDateInitBottomBinding.pickerYear.value &&
                selectDateInitBottomBinding.pickerMonth.value >
                selectDateEndBottomBinding.pickerMonth.value
            ) {
                // Both sheets' Finish buttons share one state, so the start sheet's Finish is also
                // disabled while the end picker does not lie after it. Because the end picker
                // defaults ten years ahead, this does not block a first start pick.
                selectDateInitBottomBinding.buttonFinish.disable()
                selectDateEndBottomBinding.buttonFinish.disable()
                return
            }
            // checking end year to be before start year
            if (selectDateEndBottomBinding.pickerYear.value <
                selectDateInitBottomBinding.pickerYear.value
            ) {
                selectDateInitBottomBinding.buttonFinish.disable()
                selectDateEndBottomBinding.buttonFinish.disable()
                return
            }
            // checking if start date equals end date
            if (selectDateEndBottomBinding.pickerYear.value ==
                selectDateInitBottomBinding.pickerYear.value &&
                selectDateInitBottomBinding.pickerMonth.value ==
                selectDateEndBottomBinding.pickerMonth.value
            ) {
                selectDateInitBottomBinding.buttonFinish.disable()
                selectDateEndBottomBinding.buttonFinish.disable()
                return
            }
            // Reached only when the end year is greater, or the years are equal and the end month
            // is greater. For example, months 4 and 7 in the same year enable the buttons, while
            // the same month in the same year or an earlier end year disables them.
            selectDateInitBottomBinding.buttonFinish.enable()
            selectDateEndBottomBinding.buttonFinish.enable()
            return
        }
        selectDateInitBottomBinding.buttonFinish.disable()
        selectDateEndBottomBinding.buttonFinish.disable()
    }
//Valida o valor informado contra o mínimo da forma de pagamento
    internal fun validateValue(valueApi: String) {
        val valueBR = valueApi.removePrefix("R$ ")
        // For debit the minimum stays at 0.01. For ticket it is the view model's valueMinimum,
        // falling back to 0.01 while that value is null.
        val checkedType = binding.toggleBtnDebit.isChecked
        val typePayment = if (checkedType) DEBIT else TICKET
        var valueMinimum = 0.01

        if (!checkedType) {
            valueMinimum = viewModel.valueMinimum.value ?: 0.01
        }
        // The result is stored in the validateValue field, which validateFields reads. For
        // example, with ticket selected, a minimum of 100.0 and a parsed amount of 50.0, the field
        // becomes false and the error appears.
        validateValue = if (valueApi.isNotEmpty()) {
            val valueString = StringUtil.prepareValueBRCurrencyApi(valueBR)
            valueString.toDouble() >= valueMinimum
        } else {
            // Emptying the field writes the formatted startValue back into it. That edit fires the
            // text listeners again with non-empty text, which then gets checked against the
            // minimum.
            binding.edtValue.setText(startValue.formatForBrazilianCurrency())
            false
        }
        showError(validateValue, typePayment)
    }
//Mostra a mensagem de valor mínimo quando o pagamento é por boleto
    private fun showError(validateValue: Boolean, typePayment: String) {
        // Only ticket shows the minimum-amount message. With debit the error view is always
        // hidden, whatever the amount.
        if (typePayment == TICKET) {
            val value = viewModel.valueMinimum.value?.formatForBrazilianCurrency()
            val text = getString(
                R.string.program_extra_contribution_msg_error,
                value,
            )
            binding.errorView.setVisible(!validateValue)
            if (!validateValue) {
                binding.errorView.text = text
            }
        } else {
            binding.errorView.gone()
        }
    }
//Verifica se valor, período e vencimento foram informados
    private fun validateFields(): Boolean {
        // All three flags must be true. The last two only show that each toggle group has changed
        // once, while the amount flag is recomputed on every validateValue call.
        return validateValue &&
            timeCourse &&
            dueDate
    }
//Pega as informações do State do ViewState -> Loading, Success e Error
    //Observadores da tela que se comunicam com o ViewModel
    private fun setupViewModel() {
        val ctBankDataExtra = binding.ctBankDataExtraContribution
        viewModel.stateView.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Error -> showMessage(message = it.errorMessage.toString())
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Success -> hideLoader()
                is ViewState.Loading -> showLoader()
            }
        }

        // A non-empty bank shows the debit toggle, fills the bank fields and sets getAccountBank.
        // The payment toggles then pass that flag, so the bank panel follows the payment choice.
        viewModel.bankDetails.observe(viewLifecycleOwner) {
            it?.let { bankDetail ->
                if (bankDetail.bank.isNotEmpty()) {
                    binding.toggleBtnDebit.visibility = View.VISIBLE
                    ctBankDataExtra.apply {
                        tvCodeBank.text = bankDetail.bank
                        tvCodeAgency.text = bankDetail.agency
                        tvCodeCheckingAccount.text = bankDetail.account
                    }
                    getAccountBank = true
                } else {
                    // Without usable bank data the ticket toggle stops taking taps, so tapping it
                    // cannot switch the selection over to debit, and the bank panel stays hidden.
                    binding.toggleBtnTicket.isClickable = false
                    binding.ctBankDataExtraContribution.ctlInfoBank.visibility = View.GONE
                }
            } ?: run {
                binding.toggleBtnTicket.isClickable = false
                binding.ctBankDataExtraContribution.ctlInfoBank.visibility = View.GONE
            }
        }

        viewModel.haveAccountBank.observe(viewLifecycleOwner) { haveBankData ->
            if (haveBankData == true) {
                // The flag is only ever raised here, never lowered, so a later false value just
                // locks the ticket toggle.
                getAccountBank = haveBankData
            } else {
                binding.toggleBtnTicket.isClickable = false
            }
        }
//Agendamento concluído: mostra o diálogo e envia os detalhes
        viewModel.scheduleSuccess.observe(viewLifecycleOwner) {
            // False values are ignored. On true, the success dialog opens and the submitted method
            // and period, the current formatted amount text and a due-day string are sent. For
            // example, expirationDay 25 is passed as "25" to the string resource.
            if (it) {
                showDialogCancelScheduleSuccess()
                val infoDetailExpirationDate =
                    getString(
                        R.string.program_extra_contribution_text_detail_expiration_date,
                        expirationDay.toString(),
                    )
                viewModel.sendInfScheduleExtraContribution(
                    paymentMethod,
                    binding.edtValue.text.toString(),
                    period,
                    infoDetailExpirationDate,
                )
            }
        }
    }

    /**
     * The same Dialog and binding from setupDialog are reused and restyled for success. With
     * cancel hidden, OK is the only way forward, and its listener from initViews starts
     * showUserQuestions.
     */
    private fun showDialogCancelScheduleSuccess() {
        commonDialogBinding.apply {
            imageTitle.setImageResource(R.drawable.ic_congratulations_green)
            textTitle.text =
                getString(R.string.program_extra_contribution_text_congratulation_schedule)
            textSubtitle.text =
                getString(R.string.program_extra_contribution_text_schedule_activated)
            buttonOk.text = getString(R.string.payment_dialog_choose_late_ok)
            buttonCancel.gone()
        }
        cancelDialog.show()
    }

    override fun onResume() {
        super.onResume()
        // The toggle flags and dates survive while the fragment is paused, so the button is
        // recomputed from them when it returns to the foreground.
        checkEnableButton()
    }
}
