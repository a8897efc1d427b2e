/*
 * Collects the personal data for a pension simulation (birth date, retirement age, profession,
 * current income and monthly contribution), validates each field as it is typed, and writes the
 * accepted values into a shared PersonalDataViewModel. onViewCreated requests the job list and
 * then wires the toolbar, observers, field listeners and simulate button, in that order. Each
 * validator either styles its field as an error or resets it, and some post false to
 * viewModel.canProgress, which the observer turns into the simulate button's enabled state. The
 * minValue field is shared state: the minimum income depends on the age from the birth date and on
 * the chosen profession, so a change to either recomputes it and revalidates the income. A
 * successful simulation navigates to the simulate-pension screen with the profession and its cbo.
 */
package br.com.taltario.feature.simularprevidencia.presentation.view.fragment.personaldata

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.invisible
import br.com.taltario.common.extensions.setOnTouchDrawableToClearField
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.utils.NewDateUtils
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.common.view.CommonBottomSheetSearchList
import br.com.taltario.common.view.loadingpri.hideLoadingScreenPriAnimated
import br.com.taltario.common.view.loadingpri.showLoadingScreenPriAnimated
import br.com.taltario.feature.simularprevidencia.R
import br.com.taltario.feature.simularprevidencia.databinding.FragmentPersonalDataBinding
import br.com.taltario.feature.simularprevidencia.domain.model.occupationsModelToToOptionModelList
import br.com.taltario.feature.simularprevidencia.presentation.viewmodel.personaldata.PersonalDataViewModel
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@Suppress("TooManyFunctions")
internal class PersonalDataFragment : Fragment() {

    /**
     * Scoped through sharedViewModel, so values such as birthdate and benefitAge can already be
     * set when this view is created, which is what the haveFastSimulator observer relies on to
     * prefill the fields.
     */
    internal val viewModel by sharedViewModel<PersonalDataViewModel>()

    private lateinit var binding: FragmentPersonalDataBinding
    /**
     * Reassigned once per masked field in initViews; each watcher is attached to its field right
     * after it is created, so the field keeps it even after the property moves on to the next one.
     */
    private lateinit var textWatcher: TextWatcher
    /**
     * Minimum accepted current income; it starts at zero and is recomputed by checkValueMin
     * whenever the birth date or profession changes.
     */
    private var minValue = BigDecimal.ZERO

    companion object {
        const val EMPTY = ""
        /**
         * Compared against the selected profession after uppercasing; these three professions
         * lower the minimum income to zero.
         */
        const val STUDENT = "ESTUDANTE"
        const val UNEMPLOYED = "DESEMPREGADO"
        const val WORK_AT_HOME = "DO LAR"

        /**
         * Keys handed to Mask.insert to choose the currency or date mask.
         */
        const val MASK_DECIMAL = "decimal"
        const val MASK_DATE_BORN = "birthDate"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPersonalDataBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData delivers its latest value to an observer when that observer becomes active, so
        // a job-list result is not lost even though setObserves runs after this call.
        viewModel.getJobs()

        this.setupToolbar()
        this.setObserves()
        this.initViews()
        this.setListener()
    }

    private fun setupToolbar() {
        requireActivity().window.statusBarColor = ContextCompat.getColor(
            requireContext(),
            R.color.bar_gray
        )
        binding.toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun setObserves() {
        // Setting the text of these fields fires their afterTextChanged validators, which save the
        // values again; validateFields then runs once all three fields are filled.
        viewModel.haveFastSimulator.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.edtBirthDate.setText(DateUtil.getDateMask(viewModel.birthdate.value))
                binding.edtAgeRetirement.setText(viewModel.benefitAge.value)
                binding.edtMonthlyContribution.setText(viewModel.monthlyContribution.value?.formatForBrazilianCurrency())
                viewModel.validateFields()
            }
        }
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    // Until this runs, jobList is null and tapping the profession field does
                    // nothing.
                    viewModel.jobList.postValue(viewState.data)
                }
                is ViewState.Error -> {
                    (requireActivity() as BaseActivity).showMessage(message = viewState.errorMessage.toString())
                }
                is ViewState.Loading -> {
                    (requireActivity() as BaseActivity).showLoader()
                }
                is ViewState.NetworkError -> {
                    (requireActivity() as BaseActivity).showError(viewState.throwable)
                }
            }
        }

        viewModel.viewStateSimulate.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    // Navigation happens only when the response carries data; a missing profession
                    // or cbo reaches the next screen as the text "null", because toString is
                    // called on a null value.
                    viewState.data?.let {
                        findNavController().navigate(
                            PersonalDataFragmentDirections.actionToSimulatePensionFragment(
                                viewModel.professionSelected.value?.value.toString(),
                                viewModel.professionSelected.value?.cbo.toString(),
                                it
                            )
                        )
                    }
                    // The activity is captured before the delay because requireActivity throws
                    // once this fragment is detached, which can happen after the navigation above;
                    // the loading screen is removed three seconds later.
                    val main = Handler(Looper.getMainLooper())
                    val hostActivity = requireActivity()
                    main.postDelayed(
                        { hostActivity.hideLoadingScreenPriAnimated() },
                        3000L
                    )
                }
                is ViewState.Error -> {
                    (requireActivity() as BaseActivity).showMessage(message = viewState.errorMessage.toString())
                    requireActivity().hideLoadingScreenPriAnimated()
                }
                is ViewState.Loading -> {
                    // The full-screen loading animation covers only the simulate request, while
                    // the job list uses the activity's plain loader.
                    requireActivity().showLoadingScreenPriAnimated(
                        getString(R.string.simulate_pension_title_loading_screen)
                    )
                }
                is ViewState.NetworkError -> {
                    (requireActivity() as BaseActivity).showError(viewState.throwable)
                    requireActivity().hideLoadingScreenPriAnimated()
                }
            }
        }

        // The minimum retirement age depends on the user's current age, so any non-empty birth
        // date revalidates the retirement-age text that is already stored.
        viewModel.birthdate.observe(viewLifecycleOwner){
            if(it != EMPTY) {
                validateAgeRetirement(
                    binding.edtAgeRetirement,
                    viewModel.benefitAge.value.orEmpty()
                )
            }
                }

        viewModel.professionSelected.observe(viewLifecycleOwner){
            it?.let {
                // Uppercased so it can match the constants in the companion object.
                minValue = checkValueMin(it.value?.uppercase())
                validateValueCurrentIncome()
            }
        }

        viewModel.canProgress.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.btnSimulate.enable()
            } else {
                binding.btnSimulate.disable()
            }
        }
    }

    private fun initViews(): AppCompatEditText {
        val dataNasc = binding.edtBirthDate
        textWatcher = Mask.insert(MASK_DATE_BORN, dataNasc)
        dataNasc.addTextChangedListener(textWatcher)
        dataNasc.afterTextChanged {
            // The retirement-age field accepts input only while the birth date passes validation.
            if (validateDateBorn(dataNasc, it)) {
                binding.edtAgeRetirement.isClickable = true
                binding.edtAgeRetirement.isEnabled = true
            } else {
                binding.edtAgeRetirement.isClickable = false
                binding.edtAgeRetirement.isEnabled = false
            }
        }
        // The explicit validateDateBorn call with an empty string resets the error style and
        // blocks progress, and the retirement age is cleared because it was validated against the
        // old birth date.
        dataNasc.setOnTouchDrawableToClearField {
            binding.edtBirthDate.setText(EMPTY)
            validateDateBorn(dataNasc, EMPTY)
            binding.edtAgeRetirement.isClickable = false
            binding.edtAgeRetirement.isEnabled = false
            binding.edtAgeRetirement.setText(EMPTY)
        }

        val ageRetirement = binding.edtAgeRetirement
        ageRetirement.afterTextChanged {
            validateAgeRetirement(ageRetirement, it)
        }
        ageRetirement.setOnTouchDrawableToClearField {
            binding.edtAgeRetirement.setText(EMPTY)
        }

        // The sheet lists jobs converted to OptionModel; choosing one updates the viewModel, whose
        // professionSelected observer then recomputes minValue and revalidates the income.
        binding.edtProfession.setOnClickListener {
            viewModel.jobList.value?.let { list ->
                CommonBottomSheetSearchList.newInstance(
                    getString(R.string.simulate_pension_title_profession),
                    true,
                    list.occupationsModelToToOptionModelList(),
                    getString(R.string.simulate_pension_hint_profession),
                    object : CommonBottomSheetSearchList.CommonBottomSheetListener {
                        override fun onItemClicked(item: OptionModel) {
                            binding.edtProfession.setText(item.value)
                            viewModel.setProfession(item)
                        }
                    }
                ).show(childFragmentManager, "CustomBottomSheetDialogFragment")
            }
        }

        val monthlyIncome = binding.edtCurrentIncome
        textWatcher = Mask.insert(MASK_DECIMAL, monthlyIncome)
        monthlyIncome.addTextChangedListener(textWatcher)
        monthlyIncome.afterTextChanged {
            // Built on every change rather than once, because minValue can change between
            // keystrokes when the birth date or profession changes.
            val message =
                getString(
                    R.string.simulate_pension_value_wrong,
                    minValue.formatForBrazilianCurrency()
                )
            validateValue(monthlyIncome, minValue, binding.errorCurrentIncome, message) {
                viewModel.saveCurrentIncome(it)
            }
        }
        monthlyIncome.setOnTouchDrawableToClearField {
            // The clear action writes a formatted zero instead of empty text, so validateValue
            // still runs: zero passes when minValue is zero, and otherwise the field shows an
            // error and zero is saved.
            binding.edtCurrentIncome.setText(0.0.formatForBrazilianCurrency())
        }

        val monthlyContribution = binding.edtMonthlyContribution
        textWatcher = Mask.insert(MASK_DECIMAL, monthlyContribution)
        monthlyContribution.addTextChangedListener(textWatcher)
        // The monthly contribution has a fixed minimum of 30, unlike the income, whose minimum
        // varies.
        val message =
            getString(
                R.string.simulate_pension_value_wrong,
                30.0.formatForBrazilianCurrency()
            )
        monthlyContribution.afterTextChanged {
            validateValue(
                monthlyContribution,
                BigDecimal.valueOf(30.00),
                binding.errorMonthlyContribution,
                message
            ) {
                viewModel.saveMonthlyContribution(it)
            }
        }
        monthlyContribution.setOnTouchDrawableToClearField {
            monthlyContribution.setText(BigDecimal.ZERO.formatForBrazilianCurrency())
        }
        // onViewCreated ignores this return value.
        return monthlyContribution
    }

    private fun setListener() {
        binding.btnSimulate.setOnClickListener {
            viewModel.postSimulate()
        }
    }

    private fun validateDateBorn(editText: AppCompatEditText, date: String): Boolean {
        val isDifference = StringUtil.validateDateBorn(date)
        // An empty date only resets the styling and blocks progress, so the user sees no error
        // before typing anything.
        if (!date.contains("/") && date.isEmpty()) {
            resetEditText(editText, binding.errorDateBorn)
            viewModel.canProgress.postValue(false)
            return false
        } else if (!isDifference) {
            showError(editText, binding.errorDateBorn)
            viewModel.canProgress.postValue(false)
            return false
        } else {
            // Today is formatted as yyyy-MM-dd and compared with the unmasked input using <=, so a
            // birth date after today is treated as an error.
            val actualDate =
                DateUtil.getDateInFormat(DateUtil.getToday(), "yyyy-MM-dd")
            val unMaskDate =
                DateUtil.getDateUnmask(date)
            return if (unMaskDate <= actualDate) {
                resetEditText(editText, binding.errorDateBorn)
                viewModel.saveDateBorn(unMaskDate)
                // When no profession is selected yet, WORK_AT_HOME is used, which gives a minimum
                // of zero; the income is revalidated straight away against the new minimum.
                minValue = checkValueMin(viewModel.professionSelected.value?.value?.uppercase() ?: WORK_AT_HOME)
                validateValueCurrentIncome()
                true
            } else {
                showError(editText, binding.errorDateBorn)
                viewModel.canProgress.postValue(false)
                false
            }
        }
    }

    /**
     * Minimum current income: zero for underage users and for
     * housewife, student or unemployed; 500 otherwise.
     * */
    private fun checkValueMin(professionSelected:String?):BigDecimal {
        // The age check comes first, so a 16-year-old engineer gets 0 and a 30-year-old engineer
        // gets 500; a null profession matches none of the constants and so gets 500 for an adult.
        return if (checkUnderageUser() < 18) {
            BigDecimal.ZERO
        } else if (professionSelected != WORK_AT_HOME &&
            professionSelected != STUDENT &&
            professionSelected != UNEMPLOYED
        ) {
            BigDecimal.valueOf(500.00)
        } else BigDecimal.ZERO
    }

    private fun checkUnderageUser(): Int {
        // A missing or empty birth date counts as 18, so without a birth date the user is treated
        // as an adult and the profession decides the minimum.
        return viewModel.birthdate.value?.let { model ->
            if(model.isEmpty()) 18 else
                NewDateUtils.getAge(model)
        } ?: kotlin.run { 18 }
    }

    private fun validateValueCurrentIncome() {
        val message =
            getString(
                R.string.simulate_pension_value_wrong,
                minValue.formatForBrazilianCurrency()
            )
        validateValue(
            binding.edtCurrentIncome,
            minValue,
            binding.errorCurrentIncome,
            message
        ) {
            viewModel.saveCurrentIncome(it)
        }
    }

    private fun validateAgeRetirement(editText: AppCompatEditText, ageRetirement: String) {
        val age = NewDateUtils.getAge(viewModel.birthdate.value)

        val checkedAge: Int
        val messageError: String
        // Minors must retire at 18 or later, and adults at their current age plus one: with an age
        // of 40, entering 40 shows an error, 41 is accepted, and anything above 99 is always
        // rejected.
        if (age < 18) {
            checkedAge = 18
            messageError =
                getString(R.string.simulate_pension_age_wrong, checkedAge)
        } else {
            checkedAge = age.plus(1)
            messageError =
                getString(R.string.simulate_pension_age_wrong, checkedAge)
        }

        // Every branch passes the raw text and the computed minimum to saveAgeRetirement, so the
        // viewModel always receives the latest input, whether or not an error is shown.
        if (!viewModel.birthdate.value.isNullOrEmpty()) {
            when {
                // Empty input only clears the error styling; the empty text is still saved.
                ageRetirement.isEmpty() -> {
                    resetEditText(editText, binding.errorAgeRetirement)
                    viewModel.saveAgeRetirement(ageRetirement, checkedAge)
                }
                ageRetirement.isNotEmpty() -> {
                    when {
                        checkedAge < 18 -> {
                            showError(editText, binding.errorAgeRetirement, messageError)
                            viewModel.saveAgeRetirement(ageRetirement, checkedAge)
                        }
                        checkedAge > ageRetirement.toInt() ||
                            ageRetirement.toInt() > 99 -> {
                            showError(editText, binding.errorAgeRetirement, messageError)
                            viewModel.saveAgeRetirement(ageRetirement, checkedAge)
                        }
                        else -> {
                            resetEditText(editText, binding.errorAgeRetirement)
                            viewModel.saveAgeRetirement(ageRetirement, checkedAge)
                        }
                    }
                }
                else -> {
                    showError(editText, binding.errorAgeRetirement, messageError)
                    viewModel.saveAgeRetirement(ageRetirement, checkedAge)
                }
            }
        } else {
            // Without a birth date no minimum can be computed, so 0 is passed and the field's
            // styling is left untouched.
            viewModel.saveAgeRetirement(ageRetirement, 0)
        }
    }

    /**
     * Shared by the income and contribution fields; func receives the parsed amount, or zero when
     * the amount is below the minimum, so the viewModel never keeps an out-of-range value from an
     * earlier keystroke.
     */
    private fun validateValue(
        editText: AppCompatEditText,
        minValue: BigDecimal,
        textView: AppCompatTextView,
        messageError: String,
        func: (BigDecimal) -> Unit
    ) {
        if (editText.text.toString().isNotEmpty()) {
            // The currency prefix is removed and the rest is turned by
            // StringUtil.prepareValueBRCurrencyApi into text that BigDecimal can parse; for
            // example, a contribution that parses to 25 is below 30, so the field shows an error
            // and 0 is saved.
            val value = editText.text.toString().removePrefix("R$ ")
            val formattedNumber = BigDecimal(StringUtil.prepareValueBRCurrencyApi(value))
            if (formattedNumber >= minValue) {
                resetEditText(editText, textView)
                func(formattedNumber)
            } else {
                showError(editText, textView, messageError)
                func(BigDecimal.ZERO)
            }
        } else {
            // Empty text blocks progress without changing the field's styling or saving anything.
            viewModel.canProgress.postValue(false)
        }
    }

    /**
     * Restores the normal style and hides the error label; the clear icon is kept so the
     * touch-to-clear handlers still have a drawable to hit.
     */
    private fun resetEditText(editText: AppCompatEditText, textView: AppCompatTextView) {
        editText.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.dark_blue)
        )
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_green, 0)
        editText.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.edit_text_light_gray_border
        )
        textView.invisible()
    }

    private fun showError(
        editText: AppCompatEditText,
        textView: AppCompatTextView,
        msg: String? = null
    ) {
        editText.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.background_light_red)
        )
        // The error style keeps the same clear icon as the normal style, so a field in error can
        // still be cleared by touch.
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_green, 0)
        editText.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.background_button_incentive_gray
        )
        textView.visible()
        // Without a message, the label keeps whatever text it already has; the birth-date error
        // calls this with no message.
        if (!msg.isNullOrEmpty()) {
            textView.text = msg
        }
    }
}
