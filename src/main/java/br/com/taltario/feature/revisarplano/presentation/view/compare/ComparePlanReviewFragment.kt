/*
 * Shows a retirement plan simulation as four sliders (monthly contribution, retirement age,
 * monthly income, projected balance) and lets the user change those values and then submit a new
 * contribution. onViewCreated passes the navigation argument to the view model, then wires the
 * click handlers and the LiveData observers. Each slider or bottom-sheet edit is saved through a
 * view-model save method. Any simulation result the view model publishes is written back into the
 * sliders and labels. Submitting goes through an optional 15% warning, a confirmation dialog and a
 * code-validation screen started for result. onActivityResult then fires the update request, whose
 * success opens a dialog that navigates on.
 */
package br.com.taltario.feature.revisarplano.presentation.view.compare

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.CommonBottomDialogBinding
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.boldTextView
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.onSeekBarChangeListener
import br.com.taltario.common.extensions.setOnTouchDrawableToClearField
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.common.utils.adjustSliderAge
import br.com.taltario.common.utils.adjustSliderValue
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.revisarplano.R
import br.com.taltario.feature.revisarplano.databinding.ComparePlanReviewFragmentBinding
import br.com.taltario.feature.revisarplano.domain.models.SimulationResultModel
import br.com.taltario.feature.revisarplano.presentation.coordinator.RevisarPlanoScreenOutputs
import br.com.taltario.feature.revisarplano.presentation.viewmodel.ComparePlanReviewViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class ComparePlanReviewFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; every listener and observer reads it, so none of them may run
     * before the view exists.
     */
    lateinit var binding: ComparePlanReviewFragmentBinding
    /**
     * Rebuilt by setupRetirementBottomSheetDialog on every dialog opening, and shared by the age
     * dialog and the value dialog.
     */
    private lateinit var bottomSheetDialogRetirement: BottomSheetDialog
    /**
     * Holds the views of whichever bottom sheet was built last; validateValue,
     * validateRetirementAge and the styling helpers all act on it, so they only work after a
     * dialog has been set up.
     */
    private lateinit var editSimulateBinding: CommonBottomDialogBinding
    private val args: ComparePlanReviewFragmentArgs by navArgs()
    private val viewModel: ComparePlanReviewViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComparePlanReviewFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observers are registered, so the observers pick up the view model's
        // current values when they attach.
        viewModel.setData(args.useContributionEmployee)
        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        binding.titleCompareDesc.boldTextView(
            getString(R.string.title_guided_review_compare_salary_desc),
            getString(R.string.title_guided_review_compare_salary_desc_bold)
        )
        binding.updateContribution.setOnClickListener {
            updateContributionFlow()
        }
        binding.requestConsulting.setOnClickListener {
            RevisarPlanoScreenOutputs.output()?.selectedChat()
        }

        binding.exit.setOnClickListener {
            requireActivity().finish()
        }

        binding.toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.toolbar.toolbarContactButton.setOnClickListener {
            RevisarPlanoScreenOutputs.output()?.selectedChat()
        }

        // Only non-empty toggle selections are forwarded to the view model.
        binding.toggleView.toggleSelected.observe(viewLifecycleOwner) {
            if (it != "") {
                viewModel.saveToggleSelectedIdealOrActual(it)
            }
        }

        binding.contentSeekBars.tvMonthContributionBig.setOnClickListener {
            // The current label text is parsed back into a number, so the dialog opens with
            // exactly what the user sees. A null minContribution falls back to 0.0, which means
            // any non-negative amount passes validation.
            val value =
                viewModel.prepareValueBRCurrencyApi(binding.contentSeekBars.tvMonthContributionBig.text.toString())

            showRetirementBottomSheetDialog(
                value = value,
                minValue = viewModel.minContribution.value?.toDouble() ?: 0.0,
                title = getString(R.string.title_compare_contribution),
                error = getString(
                    R.string.program_simulate_retirement_text_error_contribution_minimum,
                    viewModel.textMinContribution.value
                )
            ) {
                // The Double is turned into a BigDecimal through its string form, e.g. 1500.0
                // becomes "1500.0" and then BigDecimal 1500.0.
                viewModel.saveMonthContributionUpdated(it.toString().toBigDecimal())
            }
        }

        binding.contentSeekBars.lnBalanceRetirement.setOnClickListener {
            val value =
                viewModel.prepareValueBRCurrencyApi(binding.contentSeekBars.tvProjectedBalanceRetirement.text.toString())

            // The floor of 12,000 is the same minimum the projected-balance slider uses in
            // seekBarSimulateProjectedBalanceChanged.
            showRetirementBottomSheetDialog(
                value = value,
                minValue = 12_000.0,
                title = getString(R.string.program_simulate_retirement_text_projected_balance),
                error = getString(R.string.text_error_balance_minimum)
            ) {
                viewModel.saveProjectedBalanceUpdated(it.toString().toBigDecimal())
            }
        }

        binding.contentSeekBars.lnSimulateContribution.setOnClickListener {
            val value =
                viewModel.prepareValueBRCurrencyApi(binding.contentSeekBars.tvSimulateContribution.text.toString())

            // The floor of 400 is the same minimum the income slider uses in
            // seekBarSimulateIncomeMonthlyChanged.
            showRetirementBottomSheetDialog(
                value = value,
                minValue = 400.0,
                title = getString(R.string.title_income_month_bottom_sheet),
                error = getString(R.string.text_error_month_balance_minimum)
            ) {
                viewModel.saveIncomeBalanceUpdated(it.toString().toBigDecimal())
            }
        }

        binding.contentSeekBars.lnSimulateRetirementAge.setOnClickListener {
            // The error text names the range currentAge..99, the same inclusive range
            // validateRetirementAge enforces.
            showRetirementAgeBottomSheetDialog(
                retirementAge = viewModel.getRetirementAge(),
                error = getString(
                    R.string.program_simulate_retirement_text_error_age,
                    viewModel.currentAge.value.toString(), "99"
                )
            ) {
                viewModel.saveRetirementAgeUpdated(it)
            }
        }
    }

    private fun setupObservers() {
        // A null error message is shown as an empty message. On success, a null payload leaves the
        // sliders unchanged.
        viewModel.simulationViewState.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Error -> showMessage(it.errorMessage ?: "")
                is ViewState.Loading -> showLoader()
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Success -> {
                    hideLoader()
                    it.data?.let { result ->
                        populateSeekBarsSimulation(result)
                    }
                }
            }
        }
        viewModel.currentAge.observe(viewLifecycleOwner) {
            // Labels the low end of the age slider with the user's current age.
            binding.contentSeekBars.tvMinSimulateAge.text =
                getString(R.string.program_simulate_retirement_text_age, it.toString())
        }

        viewModel.percentageMonthCalculated.observe(viewLifecycleOwner) {
            showInfoPercentageContributionMonth(it)
        }

        viewModel.buttonEnabled.observe(viewLifecycleOwner) {
            binding.updateContribution.isEnabled = !it
        }

        // The actual, ideal and new simulations are handled the same way: each non-null result
        // fills the sliders, and then the view model is told the simulation has been applied.
        viewModel.simulationActualInfo.observe(viewLifecycleOwner) {
            it?.let {
                populateSeekBarsSimulation(it)
                viewModel.executeAfterSimulation()
            }
        }
        viewModel.simulationIdealInfo.observe(viewLifecycleOwner) {
            it?.let {
                populateSeekBarsSimulation(it)
                viewModel.executeAfterSimulation()
            }
        }
        viewModel.simulationNewInfo.observe(viewLifecycleOwner) {
            it?.let {
                populateSeekBarsSimulation(it)
                viewModel.executeAfterSimulation()
            }
        }

        // The emitted value itself is not used; the emission only signals that textMinContribution
        // can now be read into the minimum-contribution label.
        viewModel.localInfoLoaded.observe(viewLifecycleOwner) {
            binding.contentSeekBars.tvMinSimulateRetirement.text =
                viewModel.textMinContribution.value
        }

        // Tracks the contribution update request started from onActivityResult; success ends the
        // flow with the confirmation dialog.
        viewModel.contributionSuccess.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Error -> showMessage(it.errorMessage ?: "")
                is ViewState.Loading -> showLoader()
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Success -> {
                    hideLoader()
                    showContributionUpdatedSuccess()
                }
            }
        }
    }

    /**
     * The view model decides whether the current contribution needs the 15% warning. Otherwise the
     * user goes straight to the confirmation that summarises what changed.
     */
    private fun updateContributionFlow() {
        if (viewModel.isShowModalContributionBelow15Percentage()) {
            showConfirmChangesUp15Percentage()
        } else {
            showValuesUpdatedPopUp(getCorrectMessage())
        }
    }

    /**
     * Choosing yes moves on to code validation; nothing is sent to the server until that screen
     * returns RESULT_OK.
     */
    private fun showValuesUpdatedPopUp(message: String) {
        CommonDialog(requireContext()).showDialog(
            icon = R.drawable.ic_revisar_plano,
            title = R.string.btn_update_contribution,
            descriptionString = message,
            buttonOkName = R.string.yes,
            buttonCancelName = R.string.no,
            buttonOkListener = {
                continueFlowUpdateInfo()
            })
    }

    private fun showContributionUpdatedSuccess() {
        // Confirming moves the navigation graph on to the tip screen.
        CommonDialog(requireContext()).showDialog(
            icon = R.drawable.ic_ok,
            title = R.string.all_fine_success_title,
            description = R.string.contribution_success_description,
            buttonOkName = R.string.got_it,
            buttonOkListener = {
                findNavController().navigate(
                    R.id.action_compareGuideReview_to_TipPriGuidedReview
                )
            })
    }

    private fun showConfirmChangesUp15Percentage() {
        // "Check values" replaces the monthly contribution with the view model's 15%-of-income
        // amount and keeps the user on this screen. "Continue anyway" opens the usual confirmation
        // dialog.
        CommonDialog(requireContext()).showDialog(
            icon = R.drawable.ic_warning,
            title = R.string.attention_exclamation_lowercase,
            description = R.string.warning_contribution_up_percentage_ideal,
            buttonOkName = R.string.btn_check_values,
            buttonCancelName = R.string.btn_continue_anyway,
            buttonOkListener = {
                viewModel.saveMonthContributionUpdated(
                    viewModel.getFifteenPercentageValueFromIncome().toString().toBigDecimal()
                )
            },
            buttonCancelListener = {
                showValuesUpdatedPopUp(getCorrectMessage())
            }
        )
    }

    private fun continueFlowUpdateInfo() {
        // The screen is started for result with CODE_VALIDATION, and its answer is handled in
        // onActivityResult.
        NavigationUtils.goToCodeValidationLoggedForResultFragment(this, CODE_VALIDATION)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK starts the update request. The generic error string is passed along to
        // the view model.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.requestUpdateContribution(getString(R.string.generic_error))
        }
    }

    /**
     * Picks one of three confirmation texts. The else branch covers both the case where both
     * values changed and the case where neither did. For example, a contribution change from 300
     * to 450 with the same age selects message_only_contribution_changed, filled with the two
     * amounts formatted as Brazilian currency.
     */
    private fun getCorrectMessage(): String {
        val hasContributionValuesChanged = viewModel.hasContributionValuesChanged()
        val hasAgeValuesChanged = viewModel.hasAgeValuesChanged()
        return when {
            hasContributionValuesChanged && !hasAgeValuesChanged ->
                getString(
                    R.string.message_only_contribution_changed,
                    viewModel.initialContributionValue().formatForBrazilianCurrency(),
                    viewModel.currentContributionValue().formatForBrazilianCurrency()
                )
            hasAgeValuesChanged && !hasContributionValuesChanged ->
                getString(
                    R.string.message_only_age_changed,
                    viewModel.initialAgeValue().toString(),
                    viewModel.currentAgeValue().toString()
                )
            else -> getString(
                R.string.message_both_has_changed,
                viewModel.initialAgeValue().toString(),
                viewModel.currentAgeValue().toString(),
                viewModel.initialContributionValue().formatForBrazilianCurrency(),
                viewModel.currentContributionValue().formatForBrazilianCurrency()
            )
        }
    }

    private fun showInfoPercentageContributionMonth(value: Int) {
        // Zero is raised to 1, so a contribution that rounds to 0% of income is shown as 1%.
        var newValue = value
        if (newValue == 0) {
            newValue += 1
        }

        // 1..15 shows the ideal box with the percentage in green. For example, 12 renders "12%"
        // inside the HTML text and hides the warning.
        if (newValue in 0..15) {
            binding.contentSeekBars.textWarningContributionMonthNotIdeal.gone()
            binding.contentSeekBars.contentIdeal.visible()
            val text =
                "Este valor representa <font color='#89BE3F'><b>${
                    newValue.toString().replace(".", ",")
                }%</b></font> da sua renda atual."
            binding.contentSeekBars.textWarningContributionMonthIdeal.text =
                Html.fromHtml(text)
        }
        // 16..30 hides the ideal box and shows the warning on a light yellow tint.
        if (newValue in 16..30) {
            binding.contentSeekBars.textWarningContributionMonthNotIdeal.visible()
            binding.contentSeekBars.contentIdeal.gone()
            binding.contentSeekBars.textWarningContributionMonthNotIdeal.text = getString(
                R.string.text_month_contribution_warning, newValue.toString().replace(".", ",")
            )
            binding.contentSeekBars.textWarningContributionMonthNotIdeal.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.background_light_yellow
                    )
                )
        }
        // Above 30 shows the same warning text on a light red tint. A negative value matches none
        // of the three ranges and leaves the views as they were.
        if (newValue > 30) {
            binding.contentSeekBars.textWarningContributionMonthNotIdeal.visible()
            binding.contentSeekBars.contentIdeal.gone()
            binding.contentSeekBars.textWarningContributionMonthNotIdeal.text = getString(
                R.string.text_month_contribution_warning, newValue.toString().replace(".", ",")
            )
            binding.contentSeekBars.textWarningContributionMonthNotIdeal.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.background_light_red
                    )
                )
        }
    }

    private fun populateSeekBarsSimulation(result: SimulationResultModel) {
        // Slider positions come from the result values truncated with toInt(), so a contribution
        // of 1500.75 sets progress 1500. The slider listeners are attached after each progress is
        // set.
        binding.contentSeekBars.apply {
            seekBarSimulateRetirement.progress = result.monthContributionValue.toInt()
            seekBarSimulateRetirement.seekBarSimulateRetirementChanged()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Requires currentAge to hold a value before any simulation arrives; the !! throws
                // otherwise.
                seekBarSimulateRetirementAge.min = viewModel.currentAge.value!!
                // With min set to the current age, progress is the retirement age itself.
                seekBarSimulateRetirementAge.progress = result.retirementAge
            } else {
                // No SeekBar.min before API 26: progress is an offset from the current age
                seekBarSimulateRetirementAge.max =
                    (99 - viewModel.currentAge.value!!) / 1

                val age = (result.retirementAge - viewModel.currentAge.value!!)

                seekBarSimulateRetirementAge.progress = age
            }
            seekBarSimulateRetirementAge.seekBarSimulationAge()
            seekBarSimulateIncomeMonth.progress = result.monthlyIncomeValue.toInt()
            seekBarSimulateIncomeMonth.seekBarSimulateIncomeMonthlyChanged()

            seekBarBalanceRetirement.progress = result.projectedBalanceValue.toInt()
            seekBarBalanceRetirement.seekBarSimulateProjectedBalanceChanged()

            // Runs last, so the labels end up showing the exact result values, whatever the slider
            // listeners wrote while progress was being set.
            populateSimulationView(result)
        }
    }

    private fun populateSimulationView(result: SimulationResultModel) {
        binding.contentSeekBars.apply {
            tvMonthContributionBig.text = result.monthContributionValue.formatForBrazilianCurrency()
            tvSimulateRetirementAge.text = result.retirementAge.toString()
            tvProjectedBalanceRetirement.text =
                result.projectedBalanceValue.formatForBrazilianCurrency()
            tvSimulateContribution.text = result.monthlyIncomeValue.formatForBrazilianCurrency()
        }
    }

    /**
     * While dragging, adjustSliderAge turns progress into an age starting at the current age and
     * writes it to the age label. When the drag stops, that label text is parsed back to an Int
     * and saved, then toggleNeitherSelected is called on the toggle.
     */
    private fun AppCompatSeekBar.seekBarSimulationAge() = onSeekBarChangeListener(
        onProgressChanged = {
            val age = adjustSliderAge(
                progress = it,
                min = viewModel.currentAge.value!!
            )

            binding.contentSeekBars.tvSimulateRetirementAge.text = age.toString()
        },
        onStopTrackingTouch = {
            val age =
                binding.contentSeekBars.tvSimulateRetirementAge.text.toString().toInt()
            viewModel.saveRetirementAgeUpdated(age)
            binding.toggleView.toggleNeitherSelected()
        })

    /**
     * The label follows the slider through adjustSliderValue, starting at minContribution in steps
     * of 50. While minContribution is null the label gets a null text. On release, the label text
     * is parsed back, so the saved amount is exactly the amount displayed.
     */
    private fun AppCompatSeekBar.seekBarSimulateRetirementChanged() = onSeekBarChangeListener(
        onProgressChanged = {
            val value =
                viewModel.minContribution.value?.let { minValue ->
                    adjustSliderValue(
                        progress = it,
                        min = minValue,
                        step = 50f
                    ).formatForBrazilianCurrency()
                }
            binding.contentSeekBars.tvMonthContributionBig.text = value
        },
        onStopTrackingTouch = {
            val value = viewModel.prepareValueBRCurrencyApi(
                binding.contentSeekBars.tvMonthContributionBig.text.toString()
            ).toString().toBigDecimal()
            viewModel.saveMonthContributionUpdated(value)
            binding.toggleView.toggleNeitherSelected()
        })

    /**
     * Same pattern as the contribution slider, with a fixed minimum of 12,000 and steps of 10,000;
     * the released value is saved as the projected balance.
     */
    private fun AppCompatSeekBar.seekBarSimulateProjectedBalanceChanged() = onSeekBarChangeListener(
        onProgressChanged = {
            val value = adjustSliderValue(
                progress = it, min = 12_000f, step = 10_000f
            )
            binding.contentSeekBars.tvProjectedBalanceRetirement.text =
                value.formatForBrazilianCurrency()
        },
        onStopTrackingTouch = {
            val value = viewModel.prepareValueBRCurrencyApi(
                binding.contentSeekBars.tvProjectedBalanceRetirement.text.toString()
            ).toString().toBigDecimal()
            viewModel.saveProjectedBalanceUpdated(value)
            binding.toggleView.toggleNeitherSelected()
        })

    /**
     * Same pattern, with a minimum of 400 and steps of 500; the released value is saved as the
     * monthly income.
     */
    private fun AppCompatSeekBar.seekBarSimulateIncomeMonthlyChanged() = onSeekBarChangeListener(
        onProgressChanged = {
            val value = adjustSliderValue(
                progress = it, min = 400f, step = 500f
            )
            binding.contentSeekBars.tvSimulateContribution.text =
                value.formatForBrazilianCurrency()
        },
        onStopTrackingTouch = {
            val value = viewModel.prepareValueBRCurrencyApi(
                binding.contentSeekBars.tvSimulateContribution.text.toString()
            ).toString().toBigDecimal()
            viewModel.saveIncomeBalanceUpdated(value)
            binding.toggleView.toggleNeitherSelected()
        })

    private fun setupRetirementBottomSheetDialog() {
        // Inflated with no parent, because the root becomes the dialog's content view below. A new
        // binding each time means the watchers and click listeners added for the previous dialog
        // are not carried over.
        editSimulateBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.common_bottom_dialog, null, false
        )

        bottomSheetDialogRetirement =
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        bottomSheetDialogRetirement.setContentView(editSimulateBinding.root)
    }

    private fun showRetirementAgeBottomSheetDialog(
        retirementAge: Int,
        error: String,
        postSimulate: (age: Int) -> Unit
    ) {
        // Both dialog builders start here, so the two dialogs never share listeners.
        setupRetirementBottomSheetDialog()
        editSimulateBinding.textTitle.text =
            getString(R.string.program_simulate_retirement_title_age)

        // The field starts with the age already formatted by the same string resource that labels
        // ages elsewhere on this screen.
        editSimulateBinding.editValue.setText(
            getString(
                R.string.program_simulate_retirement_text_age,
                retirementAge.toString()
            )
        )

        // The years mask is attached before the validation listener. Each change is unmasked and,
        // when not empty, checked against currentAge, or against 0 when currentAge is null.
        val mask = Mask.insert(MASK_YEARS, editSimulateBinding.editValue)
        editSimulateBinding.editValue.addTextChangedListener(mask)
        editSimulateBinding.editValue.afterTextChanged { ageWithoutMask ->
            StringUtil.unmaskYearsOld(ageWithoutMask).run {
                if (this.isNotEmpty())
                    validateRetirementAge(this.toInt(), viewModel.currentAge.value ?: 0, error)
            }
        }

        editSimulateBinding.buttonCancel.setOnClickListener {
            bottomSheetDialogRetirement.dismiss()
        }

        editSimulateBinding.buttonOk.setOnClickListener {
            val ageWithoutMask = StringUtil.unmaskYearsOld(editSimulateBinding.editValue.text.toString())
            // Text that does not parse as an Int leaves the dialog open and calls nothing.
            postSimulate(ageWithoutMask.toIntOrNull() ?: return@setOnClickListener)
            bottomSheetDialogRetirement.dismiss()
        }

        editSimulateBinding.editValue.setOnTouchDrawableToClearField {
            // Resetting to "0" puts the field below the minimum whenever the current age is above
            // zero.
            editSimulateBinding.editValue.setText("0")
        }

        bottomSheetDialogRetirement.show()
    }

    private fun showRetirementBottomSheetDialog(
        value: Double,
        minValue: Double,
        title: String,
        error: String,
        postSimulate: (newValue: Double) -> Unit
    ) {
        // The value dialog is used for contribution, projected balance and income; the caller
        // supplies the floor, the title, the error text and what to do with the accepted number.
        setupRetirementBottomSheetDialog()
        editSimulateBinding.textTitle.text = title
        editSimulateBinding.editValue.setText(value.formatForBrazilianCurrency())
        // Validated once before the mask and watcher are attached, so the OK button and error
        // styling match the prefilled value as soon as the sheet opens.
        validateValue(editSimulateBinding.editValue.text.toString(), minValue, error)

        val mask = Mask.insert(MASK_DECIMAL, editSimulateBinding.editValue)
        editSimulateBinding.editValue.addTextChangedListener(mask)
        editSimulateBinding.editValue.afterTextChanged {
            validateValue(it, minValue, error)
        }

        editSimulateBinding.buttonCancel.setOnClickListener {
            bottomSheetDialogRetirement.dismiss()
        }

        editSimulateBinding.buttonOk.setOnClickListener {
            // The "R$ " prefix is removed before parsing, matching what validateValue does.
            val newValue = StringUtil.prepareValueBRCurrencyApi(
                editSimulateBinding.editValue.text.toString().removePrefix("R$ ")
            )
            postSimulate(newValue.toDouble())
            bottomSheetDialogRetirement.dismiss()
        }

        editSimulateBinding.editValue.setOnTouchDrawableToClearField {
            // Clearing writes zero in currency format, which is below every positive floor passed
            // in.
            editSimulateBinding.editValue.setText(0.0.formatForBrazilianCurrency())
        }
        bottomSheetDialogRetirement.show()
    }

    /**
     * An empty string returns early and keeps the previous button state. Any parse failure is
     * treated like a value below the floor. For example, "R$ 350,00" with a floor of 400 disables
     * OK and shows the error.
     */
    private fun validateValue(value: String, minValue: Double, error: String) {
        try {
            if (value.isEmpty()) return

            StringUtil.prepareValueBRCurrencyApi(value.removePrefix("R$ ")).run {
                if (this.toDouble() >= minValue) {
                    editSimulateBinding.buttonOk.enable()
                    resetEditBottomSheet()
                } else {
                    editSimulateBinding.buttonOk.disable()
                    showErrorEditText(error)
                }
            }
        } catch (e: Exception) {
            editSimulateBinding.buttonOk.disable()
            showErrorEditText(error)
        }
    }

    private fun validateRetirementAge(
        retirementAge: Int,
        minValue: Int,
        error: String,
    ) {
        // Both ends are inclusive. With current age 40, the ages 40 and 99 enable OK, while 39 and
        // 100 disable it and show the error.
        if (retirementAge in minValue..99) {
            editSimulateBinding.buttonOk.enable()
            resetEditBottomSheet()
        } else {
            editSimulateBinding.buttonOk.disable()
            showErrorEditText(error)
        }
    }

    private fun resetEditBottomSheet() {
        // Restores the normal look: dark blue text, the green clear icon, the grey rounded
        // background and an empty error line. This mirrors showErrorEditText.
        editSimulateBinding.editValue.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dark_blue
            )
        )
        editSimulateBinding.editValue.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_close_green, 0
        )
        editSimulateBinding.editValue.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.edit_text_rounded_gray
            )
        editSimulateBinding.errorInfo.text = ""
    }

    private fun showErrorEditText(error: String) {
        // Marks the field invalid with red text, the red warning icon and the error background,
        // and shows the given message below it.
        editSimulateBinding.editValue.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.background_light_red
            )
        )
        editSimulateBinding.editValue.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_warning_red, 0
        )
        editSimulateBinding.editValue.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_edit_error
            )
        editSimulateBinding.errorInfo.text = error
    }

    companion object {
        /**
         * The request code used when the code-validation screen is started.
         */
        private const val CODE_VALIDATION = 1002
        /**
         * Keys handed to Mask.insert to select the currency mask and the years mask for the
         * bottom-sheet field.
         */
        private const val MASK_DECIMAL = "decimal"
        private const val MASK_YEARS = "years_old"
    }
}
