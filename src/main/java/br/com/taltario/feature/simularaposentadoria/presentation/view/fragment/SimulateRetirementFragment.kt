/*
 * Lets the user rework a retirement simulation (target income, accumulated balance, retirement age
 * and monthly contribution) with sliders or bottom-sheet editors, plus two free-text amounts for
 * extra contribution and balance from another plan. Every edit is committed to the view model. The
 * view model republishes LiveData, and the observers redraw the sliders and labels from it, so the
 * screen always shows the view model's values rather than raw input. The "adjust plan" button
 * compares old and new values to pick one of three confirmation dialogs. The chosen update reports
 * back through updatedSuccess, which opens a success dialog that closes the activity. The view
 * model is seeded from the navigation arguments before any observer or listener is set up.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.CommonBottomDialogBinding
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.afterTextChangedDelayed
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.hideKeyboard
import br.com.taltario.common.extensions.onSeekBarChangeListener
import br.com.taltario.common.extensions.setOnTouchDrawableToClearField
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.comparePlans.coordinator.CompararPlanosCoordinator
import br.com.taltario.feature.simularaposentadoria.R
import br.com.taltario.feature.simularaposentadoria.databinding.SimulateRetirementFragmentBinding
import br.com.taltario.feature.simularaposentadoria.presentation.viewmodel.SimulateRetirementIncomeViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.math.BigDecimal
import kotlin.math.ceil
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.toZero

/**
 * Screen controller that only renders view-model state and forwards user edits back to it; it
 * keeps no simulation values of its own apart from dialog and watcher references.
 */
class SimulateRetirementFragment : BaseFragment() {

  /**
   * Supplied by Koin; internal so code in the same module can reach it.
   */
  internal val viewModel: SimulateRetirementIncomeViewModel by viewModel()

  private lateinit var binding: SimulateRetirementFragmentBinding

  private val args: SimulateRetirementFragmentArgs by navArgs()

  /**
   * Shared by both plain fields and every bottom sheet, so it only points to the most recently
   * created mask watcher; earlier watchers stay attached to their own fields.
   */
  private lateinit var textWatcher: TextWatcher

  /**
   * Built once in setupDialog and reused; its button listeners are replaced on each show, so only
   * the latest update action runs.
   */
  private lateinit var commonDialogWarning: CommonDialogBinding

  private lateinit var warningDialog: Dialog

  /**
   * Kept separate from the warning binding so success content never overwrites a pending
   * confirmation.
   */
  private lateinit var commonDialogSuccess: CommonDialogBinding

  private lateinit var successDialog: Dialog

  /**
   * Holds the last confirmation text built by the adjust-plan button.
   */
  private lateinit var textWarning: String

  /**
   * Replaced each time a bottom sheet opens, so validation and styling helpers always act on the
   * sheet currently shown.
   */
  private lateinit var editSimulateBinding: CommonBottomDialogBinding

  private lateinit var bottomSheetDialogRetirement: BottomSheetDialog

  companion object {
    const val DEFAULT_VALUE = "00.00"
    /**
     * Mask key passed to Mask.insert for the age editor, in place of the "decimal" mask used for
     * money.
     */
    const val MASK_YEARS = "years_old"
    /** The age slider moves one year per step. */
    const val UM_ANO = 1
    /** The contribution slider moves in steps of R$ 50, as on the plan review screen. */
    const val STEP_CONTRIBUTION = 50f
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflated without a parent; the container attaches the returned root.
    binding = SimulateRetirementFragmentBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Order matters: the view model is initialised before it is seeded, and both happen before
    // observers attach. BigDecimal(String) throws NumberFormatException if the contribution
    // argument is not numeric.
    viewModel.initViewModel()
    viewModel.saveOldContribution(BigDecimal(args.contributionValue))
    viewModel.setSimulateResponse(args.simulate)
    setupToolbar()
    setupViewModel()
    setListeners()
    // Dialogs must exist before the adjust-plan button or the success observer reach them, or the
    // lateinit bindings throw.
    setupDialog()
  }

  private fun setupToolbar() {
    binding.toolbar.toolbarBackButton.setOnClickListener { findNavController().popBackStack() }
    binding.toolbar.toolbarContactButton.setOnClickListener {
      (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
    }
  }

  private fun setupViewModel() {
    // Maps the request state onto the base fragment's loader and message helpers; Success only
    // hides the loader.
    viewModel.stateSimulate.observe(viewLifecycleOwner) { state ->
      when (state) {
        is ViewState.Error -> showMessage(state.errorMessage.toString())
        is ViewState.NetworkError -> showError(state.throwable)
        is ViewState.Loading -> showLoader()
        is ViewState.Success -> hideLoader()
      }
    }

    // Each emission moves the slider, rewrites the label and installs a new listener. Dragging
    // only updates the label; the view model is told only when the finger lifts.
    viewModel.retirementIncome.observe(viewLifecycleOwner) { income ->
      binding.ctSimulate.apply {
        // toInt drops the fraction, so 1234.56 puts the slider at 1234 while the label still shows
        // the full amount.
        seekBarSimulateRetirement.progress = income.toInt()
        tvSimulateRetirement.text = income.toDouble().formatForBrazilianCurrency()
        seekBarSimulateRetirement.onSeekBarChangeListener(
          onProgressChanged = { progress ->
            tvSimulateRetirement.text = progress.toDouble().formatForBrazilianCurrency()
          },
          onStopTrackingTouch = {
            viewModel.endEditRetirementIncome(seekBarSimulateRetirement.progress.toBigDecimal())
          }
        )
      }
    }

    // Same pattern as income: the label tracks the drag and the value is committed on release.
    viewModel.retirementBalance.observe(viewLifecycleOwner) { balance ->
      binding.ctSimulate.apply {
        seekBarBalanceRetirement.progress = balance.toInt()
        edBalanceRetirement.text = balance.toDouble().formatForBrazilianCurrency()
        seekBarBalanceRetirement.onSeekBarChangeListener(
          onProgressChanged = { progress ->
            edBalanceRetirement.text = progress.toDouble().formatForBrazilianCurrency()
          },
          onStopTrackingTouch = {
            viewModel.endEditRetirementBalance(seekBarBalanceRetirement.progress.toBigDecimal())
          }
        )
      }
    }

    // currentAge must already hold a value when a new retirement age arrives, because it is read
    // with !! in every branch and listener below.
    viewModel.newRetirementAge.observe(viewLifecycleOwner) { newAge ->
      binding.ctSimulate.apply {

        // SeekBar.setMin needs API 26; older versions offset the progress by the current age
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          seekBarSimulateRetirementAge.min = viewModel.currentAge.value!!
          seekBarSimulateRetirementAge.progress = newAge
        } else {
          // Without setMin the slider starts at zero, so it covers only the years above the
          // current age. Example: current age 30 gives max 69, so progress 0..69 maps to ages
          // 30..99.
          binding.ctSimulate.seekBarSimulateRetirementAge.max =
            (99 - viewModel.currentAge.value!!) / UM_ANO
          // Converts the absolute age to an offset, e.g. age 65 with current age 30 gives progress
          // 35.
          seekBarSimulateRetirementAge.progress = newAge - viewModel.currentAge.value!!
        }

        binding.ctSimulate.tvSimulateRetirementAge.text = getString(
          R.string.program_simulate_retirement_text_age, newAge.toString()
        )
        // Both callbacks turn raw progress back into an age with adjustSliderAge, so the label and
        // the committed value agree on every API level.
        seekBarSimulateRetirementAge.onSeekBarChangeListener(
          onProgressChanged = { progress ->
            tvSimulateRetirementAge.text = getString(
              R.string.program_simulate_retirement_text_age,
              progress.adjustSliderAge(viewModel.currentAge.value!!).toString()
            )
          },
          onStopTrackingTouch = {
            viewModel.endEditRetirementAge(
              binding.ctSimulate.seekBarSimulateRetirementAge.progress.adjustSliderAge(viewModel.currentAge.value!!)
            )
          }
        )
      }
    }

    // On release, progress is snapped to the minimum plus a multiple of 50. Example: minimum 100
    // and progress 180 give calc 1.6, which rounds up to 2, so 200 is committed. A missing minimum
    // is treated as 0.
    viewModel.newMonthlyContributionValue.observe(viewLifecycleOwner) { contribution ->
      binding.ctSimulate.apply {
        // The minimum label is refreshed together with the contribution, from the text the view
        // model prepared.
        tvMinSimulateContribution.text = viewModel.textMinContribution.value
        seekBarSimulateContribution.progress = contribution.toInt()
        tvSimulateContribution.text = contribution.toDouble().formatForBrazilianCurrency()
        seekBarSimulateContribution.onSeekBarChangeListener(
          onProgressChanged = { progress ->
            tvSimulateContribution.text = progress.toDouble().formatForBrazilianCurrency()
          },
          onStopTrackingTouch = {
            viewModel.endEditMonthlyContributionValue(
              seekBarSimulateContribution.progress.adjustSliderValue(
                viewModel.minContribution.value?.toFloat() ?: 0f, STEP_CONTRIBUTION
              )
            )
          }
        )
      }
    }

    viewModel.currentAge.observe(viewLifecycleOwner) { age ->
      binding.ctSimulate.tvMinSimulateAge.text = getString(
        R.string.program_simulate_retirement_text_age,
        age.toString()
      )
    }

    viewModel.valueRate.observe(viewLifecycleOwner) { interestRate ->
      binding.tvInfoValueRate.text = getString(
        R.string.program_simulate_retirement_text_warning,
        interestRate
      )
    }

    // The adjust-plan button follows a flag computed by the view model, not local checks.
    viewModel.enableButton.observe(viewLifecycleOwner) { isEnable ->
      if (isEnable) binding.btnAdjustPlan.enable() else binding.btnAdjustPlan.disable()
    }

    // A false value is ignored; only true opens the success dialog.
    viewModel.updatedSuccess.observe(viewLifecycleOwner) { isSuccess ->
      if (isSuccess) {
        showChangeSuccessDialog()
      }
    }
  }

  /**
   * Snaps raw slider progress to a multiple of step measured from min. Example with min 0 and step
   * 50: progress 120 gives calc 2.4, which rounds up to 3, so the result is 150. Progress at or
   * under min returns min itself.
   */
  private fun Int.adjustSliderValue(min: Float, step: Float): Float {
    val calc = (toFloat() - min) / step
    // With step 50, the two branches give the same result. Progress equal to min yields min either
    // way, since ceil(0) is 0.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      if (this < min) {
        min
      } else {
        min + ceil(calc) * step
      }
    } else {
      if (calc <= 0f) min else min + ceil(calc) * step
    }
  }

  /**
   * Inverse of the offset set in the age observer. Before API 26, progress 35 with min 30 gives
   * 65. From API 26 progress is already an age and is only raised to min if it falls below.
   */
  private fun Int.adjustSliderAge(min: Int): Int {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      (this * UM_ANO) + min
    } else {
      if (this < min) min else this
    }
  }

  private fun setListeners() {
    binding.ctSimulate.apply {

      // Tapping outside the inputs dismisses the keyboard.
      ctSimulateFields.setOnClickListener { hideKeyboard() }

      // Income editor refuses amounts below 400; the confirmed value is committed just like a
      // slider release.
      tvSimulateRetirement.setOnClickListener {
        showRetirementBottomSheetDialog(
          viewModel.retirementIncome.value.toZero(),
          BigDecimal.valueOf(400.00),
          getString(R.string.program_simulate_retirement_text_retirement_income),
          getString(R.string.program_simulate_retirement_text_error_retirement_income_minimum)
        ) { income -> viewModel.endEditRetirementIncome(income) }
      }

      // Balance editor uses a minimum of 12000.
      lnBalanceRetirement.setOnClickListener {
        showRetirementBottomSheetDialog(
          viewModel.retirementBalance.value.toZero(),
          BigDecimal.valueOf(12000.00),
          getString(R.string.program_simulate_retirement_text_balance),
          getString(R.string.program_simulate_retirement_text_error_balance_minimum)
        ) { balance -> viewModel.endEditRetirementBalance(balance) }
      }

      // The error text names the accepted range, from the current age up to 99, matching the check
      // in validateRetirementAge.
      lnSimulateRetirementAge.setOnClickListener {
        showRetirementAgeBottomSheetDialog(
          viewModel.newRetirementAge.value ?: 0,
          getString(
            R.string.program_simulate_retirement_text_error_age,
            viewModel.currentAge.value.toString(),
            99.toString()
          )
        ) { age -> viewModel.endEditRetirementAge(age) }
      }

      // The minimum comes from the view model. The result is turned into Float because the
      // contribution setter takes the same type that the slider path sends.
      lnSimulateContribution.setOnClickListener {
        showRetirementBottomSheetDialog(
          viewModel.newMonthlyContributionValue.value.toZero(),
          viewModel.minContribution.value.toZero(),
          getString(R.string.program_simulate_retirement_text_monthly_contribution),
          getString(
            R.string.program_simulate_retirement_text_error_contribution_minimum,
            viewModel.textMinContribution.value
          )
        ) { contribution -> viewModel.endEditMonthlyContributionValue(contribution.toFloat()) }
      }
    }

    binding.llFields.setOnClickListener { hideKeyboard() }

    binding.editSimulateContributionExtra.apply {
      prepareEdittextWithValue()

      // Empty text is skipped, so the previous extra amount stays in the view model. Any non-empty
      // edit, including the formatted zero set by the clear icon, is parsed and revalidated.
      afterTextChangedDelayed {
        if (it.isNotEmpty()) {
          viewModel.simulateContributionExtra =
            BigDecimal(viewModel.prepareValueBRCurrencyApi(it).toString())
          viewModel.validateContribution(true)
        }
      }
      setOnTouchDrawableToClearField {
        setText(DEFAULT_VALUE.toDouble().formatForBrazilianCurrency())
      }
    }

    // Same flow as the extra-contribution field, but feeding the other-plan balance.
    binding.editSimulateBalanceOtherPlan.apply {
      prepareEdittextWithValue()

      afterTextChangedDelayed {
        if (it.isNotEmpty()) {
          viewModel.simulateBalanceOtherPlan =
            BigDecimal(viewModel.prepareValueBRCurrencyApi(it).toString())
          viewModel.validateContribution(true)
        }
      }
      setOnTouchDrawableToClearField {
        setText(DEFAULT_VALUE.toDouble().formatForBrazilianCurrency())
      }
    }

    // The first check that passes decides which message and update run: combined change, then age
    // only, then contribution only. If none passes, the tap does nothing.
    binding.btnAdjustPlan.setOnClickListener {
      when {
        viewModel.checkChangeEntryValues() -> {
          textWarning = getString(
            R.string.program_simulate_retirement_text_warning_change_contribution_and_age,
            viewModel.oldRetirementAge.value.toString(),
            viewModel.newRetirementAge.value.toString(),
            viewModel.oldContribution.value?.formatForBrazilianCurrency(),
            viewModel.newMonthlyContributionValue.value?.formatForBrazilianCurrency()
          )
          showConfirmValuesSimulateDialog(
            textWarning
          ) { viewModel.updateContributionAndRetirementAge() }
        }
        viewModel.checkChangeRetirementAge() -> {
          textWarning = getString(
            R.string.program_simulate_retirement_text_warning_change_age,
            viewModel.oldRetirementAge.value.toString(),
            viewModel.newRetirementAge.value.toString()
          )
          showConfirmValuesSimulateDialog(
            textWarning
          ) { viewModel.updateRetirementAge() }
        }
        viewModel.checkChangeRetirementContribution() -> {
          textWarning = getString(
            R.string.program_simulate_retirement_text_warning_change_contribution,
            viewModel.oldContribution.value?.formatForBrazilianCurrency(),
            viewModel.newMonthlyContributionValue.value?.formatForBrazilianCurrency()
          )
          showConfirmValuesSimulateDialog(
            textWarning
          ) { viewModel.updateContribution() }
        }
      }
    }

    // Opens the compare-plans flow from this screen's context.
    binding.btnComparePlan.setOnClickListener {
      CompararPlanosCoordinator(requireContext()).start()
    }

    // Closing ends the whole host activity, not just this fragment.
    binding.btnCloseSimulate.setOnClickListener { activity?.finish() }
  }

  /**
   * The text is set before the mask watcher is attached, so that initial setText does not reach
   * the watcher; only later edits are masked.
   */
  private fun AppCompatEditText.prepareEdittextWithValue() {
    setText(DEFAULT_VALUE.toDouble().formatForBrazilianCurrency())
    textWatcher = Mask.insert("decimal", this)
    addTextChangedListener(textWatcher)
  }

  /**
   * Each dialog gets its own binding and Dialog, configured once; content is filled in at show
   * time.
   */
  private fun setupDialog() {
    commonDialogWarning = CommonDialogBinding.inflate(layoutInflater)
    warningDialog = Dialog(requireContext())
    warningDialog.setupCommonDialog(commonDialogWarning)

    commonDialogSuccess = CommonDialogBinding.inflate(layoutInflater)
    successDialog = Dialog(requireContext())
    successDialog.setupCommonDialog(commonDialogSuccess)
  }

  /**
   * Confirming runs the chosen update first and then dismisses; cancelling only dismisses, so
   * nothing reaches the view model.
   */
  private fun showConfirmValuesSimulateDialog(
    textWarning: String,
    updateValues: () -> Unit
  ) {
    commonDialogWarning.apply {
      imageTitle.setImageResource(R.drawable.ic_warning)
      textTitle.text =
        getString(R.string.program_simulate_retirement_title_warning)
      textSubtitle.text = textWarning
      buttonOk.text =
        getString(R.string.program_simulate_retirement_text_btn_dialog_warning)
      buttonCancel.text = getString(R.string.back)
      buttonOk.setOnClickListener {
        updateValues.invoke()
        warningDialog.dismiss()
      }
      buttonCancel.setOnClickListener { warningDialog.dismiss() }
    }

    warningDialog.show()
  }

  /**
   * Hides cancel so the only way out is OK. OK dismisses before finishing the activity, so the
   * dialog is not left attached to a finishing window.
   */
  private fun showChangeSuccessDialog() {
    commonDialogSuccess.apply {
      imageTitle.setImageResource(R.drawable.ic_ok)
      textTitle.text = getString(R.string.program_simulate_retirement_title_dialog)
      textSubtitle.text =
        getString(R.string.program_simulate_retirement_title_change_success)
      buttonOk.text = getString(R.string.program_simulate_retirement_text_btn_dialog_ok)
      buttonCancel.gone()
      buttonOk.setOnClickListener {
        successDialog.dismiss()
        activity?.finish()
      }
    }
    successDialog.show()
  }

  /**
   * Builds a fresh money editor for one field. minValue and error configure validation, and
   * postSimulate receives the parsed amount on OK.
   */
  private fun showRetirementBottomSheetDialog(
    value: BigDecimal,
    minValue: BigDecimal,
    title: String,
    error: String,
    postSimulate: (BigDecimal) -> Unit
  ) {
    setupRetirementBottomSheetDialog()
    editSimulateBinding.apply {
      textTitle.text = title
      editValue.setText(value.formatForBrazilianCurrency())
      // Validated once by hand because the text was set before any listener existed, so OK starts
      // in the right enabled state.
      validateValue(editValue.text.toString(), minValue, error)
      textWatcher = Mask.insert("decimal", editValue)
      editValue.addTextChangedListener(textWatcher)
      editValue.afterTextChanged { value ->
        validateValue(value, minValue, error)
      }

      buttonCancel.setOnClickListener { bottomSheetDialogRetirement.dismiss() }
      buttonOk.setOnClickListener {
        // The "R$ " prefix is stripped before parsing, the same way validateValue does, so OK
        // commits exactly the amount that passed validation.
        postSimulate.invoke(
          StringUtil.prepareValueBRCurrencyApi(
            editSimulateBinding.editValue.text.toString()
              .removePrefix("R$ ")
          )
            .toBigDecimal()
        )
        bottomSheetDialogRetirement.dismiss()
      }
      editValue.setOnTouchDrawableToClearField {
        // Clearing writes a formatted zero, which runs validation again and disables OK whenever
        // minValue is above zero.
        editSimulateBinding.editValue.setText(0.0.formatForBrazilianCurrency())
      }
    }
    bottomSheetDialogRetirement.show()
  }

  /**
   * Age variant of the editor: text is masked as years and validated against the current age
   * instead of a money minimum.
   */
  private fun showRetirementAgeBottomSheetDialog(
    retirementAge: Int,
    error: String,
    postSimulate: (Int) -> Unit
  ) {
    setupRetirementBottomSheetDialog()
    editSimulateBinding.apply {
      textTitle.text = getString(R.string.program_simulate_retirement_title_age)
      editValue.setText(
        getString(R.string.program_simulate_retirement_text_age, retirementAge.toString())
      )
      validateRetirementAge(retirementAge, viewModel.currentAge.value ?: 0, error)
      textWatcher = Mask.insert(MASK_YEARS, editValue)
      editValue.addTextChangedListener(textWatcher)
      // Empty unmasked input is validated as age 0, which is rejected whenever the current age is
      // above zero.
      editValue.afterTextChanged { value ->
        val newAge = StringUtil.unmaskYearsOld(value)
        if (newAge.isNotEmpty()) {
          val newValue = newAge.toInt()
          validateRetirementAge(newValue, viewModel.currentAge.value ?: 0, error)
        } else validateRetirementAge(0, viewModel.currentAge.value ?: 0, error)
      }

      buttonCancel.setOnClickListener { bottomSheetDialogRetirement.dismiss() }
      // Parses the unmasked digits as the new age; OK is only enabled after a passing
      // validateRetirementAge call.
      buttonOk.setOnClickListener {
        postSimulate.invoke(
          StringUtil.unmaskYearsOld(editSimulateBinding.editValue.text.toString())
            .toInt()
        )
        bottomSheetDialogRetirement.dismiss()
      }
      editValue.setOnTouchDrawableToClearField {
        editSimulateBinding.editValue.setText("0")
      }
    }
    bottomSheetDialogRetirement.show()
  }

  /**
   * Accepts minValue through 99 inclusive. With current age 30: 29 fails, 30 and 99 pass, 100
   * fails.
   */
  private fun validateRetirementAge(age: Int, minValue: Int, error: String) {
    editSimulateBinding.apply {
      if (age >= minValue && age < 100) {
        buttonOk.enable()
        resetEditBottomSheet()
      } else {
        buttonOk.disable()
        showErrorEditText(error)
      }
    }
  }

  /**
   * Empty text fails at once. Otherwise the amount is compared with BigDecimal compareTo, so 400.0
   * and 400.00 both meet a 400 minimum.
   */
  private fun validateValue(value: String, minValue: BigDecimal, error: String) {
    editSimulateBinding.apply {
      if (value.isEmpty()) {
        buttonOk.disable()
        showErrorEditText(error)
      } else {
        val newValue =
          StringUtil.prepareValueBRCurrencyApi(value.removePrefix("R$ ")).toBigDecimal()
        if (newValue >= minValue) {
          buttonOk.enable()
          resetEditBottomSheet()
        } else {
          buttonOk.disable()
          showErrorEditText(error)
        }
      }
    }
  }

  /**
   * A new binding and sheet are made on every open, so listeners from earlier sheets never act on
   * the current one.
   */
  private fun setupRetirementBottomSheetDialog() {
    editSimulateBinding = CommonBottomDialogBinding.inflate(layoutInflater)
    bottomSheetDialogRetirement =
      BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
    bottomSheetDialogRetirement.setContentView(editSimulateBinding.root)
  }

  /**
   * Valid-input look: dark text, green clear icon, grey border and no error message.
   */
  private fun resetEditBottomSheet() {
    editSimulateBinding.apply {
      editValue.setTextColor(
        ContextCompat.getColor(requireContext(), R.color.dark_blue)
      )
      editValue.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        R.drawable.ic_close_green,
        0
      )
      editValue.background = ContextCompat.getDrawable(
        requireContext(),
        R.drawable.edit_text_rounded_gray
      )
      errorInfo.text = ""
    }
  }

  /**
   * Invalid-input look: red text, warning icon, error background and the caller's message.
   */
  private fun showErrorEditText(error: String) {
    editSimulateBinding.apply {
      editValue.setTextColor(
        ContextCompat.getColor(requireContext(), R.color.background_light_red)
      )
      editValue.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        R.drawable.ic_warning_red,
        0
      )
      editValue.background = ContextCompat.getDrawable(
        requireContext(),
        R.drawable.background_edit_error
      )
      errorInfo.text = error
    }
  }

}
