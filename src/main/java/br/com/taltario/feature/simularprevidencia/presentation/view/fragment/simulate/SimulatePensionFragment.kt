/*
 * Runs a pension simulation screen with four editable values: monthly contribution, projected
 * balance at retirement, future monthly income and retirement age. The values are seeded from the
 * navigation arguments through the view model. Each value can be changed by dragging its slider or
 * by typing in a bottom sheet, and every change ends in a viewModel save call. The view model's
 * observed states then repopulate the sliders and labels. The finish button calls
 * viewModel.postEventRdStation. When booleanViewState reports success, a success dialog opens, and
 * its OK button hands the simulation result to the coordinator callback and closes the host
 * activity.
 */
package br.com.taltario.feature.simularprevidencia.presentation.view.fragment.simulate

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.databinding.CommonBottomDialogBinding
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.onSeekBarChangeListener
import br.com.taltario.common.extensions.setOnTouchDrawableToClearField
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.extensions.textHtml
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.common.utils.adjustSliderAge
import br.com.taltario.common.utils.adjustSliderValue
import br.com.taltario.feature.simularprevidencia.R
import br.com.taltario.feature.simularprevidencia.databinding.FragmentSimulatePensionBinding
import br.com.taltario.feature.simularprevidencia.domain.model.SimulationPensionResultModel
import br.com.taltario.feature.simularprevidencia.presentation.coordinator.SimularPrevidenciaCoordinatorCallback
import br.com.taltario.feature.simularprevidencia.presentation.viewmodel.simulate.SimulatePensionViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * All dialog and binding fields are lateinit, so they are only safe to use after onCreateView,
 * setupDialogs or setupRetirementBottomSheetDialog has filled them.
 */
class SimulatePensionFragment : Fragment() {

    /**
     * Koin supplies the view model through the viewModel delegate, and every observer below reads
     * its state from it.
     */
    internal val viewModel by viewModel<SimulatePensionViewModel>()
    /**
     * The bottom sheet and its binding are replaced each time a sheet opens, so these always point
     * at the sheet that was opened last.
     */
    private lateinit var bottomSheetDialogRetirement: BottomSheetDialog
    private lateinit var editSimulateBinding: CommonBottomDialogBinding
    /**
     * Created once per view in setupDialogs, and shared by showDialog and the OK listener in
     * setListener.
     */
    private lateinit var dialogSuccess: CommonDialogBinding
    private lateinit var dialogShowSuccess: Dialog

    /**
     * The arguments are handed to postResultFirstSimulate as the starting simulation.
     */
    private val args: SimulatePensionFragmentArgs by navArgs()
    private lateinit var binding: FragmentSimulatePensionBinding

    companion object {
        private const val MASK_DECIMAL = "decimal"
        private const val MASK_YEARS = "years_old"
        private const val ARG_RESULT_SIMULATION = "ARG_SIMULATE_RESULT"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding lives as long as the view, and every other method reaches the layout through
        // it.
        binding = FragmentSimulatePensionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.postResultFirstSimulate(result = args)
        setupToolbar()
        // setupDialogs must run before setListener, because setListener wires
        // dialogSuccess.buttonOk; reversing them throws an uninitialized-property exception.
        setupDialogs()
        setListener()
        setObservers()
    }

    private fun setupToolbar() {
        // Sets the status bar colour on the host activity's window, and nothing in this class
        // restores it.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.bar_gray)
        binding.toolbar.apply {
            toolbarBackButton.setOnClickListener { findNavController().popBackStack() }
            // The host activity is cast to BaseActivity here and in the observers, so hosting this
            // fragment in any other activity fails with a ClassCastException.
            toolbarContactButton.setOnClickListener {
                (requireActivity() as BaseActivity).toolbarOnContactPressed(
                    requireContext()
                )
            }
        }
    }

    private fun setListener() {
        val contentSeekBars = binding.contentSeekBars
        with(contentSeekBars) {
            // Reads the amount the label shows now, opens the currency sheet with the minimum
            // contribution (0.0 while that is unknown) and saves the amount once OK is pressed.
            lnTvSimulateMonthlyContribution.setOnClickListener {
                val valueAdjust = viewModel.prepareValueBRCurrencyApi(
                    tvSimulateMonthlyContribution.text.toString()
                )
                showRetirementBottomSheetDialog(
                    valueAdjust,
                    viewModel.minContribution.value?.toDouble() ?: 0.0,
                    getString(R.string.simulate_pension_title_monthly_contribution),
                    getString(
                        R.string.simulate_pension_value_wrong,
                        viewModel.textMinContribution.value
                    )
                ) {
                    // The Double goes through its string form, so 0.1 becomes exactly 0.1;
                    // BigDecimal(0.1) would keep the long binary expansion of the double.
                    val valueUpdated = BigDecimal(it.toString())
                    viewModel.saveMonthContributionUpdated(valueUpdated)
                }
            }
            // The typed minimum of 12000.0 is the same 12000 that the balance slider passes to
            // adjustSliderValue.
            lnProjectedBalanceRetirement.setOnClickListener {
                val valueAdjust = viewModel.prepareValueBRCurrencyApi(
                    tvProjectedBalanceRetirement.text.toString()
                )
                showRetirementBottomSheetDialog(
                    valueAdjust,
                    12000.0,
                    getString(R.string.simulate_pension_title_balance_total_future),
                    getString(
                        R.string.simulate_pension_value_wrong,
                        getString(R.string.simulate_pension_title_min_balance_retirement)
                    )
                ) {
                    val valueUpdated = BigDecimal(it.toString())
                    viewModel.saveProjectedBalanceUpdated(valueUpdated)
                }
            }
            // The typed minimum here is 500.0, and the error text names the minimum current-income
            // string.
            lnSimulateFutureIncome.setOnClickListener {
                val valueAdjust = viewModel.prepareValueBRCurrencyApi(
                    tvSimulateFutureIncome.text.toString()
                )
                showRetirementBottomSheetDialog(
                    valueAdjust,
                    500.0,
                    getString(R.string.simulate_pension_title_monthly_contribution),
                    getString(
                        R.string.simulate_pension_value_wrong,
                        getString(R.string.simulate_pension_title_min_simulate_current_income)
                    )
                ) {
                    val valueUpdated = BigDecimal(it.toString())
                    viewModel.saveIncomeBalanceUpdated(valueUpdated)
                }
            }

            lnSimulateRetirementAge.setOnClickListener {
                // The message quotes the same bounds that validateRetirementAge enforces: the
                // minimum retirement age up to 99.
                val error =
                    getString(
                        R.string.simulate_pension_retirement_text_error_age,
                        viewModel.minAgeRetirement.value.toString(),
                        "99"
                    )
                showRetirementAgeBottomSheetDialog(
                    viewModel.benefitAge.value?.toInt() ?: 0,
                    error
                ) {
                    viewModel.saveRetirementAgeUpdated(it)
                }
            }
        }
        binding.btnFinishSimulate.setOnClickListener {
            // This only calls the view model; the success dialog opens later, from the
            // booleanViewState observer.
            viewModel.postEventRdStation()
        }
        dialogSuccess.buttonOk.setOnClickListener {
            // The order matters: build the result, report RESULT_OK with it to the coordinator,
            // then finish the activity and dismiss the dialog.
            val retirementResult = viewModel.simulatePensionObjectResult()

            SimularPrevidenciaCoordinatorCallback.onActivityResult(
                Activity.RESULT_OK,
                retirementResult
            )
            requireActivity().finish()
            dialogShowSuccess.dismiss()
        }
    }

    private fun setObservers() {
        // Keeps the minimum-contribution caption in step with the view model.
        viewModel.textMinContribution.observe(viewLifecycleOwner, { value ->
            binding.contentSeekBars.tvMinMonthlyContribution.text = value
        })
        // The first simulation built from the navigation arguments fills the sliders through this
        // observer.
        viewModel.resultFirstSimulate.observe(viewLifecycleOwner, { result ->
            populateSeekBar(result)
        })
        // Loading shows the loader and Success hides it. A Success that carries data also
        // repopulates the sliders; one with null data only hides the loader.
        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Error -> (requireActivity() as BaseActivity).showMessage(it.errorMessage)
                is ViewState.NetworkError -> (requireActivity() as BaseActivity).showError(it.throwable)
                is ViewState.Loading -> (requireActivity() as BaseActivity).showLoader()
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    it.data?.let { data ->
                        populateSeekBar(data)

                    }
                }
            }
        }

        // Success on this state only opens the success dialog; errors are reported through the
        // host activity, as with viewState.
        viewModel.booleanViewState.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Error -> (requireActivity() as BaseActivity).showMessage(it.errorMessage)
                is ViewState.NetworkError -> (requireActivity() as BaseActivity).showError(it.throwable)
                is ViewState.Loading -> (requireActivity() as BaseActivity).showLoader()
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    showDialog()
                }
            }
        }

        // The check uses equals, which for BigDecimal also compares scale, so only a zero with
        // scale 0 hides the warning. A null income counts as non-zero and shows it.
        viewModel.percentageMonthCalculated.observe(viewLifecycleOwner) { percentage ->
            if (viewModel.declaredIncome.value != BigDecimal.ZERO) {
                showInfoPercentageContributionMonth(percentage)
            } else {
                with(binding.contentSeekBars) {
                    contentMessageWarning.gone()
                }
            }

        }
    }

    private fun setupDialogs() {
        // The dialog content is inflated once here, and setupCommonDialog attaches it to the plain
        // Dialog that showDialog later displays.
        dialogSuccess = CommonDialogBinding.inflate(layoutInflater)
        dialogShowSuccess = Dialog(requireContext())
        dialogShowSuccess.setupCommonDialog(dialogSuccess)
    }

    @SuppressLint("SetTextI18n")
    private fun populateSeekBar(result: SimulationPensionResultModel) {
        val contentSeekBars = binding.contentSeekBars
        // SeekBar.min exists from API 26 onward, so there the slider works in real ages. The `!!`
        // throws if the minimum age is still null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            contentSeekBars.seekBarSimulateRetirementAge.min = viewModel.minAgeRetirement.value!!
            contentSeekBars.seekBarSimulateRetirementAge.progress = result.retirementAge
        } else {
            // Without SeekBar.min the progress is kept relative to the minimum age
            contentSeekBars.seekBarSimulateRetirementAge.max = (99 - viewModel.minAgeRetirement.value!!) / 1
            contentSeekBars.seekBarSimulateRetirementAge.progress =
                result.retirementAge - viewModel.minAgeRetirement.value!!
        }
        with(contentSeekBars) {
            // toInt truncates, so a contribution of 1250.75 puts the slider at 1250.
            seekBarSimulateMonthlyContribution.progress = result.monthContributionValue.toInt()
            // Each listener is attached after its progress is set, and populateSimulateViews runs
            // last. The labels therefore end on the result's exact values, not on text derived
            // from the truncated slider position.
            seekBarSimulateMonthlyContributionChanged(seekBarSimulateMonthlyContribution)

            seekBarProjectedBalanceRetirement.progress = result.projectedBalanceValue.toInt()
            seekBarSimulateProjectedBalanceChanged(seekBarProjectedBalanceRetirement)

            seekBarSimulateFutureIncome.progress = result.monthlyIncomeValue.toInt()
            seekBarSimulateIncomeMonthlyChanged(seekBarSimulateFutureIncome)

            seekBarSimulationAge(seekBarSimulateRetirementAge)
        }
        populateSimulateViews(result)
    }

    @SuppressLint("SetTextI18n")
    private fun populateSimulateViews(result: SimulationPensionResultModel) {
        val contentSeekBars = binding.contentSeekBars
        with(contentSeekBars) {
            // The currency labels come from the result's exact values, not from the slider
            // positions. The age label is the plain integer, which seekBarSimulationAge later
            // parses back.
            tvSimulateMonthlyContribution.text =
                formatForBrazilianCurrency(result.monthContributionValue)
            tvProjectedBalanceRetirement.text =
                formatForBrazilianCurrency(result.projectedBalanceValue)
            tvSimulateFutureIncome.text = formatForBrazilianCurrency(result.monthlyIncomeValue)
            tvSimulateRetirementAge.text = result.retirementAge.toString()
            tvMinSimulateAge.text =
                getString(
                    R.string.simulate_pension_title_min_simulate_age,
                    viewModel.minAgeRetirement.value
                )
        }

    }

    @SuppressLint("SetTextI18n")
    private fun seekBarSimulateMonthlyContributionChanged(seekBar: AppCompatSeekBar) {
        // While the slider is dragged, the label shows adjustSliderValue of the progress with the
        // minimum contribution and 50f; the label is blanked if the minimum is unknown. On
        // release, the label text is parsed back and saved, so the saved amount is what the label
        // showed.
        seekBar.onSeekBarChangeListener(onProgressChanged = {
            val valueAdjusted =
                viewModel.minContribution.value?.let { minContribution ->
                    formatForBrazilianCurrency(
                        adjustSliderValue(it, minContribution, 50f)
                    )
                }

            binding.contentSeekBars.tvSimulateMonthlyContribution.text =
                valueAdjusted
        }, onStopTrackingTouch = {
            val value = viewModel.prepareValueBRCurrencyApi(
                binding.contentSeekBars.tvSimulateMonthlyContribution.text.toString()
            )
            val valueUpdated = BigDecimal(value.toString())
            viewModel.saveMonthContributionUpdated(valueUpdated)
        })

    }

    @SuppressLint("SetTextI18n")
    private fun seekBarSimulateProjectedBalanceChanged(seekBar: AppCompatSeekBar) {
        // Same drag-then-save cycle as the contribution slider, with the fixed values 12000f and
        // 10000f passed to adjustSliderValue.
        seekBar.onSeekBarChangeListener(onProgressChanged = {
            val valueAdjusted = formatForBrazilianCurrency(
                adjustSliderValue(
                    it, 12000f, 10000f
                )
            )
            binding.contentSeekBars.tvProjectedBalanceRetirement.text = valueAdjusted
        }, onStopTrackingTouch = {
            val value = viewModel.prepareValueBRCurrencyApi(
                binding.contentSeekBars.tvProjectedBalanceRetirement.text.toString()
            )
            val valueUpdated = BigDecimal(value.toString())
            viewModel.saveProjectedBalanceUpdated(valueUpdated)
        })
    }

    @SuppressLint("SetTextI18n")
    private fun seekBarSimulateIncomeMonthlyChanged(seekBar: AppCompatSeekBar) {
        // Same drag-then-save cycle, with 400f and 500f passed to adjustSliderValue for the future
        // income.
        seekBar.onSeekBarChangeListener(onProgressChanged = {
            val valueAdjusted = formatForBrazilianCurrency(
                adjustSliderValue(
                    it, 400f, 500f
                )
            )
            with(binding.contentSeekBars) {
                tvSimulateFutureIncome.text = valueAdjusted
            }
        }, onStopTrackingTouch = {
            val value = viewModel.prepareValueBRCurrencyApi(
                binding.contentSeekBars.tvSimulateFutureIncome.text.toString()
            )
            val valueUpdated = BigDecimal(value.toString())
            viewModel.saveIncomeBalanceUpdated(valueUpdated)
        })
    }

    @SuppressLint("SetTextI18n")
    private fun seekBarSimulationAge(seekBar: AppCompatSeekBar) {
        // The label only ever holds an integer string, set here or in populateSimulateViews, so
        // toInt on release does not meet masked text. Nothing changes while the minimum age is
        // null.
        seekBar.onSeekBarChangeListener(onProgressChanged = { progress ->
            viewModel.minAgeRetirement.value?.let { minAge ->
                val ageAdjusted = adjustSliderAge(progress, minAge)
                binding.contentSeekBars.tvSimulateRetirementAge.text = ageAdjusted.toString()
            }
        }, onStopTrackingTouch = {
            val value = binding.contentSeekBars.tvSimulateRetirementAge.text.toString()
            viewModel.saveRetirementAgeUpdated(value.toInt())
        })
    }


    @SuppressLint("SetTextI18n")
    private fun showInfoPercentageContributionMonth(percentage: Int) {
        // A percentage of 0 is shown as 1. The bands are then 1..15, shown as the ideal message,
        // 16..30 with a yellow warning, and above 30 with a red warning. A negative percentage
        // matches no band and leaves the views as they were.
        val value = if (percentage == 0) 1 else percentage
        if (value in 0..15) {
            binding.contentSeekBars.textWarningContributionMonthNotIdeal.gone()
            binding.contentSeekBars.contentIdeal.visible()
            // For 12 this renders "Este valor representa 12% da sua renda atual.", with the figure
            // in green bold, through the textHtml extension.
            val content = "Este valor representa " +
                    "<font color='#89BE3F'>" +
                    "<b>" +
                    "${value.toString()
                        .replace(".", ",")}%" +
                    "</b>" +
                    "</font>" +
                    " da sua renda atual."
            binding.contentSeekBars.textWarningContributionMonthIdeal.text =
                content.textHtml()
        }

        if (value in 16..30) {
            binding.contentSeekBars.textWarningContributionMonthNotIdeal.visible()
            binding.contentSeekBars.contentIdeal.gone()
            binding.contentSeekBars.textWarningContributionMonthNotIdeal.text =
                getString(
                    R.string.simulate_pension_text_month_contribution_warning,
                    value.toString()
                        .replace(".", ",")
                )
            // The yellow tint is what separates this band from the above-30 band, which shows the
            // same warning text.
            binding.contentSeekBars.textWarningContributionMonthNotIdeal.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.background_light_yellow
                    )
                )
        }
        if (value > 30) {
            binding.contentSeekBars.textWarningContributionMonthNotIdeal.visible()
            binding.contentSeekBars.contentIdeal.gone()
            binding.contentSeekBars.textWarningContributionMonthNotIdeal.text =
                getString(
                    R.string.simulate_pension_text_month_contribution_warning,
                    value.toString()
                        .replace(".", ",")
                )
            // The warning text is the same as in the middle band; only the red tint differs.
            binding.contentSeekBars.textWarningContributionMonthNotIdeal.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.background_light_red
                    )
                )
        }
    }


    private fun setupRetirementBottomSheetDialog() {
        // Inflating a new binding and dialog on every opening means listeners and masks from an
        // earlier sheet never stack on the same EditText.
        editSimulateBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.common_bottom_dialog, null, false)
        bottomSheetDialogRetirement =
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        bottomSheetDialogRetirement.setContentView(editSimulateBinding.root)
    }

    private fun showRetirementBottomSheetDialog(
        value: Double,
        minValue: Double,
        title: String,
        error: String,
        postSimulate: (Double) -> Unit
    ) {
        // The sheet is rebuilt first, because every later line writes to the new binding.
        setupRetirementBottomSheetDialog()
        editSimulateBinding.textTitle.text = title
        val formattedValue = formatForBrazilianCurrency(value)

        editSimulateBinding.editValue.setText(formattedValue)
        // Validating once before any edit makes the OK button and error styling match the
        // prefilled amount.
        validateValue(editSimulateBinding.editValue.text.toString(), minValue, error)

        // The decimal mask watcher is added before the validation listener, so validation sees
        // text after the mask has run.
        val watcher = Mask.insert(MASK_DECIMAL, editSimulateBinding.editValue)
        editSimulateBinding.editValue.addTextChangedListener(watcher)

        editSimulateBinding.editValue.afterTextChanged { newValue ->
            validateValue(newValue, minValue, error)
        }

        editSimulateBinding.buttonCancel.setOnClickListener {
            bottomSheetDialogRetirement.dismiss()
        }

        editSimulateBinding.buttonOk.setOnClickListener {
            // The "R$ " prefix is removed before conversion. OK is only enabled when validateValue
            // found the amount at or above minValue, so the callback receives a checked amount.
            val newValue = editSimulateBinding.editValue.text.toString().removePrefix("R$ ")
            val valueAdjusted = StringUtil.prepareValueBRCurrencyApi(newValue)
            postSimulate.invoke(valueAdjusted.toDouble())
            bottomSheetDialogRetirement.dismiss()
        }
        editSimulateBinding.editValue.setOnTouchDrawableToClearField {
            // Clearing writes a formatted zero. That text is revalidated and disables OK whenever
            // the minimum is positive.
            editSimulateBinding.editValue.setText(formatForBrazilianCurrency(0.0))
        }
        bottomSheetDialogRetirement.show()
    }

    @SuppressLint("SetTextI18n")
    private fun showRetirementAgeBottomSheetDialog(
        retirementAge: Int,
        error: String,
        postSimulate: (Int) -> Unit
    ) {
        setupRetirementBottomSheetDialog()
        editSimulateBinding.textTitle.text =
            getString(R.string.simulate_pension_retirement_title_age)
        // Unlike the currency sheet, nothing is validated until the text changes, so OK keeps the
        // state the freshly inflated layout gives it.
        editSimulateBinding.editValue.setText(
            getString(R.string.simulate_pension_retirement_text_age, retirementAge.toString())
        )

        val watcher = Mask.insert(MASK_YEARS, editSimulateBinding.editValue)
        editSimulateBinding.editValue.addTextChangedListener(watcher)

        editSimulateBinding.editValue.afterTextChanged { newValue ->
            val unmasked = StringUtil.unmaskYearsOld(newValue)
            // When the unmasked text is empty, the OK button is disabled and the error is shown.
            if (unmasked.isNotEmpty()) {
                val enteredValue = unmasked.toInt()
                validateRetirementAge(
                    enteredValue,
                    viewModel.minAgeRetirement.value ?: 0,
                    error = error
                )
            } else {
                editSimulateBinding.buttonOk.disable()
                showErrorEditText(error)
            }

        }
        editSimulateBinding.buttonCancel.setOnClickListener {
            bottomSheetDialogRetirement.dismiss()
        }
        editSimulateBinding.buttonOk.setOnClickListener {
            // OK is only enabled for non-empty unmasked text within range, so toInt here gets
            // digits.
            val value = StringUtil.unmaskYearsOld(editSimulateBinding.editValue.text.toString())
            postSimulate.invoke(value.toInt())
            bottomSheetDialogRetirement.dismiss()
        }
        editSimulateBinding.editValue.setOnTouchDrawableToClearField {
            // Clearing writes "0", which fails validation unless the lower bound has fallen back
            // to 0.
            editSimulateBinding.editValue.setText("0")
        }
        bottomSheetDialogRetirement.show()
    }

    /**
     * An empty value disables OK and shows the error. Otherwise the "R$ " prefix is removed, the
     * amount converted and compared inclusively, so with minValue 500.0 an amount of exactly 500
     * enables OK.
     */
    private fun validateValue(
        value: String,
        minValue: Double,
        error: String
    ) {
        if (value.isNotEmpty()) {
            val valueUnmasked = value.removePrefix("R$ ")
            val valueAdjusted = StringUtil.prepareValueBRCurrencyApi(valueUnmasked)
            if (valueAdjusted.toDouble() >= minValue) {
                editSimulateBinding.buttonOk.enable()
                resetEditBottomSheet()
            } else {
                editSimulateBinding.buttonOk.disable()
                showErrorEditText(error)
            }
        } else {
            editSimulateBinding.buttonOk.disable()
            showErrorEditText(error)
        }

    }

    /**
     * The range is inclusive at both ends: minValue..99.
     */
    private fun validateRetirementAge(value: Int, minValue: Int, error: String) {
        if (value in minValue..99) {
            editSimulateBinding.buttonOk.enable()
            resetEditBottomSheet()
        } else {
            editSimulateBinding.buttonOk.disable()
            showErrorEditText(error)
        }
    }

    /**
     * Reuses the dialog built in setupDialogs with only OK showing; that button's action is wired
     * in setListener.
     */
    private fun showDialog() {
        dialogSuccess.imageTitle.setImageResource(R.drawable.ic_checked)
        dialogSuccess.textTitle.text =
            getString(R.string.simulate_pension_title_dialog)
        dialogSuccess.textSubtitle.text =
            getString(R.string.simulate_pension_text_description_dialog)
        dialogSuccess.buttonOk.text = getString(R.string.ok_all_caps)
        dialogSuccess.buttonCancel.gone()
        dialogShowSuccess.show()
    }

    /**
     * Restores the normal text colour, clear icon and background, and empties the error line,
     * undoing showErrorEditText.
     */
    private fun resetEditBottomSheet() {
        val context = requireContext()
        editSimulateBinding.editValue.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.dark_blue
            )
        )
        editSimulateBinding.editValue.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_close_green,
            0
        )
        editSimulateBinding.editValue.background =
            ContextCompat.getDrawable(context, R.drawable.edit_text_rounded_gray)
        editSimulateBinding.errorInfo.text = ""
    }

    /**
     * Marks the field invalid with red text, a warning icon, an error background and the given
     * message; resetEditBottomSheet undoes all four.
     */
    private fun showErrorEditText(error: String) {
        val context = requireContext()
        editSimulateBinding.editValue.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.background_light_red
            )
        )
        editSimulateBinding.editValue.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_warning_red,
            0
        )

        editSimulateBinding.editValue.background =
            ContextCompat.getDrawable(
                context,
                R.drawable.background_edit_error
            )
        editSimulateBinding.errorInfo.text = error
    }


}
