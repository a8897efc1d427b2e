/*
 * Drives a screen where the user sets monthly contributions for a death product and a disability
 * product and then finishes the step. On view creation it either asks the activity-scoped view
 * model for products or shows a warning. LiveData observers then fill both product layouts, switch
 * between form and warning, and react to simulation, document and event-post states. Contribution
 * bounds from the product result are kept in fields and used by the seek bars and by a
 * bottom-sheet editor that validates typed amounts. The finish button only posts an event; its
 * success leads, sometimes through a questionnaire, to a dialog that hands a step object to the
 * coordinator callback and closes the activity.
 */
package br.com.taltario.simularprotecaofamiliar.presentation.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.taltario.common.models.dps.AnswerAPI
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.databinding.CommonBottomDialogBinding
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.onSeekBarChangeListener
import br.com.taltario.common.extensions.setOnTouchDrawableToClearField
import br.com.taltario.common.extensions.setVisible
import br.com.taltario.common.extensions.textHtml
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.questionarioseguradora.presentation.view.coordinator.QuestionarioSeguradoraCoordinator
import br.com.taltario.feature.questionarioseguradora.presentation.view.coordinator.QuestionarioSeguradoraResultDelegate
import br.com.taltario.simularprotecaofamiliar.R
import br.com.taltario.simularprotecaofamiliar.databinding.ContentComplementationForDeathLayoutBinding
import br.com.taltario.simularprotecaofamiliar.databinding.ContentTotalAndPermanentDisabilityLayoutBinding
import br.com.taltario.simularprotecaofamiliar.databinding.FragmentProtectionFamiliarSimulateBinding
import br.com.taltario.simularprotecaofamiliar.presentation.coordinator.SimularProtecaoFamiliarCoordinatorCallback
import br.com.taltario.simularprotecaofamiliar.presentation.models.SimulateProtectionFamiliarResultModel
import br.com.taltario.simularprotecaofamiliar.presentation.viewmodel.ProtectionFamiliarViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlin.math.roundToInt
import kotlin.text.removePrefix

/**
 * Combines the shared view model with local bounds and toggle flags; every view access goes
 * through binding, so members that touch it need onCreateView to have run first.
 */
class ProtectionFamiliarSimulateFragment : Fragment() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so values such as underAge can
     * already be set when this fragment starts.
     */
    internal val viewModel: ProtectionFamiliarViewModel by sharedViewModel()
    private lateinit var binding: FragmentProtectionFamiliarSimulateBinding
    /**
     * Top of the death contribution range: the product's maximum plus one, rounded to a whole
     * number. It stays 0 until products load.
     */
    private var maxValueCapitalDeath = 0
    /**
     * Bottom of the death range, kept as a Double so validation accepts the exact minimum while
     * the seek bar uses only its whole part.
     */
    private var minValueCapitalDeath = 0.0
    /**
     * Radio toggle flag: false means the next radio click deselects the death product, true means
     * it selects it again. It starts false because loaded products arrive with the radio checked.
     */
    private var checkCapitalDeath = false
    /**
     * Same roles as the three death fields above, for the disability product.
     */
    private var maxValueCapitalDisability = 0
    private var minValueCapitalDisability = 0.0
    private var checkCapitalDisability = false
    /**
     * Replaced by setupBottomSheetDialog each time the contribution editor opens, together with
     * commonBinding.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var commonBinding: CommonBottomDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProtectionFamiliarSimulateBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only an explicit false fetches products; true or a null underAge shows the warning
        // instead.
        if (viewModel.underAge.value == false) {
            viewModel.getProductsProtectionFamiliar()
        } else showWarning()

        // LiveData hands its latest value to a new observer, so states set by the fetch above
        // still reach the observers registered next.
        setToolbar()
        setObservers()
        setListener()
        // Creates a bottom sheet up front so the lateinit fields exist; showBottomSheetDialog
        // builds a fresh one anyway.
        setupBottomSheetDialog()
    }

    /**
     * The host activity must be a BaseActivity; this cast, like those in the observers, fails
     * otherwise.
     */
    private fun setToolbar() = binding.toolbar.run {
        // Back pops the navigation back stack rather than finishing the activity.
        toolbarBackButton.setOnClickListener { findNavController().popBackStack() }
        toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(
                requireContext()
            )
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops with the view and is not
     * duplicated when the view is recreated.
     */
    private fun setObservers() {
        viewModel.productsState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Loading -> (requireActivity() as BaseActivity).showLoader()
                is ViewState.Error -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    // A failed product load replaces the form with the warning, as in the
                    // under-age case.
                    showWarning()
                }
                is ViewState.NetworkError -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    showWarning()
                }
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    // Bounds must be stored before the result views are filled, because
                    // updateSeekBarLayoutDeath and updateSeekBarLayoutDisability read these fields
                    // to size the seek bars.
                    setValuesMaxAndMin(state.data)
                    setResultDeathViews(state.data)
                    setResultDisabilityViews(state.data)
                }
            }
        }

        // Simulation states only gate the finish button: errors disable it and success enables it
        // again.
        viewModel.simulateState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Loading -> (requireActivity() as BaseActivity).showLoader()
                is ViewState.Error -> {
                    (requireActivity() as BaseActivity).showMessage(state.errorMessage.toString())
                    binding.btnFinish.disable()
                }
                is ViewState.NetworkError -> {
                    (requireActivity() as BaseActivity).showError(state.throwable)
                    binding.btnFinish.disable()
                }
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    binding.btnFinish.enable()
                }
            }
        }

        // Only success is handled. It answers requestPDF from the warning text click, and the
        // document URL is passed to NavigationUtils.openPdfUrlExternal.
        viewModel.documentFile.observe(viewLifecycleOwner) { file ->
            if (file is ViewState.Success) {
                (requireActivity() as BaseActivity).hideLoader()
                NavigationUtils.openPdfUrlExternal(requireContext(), file.data?.urlDocument.toString())
            }
        }

        // Insured capital labels follow the view model values, so any recalculation there updates
        // the text with no fragment code.
        viewModel.deathCapitalInsurance.observe(viewLifecycleOwner) {
            binding.layoutDeath.txtInsuredCapitalDeath.text = it.formatForBrazilianCurrency()
        }

        viewModel.disabilityCapitalInsurance.observe(viewLifecycleOwner) {
            binding.layoutDisability
                .txtDisabilityCapitalInsured.text = it.formatForBrazilianCurrency()
        }

        // Hiding a product also unchecks its radio and records it as not chosen, so a hidden
        // product cannot stay selected at finish. Showing it again leaves the choice as it was.
        viewModel.hideLayoutDeath.observe(viewLifecycleOwner) {
            if (it) {
                binding.layoutDeath.ctlDeath.gone()
                binding.layoutDeath.radioDeath.isChecked = false
                viewModel.saveChooseProductDeath(false)
            } else binding.layoutDeath.ctlDeath.visible()
        }

        // Same hide-and-deselect handling for the disability layout.
        viewModel.hideLayoutDisability.observe(viewLifecycleOwner) {
            if (it) {
                binding.layoutDisability.ctlDisability.gone()
                binding.layoutDisability.radioPermanentDisability.isChecked =
                    false
                viewModel.saveChooseProductDisability(false)
            } else binding.layoutDisability.ctlDisability.visible()
        }

        // False restores the form and switches the finish button to the continue label;
        // showWarning sets the other label. Both labels run the same click handler.
        viewModel.showWarning.observe(viewLifecycleOwner) {
            if (it) showWarning()
            else {
                binding.contentLayout.visible()
                binding.lnWarning.gone()
                binding.btnFinish.text = getString(R.string.protection_familiar_text_btn_continue)
            }
        }

        // Answers postEventRdStation from the finish button; the finishing flow continues only
        // from the success branch.
        viewModel.viewRdStationState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Error -> {
                    (requireActivity() as BaseActivity).showMessage(state.errorMessage)
                }
                is ViewState.Loading -> (requireActivity() as BaseActivity).showLoader()
                is ViewState.NetworkError -> {
                    (requireActivity() as BaseActivity).showError(state.throwable)
                }
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    // Finishing waits for the event post to succeed. With a product selected and
                    // the question flag of a chosen product set, the questionnaire runs first. With
                    // no product selected, an alert asks for confirmation, and continuing from it
                    // still finishes.
                    when {
                        viewModel.anyProductSelected() -> {
                            // && binds tighter than ||, so this reads as (death chosen and its
                            // question flag) or (disability chosen and its question flag). A null
                            // LiveData value counts as false.
                            if (viewModel.productDeathWasChose.value == true &&
                                viewModel.questionDeath.value == true ||
                                viewModel.productDisabilityWasChose.value == true &&
                                viewModel.questionDisability.value == true
                            ) {
                                // The success dialog comes later, from the questionnaire's result
                                // callback.
                                insuranceQuestionnaireResult()
                            } else {
                                showDialog()
                            }
                        }
                        else -> showAlertDialog()
                    }
                }
            }
        }
    }

    /**
     * Starts the questionnaire with a delegate that, on RESULT_OK, stores any answers found under
     * ANSWERS_INTENT and then shows the success dialog. Any other result code leaves the user on
     * this screen with nothing saved.
     */
    private fun insuranceQuestionnaireResult() {
        val receiver = object : QuestionarioSeguradoraResultDelegate {
            override fun onQuestionarioSeguradoraUpdated(resultCode: Int, result: Intent) {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing extra skips saving, but the success dialog still appears.
                    result?.getParcelableArrayListExtra<AnswerAPI>(ANSWERS_INTENT)?.let {
                        viewModel.saveResultDps(it)
                    }
                    showDialog()
                }
            }
        }

        // The coordinator gets the context and the delegate; its outcome comes back only through
        // receiver's callback.
        QuestionarioSeguradoraCoordinator(
            requireContext(),
            receiver
        ).also { it.start() }
    }

    /**
     * Hides the form, shows the warning with HTML-rendered text and relabels the finish button,
     * which still posts the event when pressed.
     */
    private fun showWarning() {
        binding.contentLayout.gone()
        binding.lnWarning.visible()
        binding.txtWarning.text = getString(R.string.protection_familiar_text_warning).textHtml()
        binding.btnFinish.text = getString(R.string.protection_familiar_text_btn_understand)
    }

    /**
     * Converts the product limits. Each maximum becomes a whole number one above the reported
     * value: 50.3 gives 51.3, which rounds to 51. Minima are kept as given, and a null result
     * leaves 0 and 0.0.
     */
    private fun setValuesMaxAndMin(result: SimulateProtectionFamiliarResultModel?) {
        maxValueCapitalDeath = result?.maxMonthlyContributionDeath?.plus(1)?.roundToInt()
            ?: 0
        maxValueCapitalDisability = result?.maxMonthlyContributionDisability
            ?.plus(1)?.roundToInt() ?: 0
        minValueCapitalDeath = result?.minMonthlyContributionDeath ?: 0.0
        minValueCapitalDisability = result?.minMonthlyContributionDisability ?: 0.0
    }

    /**
     * Connects each contribution row to the bottom-sheet editor, each radio to its toggle, the
     * warning text to the PDF request and the finish button to the event post.
     */
    private fun setListener() {
        binding.layoutDeath.run {
            lnContributionDeath.setOnClickListener {
                // The error text names the allowed range; its maximum is the rounded integer
                // field, the same bound used for validation.
                val messageError = getString(
                    R.string.protection_familiar_text_warning_value_min_and_max,
                    minValueCapitalDeath.formatForBrazilianCurrency(),
                    maxValueCapitalDeath.formatForBrazilianCurrency()
                )

                // The current label text is turned back into a number to prefill the editor.
                showBottomSheetDialog(
                    viewModel.prepareValueBRCurrencyApi(txtContribution.text.toString()),
                    minValueCapitalDeath,
                    maxValueCapitalDeath.toDouble(),
                    messageError
                ) { contribution ->
                    txtContribution.text = contribution.formatForBrazilianCurrency()
                    // The formatted text is parsed back and saved, so the stored value is what the
                    // label shows rather than the raw callback number.
                    viewModel.saveContributionProductDeath(
                        viewModel.prepareValueBRCurrencyApi(txtContribution.text.toString())
                    )
                    // Moves the seek bar to the new amount, then registers its change listener
                    // again.
                    updateSeekBarLayoutDeath(this, contribution)
                    seekBarSimulateDeathMonthlyContributionChanged(seekBarContributionDeath)
                }
            }
            radioDeath.setOnClickListener { viewLayoutDeath() }
        }

        binding.layoutDisability.run {
            // Same editor flow as the death row, using the disability bounds and views.
            lnContributionPermanentDisability.setOnClickListener {
                val messageError: String = getString(
                    R.string.protection_familiar_text_warning_value_min_and_max,
                    minValueCapitalDisability.formatForBrazilianCurrency(),
                    maxValueCapitalDisability.formatForBrazilianCurrency()
                )

                showBottomSheetDialog(
                    viewModel.prepareValueBRCurrencyApi(txtContributionPermanentDisability.text.toString()),
                    minValueCapitalDisability,
                    maxValueCapitalDisability.toDouble(),
                    messageError
                ) { contribution ->
                    txtContributionPermanentDisability.text = contribution.formatForBrazilianCurrency()
                    viewModel.saveContributionProductDisability(
                        viewModel.prepareValueBRCurrencyApi(txtContributionPermanentDisability.text.toString())
                    )
                    updateSeekBarLayoutDisability(this, contribution)
                    seekBarSimulateDisabilityMonthlyContributionChanged(seekBarPermanentDisability)
                }
            }
            radioPermanentDisability.setOnClickListener { viewLayoutDisability() }
        }

        // The PDF result comes back through the documentFile observer.
        binding.txtWarning.setOnClickListener {
            val filename: String = getString(R.string.protection_familiar_pdf_error_release)
            viewModel.requestPDF(filename)
        }

        // Only posts the event; the viewRdStationState observer decides what happens next.
        binding.btnFinish.setOnClickListener {
            viewModel.postEventRdStation()
        }
    }

    /**
     * Single-button confirmation whose action saves the step and closes the activity.
     */
    private fun showDialog() {
        CommonDialog(requireContext()).showDialog(
            R.drawable.ic_checked,
            R.string.all_very_well,
            R.string.protection_familiar_text_simulate_ok,
            R.string.ok_all_caps
        ) { saveAndFinishProtectionFamiliar() }
    }

    /**
     * Shown when no product is selected; only the continue action is given a handler here.
     */
    private fun showAlertDialog() {
        CommonDialog(requireContext()).showDialog(
            R.drawable.ic_infos_green,
            R.string.attention,
            R.string.protection_familiar_text_warning_dialog,
            R.string.continue_text,
            R.string.cancel,
            { saveAndFinishProtectionFamiliar() }
        )
    }

    /**
     * Order matters: the step result goes to the coordinator callback with RESULT_OK before the
     * activity finishes.
     */
    private fun saveAndFinishProtectionFamiliar() {
        val result: StepStorage.StepFamiliarProtection = viewModel.protectionFamiliarObject()
        SimularProtecaoFamiliarCoordinatorCallback.onActivityResult(Activity.RESULT_OK, result)
        requireActivity().finish()
    }

    /**
     * Inflates the bottom-dialog layout with no parent and puts it in a styled BottomSheetDialog,
     * replacing both lateinit fields.
     */
    private fun setupBottomSheetDialog() {
        commonBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.common_bottom_dialog,
            null,
            false
        )

        bottomSheetDialog = BottomSheetDialog(
            requireContext(),
            R.style.BottomSheetDialog
        )

        bottomSheetDialog.setContentView(commonBinding.root)
    }

    /**
     * Opens a fresh contribution editor prefilled with value. It validates the text at once and
     * after every change, and passes the parsed amount to postSimulate when OK is pressed.
     */
    private fun showBottomSheetDialog(
        value: Double,
        minValue: Double,
        maxValue: Double,
        error: String,
        postSimulate: (value: Double) -> Unit
    ) {
        // A new dialog and binding per call mean listeners from earlier openings do not carry over
        // to this EditText.
        setupBottomSheetDialog()
        commonBinding.textTitle.text =
            getString(R.string.protection_familiar_text_contribution)
        commonBinding.editValue.setText(value.formatForBrazilianCurrency())

        // The prefilled text is checked before the mask and change listener are attached, so OK
        // starts in the right enabled state.
        validateValue(commonBinding.editValue.text.toString(), minValue, maxValue, error)

        commonBinding.editValue.addTextChangedListener(Mask.insert(MASK_DECIMAL, commonBinding.editValue))

        commonBinding.editValue.afterTextChanged {
            validateValue(it, minValue, maxValue, error)
        }

        commonBinding.buttonCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        commonBinding.buttonOk.setOnClickListener {
            // Uses the same parsing as validateValue, so the value passed on is the one that
            // enabled OK.
            postSimulate(
                StringUtil.prepareValueBRCurrencyApi(
                    commonBinding.editValue.text.toString().removePrefix("R$ ")
                ).toDouble()
            )
            bottomSheetDialog.dismiss()
        }

        // The clear drawable resets the field to a formatted zero rather than to empty text.
        commonBinding.editValue.setOnTouchDrawableToClearField {
            commonBinding.editValue.setText(0.0.formatForBrazilianCurrency())
        }
        bottomSheetDialog.show()
    }

    /**
     * Enables OK only when the parsed amount lies in the inclusive range. With min 10.5 and max
     * 51, both 10.5 and 51 pass, while 10.4 and 52 disable OK and show the error.
     */
    private fun validateValue(
        value: String,
        minValue: Double,
        maxValue: Double,
        error: String
    ) {
        // Empty text counts as invalid, so OK is disabled and the range message is shown.
        if (value.isNotEmpty()) {
            val amount = StringUtil.prepareValueBRCurrencyApi(value.removePrefix("R$ ")).toDouble()

            when {
                amount in minValue..maxValue -> {
                    commonBinding.buttonOk.enable()
                    resetEditBottomSheet()
                }
                else -> {
                    commonBinding.buttonOk.disable()
                    showErrorEditText(error)
                }
            }
        } else {
            commonBinding.buttonOk.disable()
            showErrorEditText(error)
        }
    }

    /**
     * Toggles the disability radio using checkCapitalDisability. From the loaded state the first
     * click unchecks it and fades the views to alpha 80; the next click checks it again at 255.
     * Each step records the choice in the view model.
     */
    private fun viewLayoutDisability() {
        binding.layoutDisability.run {
            if (checkCapitalDisability) {
                radioPermanentDisability.isChecked = checkCapitalDisability
                checkCapitalDisability = false
                viewModel.saveChooseProductDisability(true)
                enabledLayoutDisability(this, true, 255)
            } else {
                // The radio takes the flag's old value, false here, before the flag flips.
                radioPermanentDisability.isChecked = checkCapitalDisability
                checkCapitalDisability = true
                viewModel.saveChooseProductDisability(false)
                enabledLayoutDisability(this, false, 80)
            }
        }
    }

    /**
     * Hands the disability views to enabledViews in the order its parameters expect.
     */
    private fun enabledLayoutDisability(
        layoutDisability: ContentTotalAndPermanentDisabilityLayoutBinding,
        enabled: Boolean,
        opacity: Int
    ) {
        layoutDisability.run {
            enabledViews(
                titleContributionPermanentDisability,
                txtContributionPermanentDisability,
                tvMinPermanentDisability,
                tvMaxPermanentDisability,
                txtInsuredCapital,
                txtDisabilityCapitalInsured,
                imgContributionPermanentDisability,
                lnContributionPermanentDisability,
                seekBarPermanentDisability,
                enabled,
                opacity
            )
        }
    }

    /**
     * Same toggle as viewLayoutDisability, for death, using checkCapitalDeath.
     */
    private fun viewLayoutDeath() {
        binding.layoutDeath.run {
            if (checkCapitalDeath) {
                radioDeath.isChecked = checkCapitalDeath
                checkCapitalDeath = false
                viewModel.saveChooseProductDeath(true)
                enabledLayoutDeath(this, true, 255)
            } else {
                radioDeath.isChecked = checkCapitalDeath
                checkCapitalDeath = true
                viewModel.saveChooseProductDeath(false)
                enabledLayoutDeath(this, false, 80)
            }
        }
    }

    private fun enabledLayoutDeath(
        layoutDeath: ContentComplementationForDeathLayoutBinding,
        enabled: Boolean,
        opacity: Int
    ) {
        layoutDeath.run {
            enabledViews(
                titleContribution,
                txtContribution,
                tvMinMonthlyContributionDeath,
                tvMaxMonthlyContributionDeath,
                txtInsuredCapitalDeath,
                titleInsuredCapitalDeath,
                imgConfigurationEdit,
                lnContributionDeath,
                seekBarContributionDeath,
                enabled,
                opacity
            )
        }
    }

    // Fades the product views to the given alpha and toggles the contribution controls
    private fun enabledViews(
        titleContribution: TextView,
        txtContribution: TextView,
        tvMinMonthlyContribution: TextView,
        tvMaxMonthlyContribution: TextView,
        txtInsuredCapital: TextView,
        titleInsuredCapital: TextView,
        imgEdit: ImageView,
        lnContribution: LinearLayoutCompat,
        seekBarContribution: SeekBar,
        enabled: Boolean,
        opacity: Int
    ) {
        // The alpha is applied to each text's color state list, so the colors keep their hue but
        // fade; 255 is opaque.
        titleContribution.setTextColor(titleContribution.textColors.withAlpha(opacity))
        txtContribution.setTextColor(txtContribution.textColors.withAlpha(opacity))
        tvMinMonthlyContribution.setTextColor(tvMinMonthlyContribution.textColors.withAlpha(opacity))
        tvMaxMonthlyContribution.setTextColor(tvMaxMonthlyContribution.textColors.withAlpha(opacity))
        txtInsuredCapital.setTextColor(txtInsuredCapital.textColors.withAlpha(opacity))
        titleInsuredCapital.setTextColor(titleInsuredCapital.textColors.withAlpha(opacity))
        imgEdit.drawable.alpha = opacity
        // Only the contribution row and seek bar are disabled; the faded texts stay enabled views.
        lnContribution.isEnabled = enabled
        seekBarContribution.isEnabled = enabled
        seekBarContribution.progressDrawable.alpha = opacity
        seekBarContribution.thumb.alpha = opacity
    }

    /**
     * Fills the death layout from the product result and marks death as chosen. With a null
     * result, only the radio and the choice are set.
     */
    private fun setResultDeathViews(products: SimulateProtectionFamiliarResultModel?) {
        binding.layoutDeath.run {
            radioDeath.isChecked = true
            viewModel.saveChooseProductDeath(true)
            products?.let { state ->
                viewModel.contributionProductDeath.postValue(state.monthlyContributionDeath)
                txtContribution.text = state.monthlyContributionDeath?.formatForBrazilianCurrency()
                txtInsuredCapitalDeath.text = state
                    .insuredCapitalDeath?.formatForBrazilianCurrency()
                // A missing contribution places the seek bar as if it were 0.0.
                updateSeekBarLayoutDeath(this, state.monthlyContributionDeath ?: 0.0)
                seekBarSimulateDeathMonthlyContributionChanged(seekBarContributionDeath)
                tvMinMonthlyContributionDeath.text = state
                    .minMonthlyContributionDeath?.formatForBrazilianCurrency()
                // Uses the same plus-one rounding as setValuesMaxAndMin, so the label matches the
                // top of the seek bar.
                tvMaxMonthlyContributionDeath.text = state
                    .maxMonthlyContributionDeath?.plus(1)?.roundToInt()?.formatForBrazilianCurrency()

                // When the view model's comparison holds, the amount cannot be edited: the row is
                // disabled and the seek bar, edit icon and range labels are hidden.
                val isEnabled = viewModel.compareValuesMinAndMaxLayoutDeath(state).not()
                lnContributionDeath.isEnabled = isEnabled
                imgConfigurationEdit.setVisible(isEnabled)
                seekBarContributionDeath.setVisible(isEnabled)
                tvMinMonthlyContributionDeath.setVisible(isEnabled)
                tvMaxMonthlyContributionDeath.setVisible(isEnabled)
            }
        }
    }

    /**
     * Same filling and locking as setResultDeathViews, for the disability layout.
     */
    private fun setResultDisabilityViews(products: SimulateProtectionFamiliarResultModel?) {
        binding.layoutDisability.run {
            radioPermanentDisability.isChecked = true
            viewModel.saveChooseProductDisability(true)
            products?.let { state ->
                viewModel.contributionProductDisability.postValue(
                    state.monthlyContributionDisability
                )
                txtContributionPermanentDisability.text = state
                    .monthlyContributionDisability?.formatForBrazilianCurrency()
                txtDisabilityCapitalInsured.text = state
                    .insuredCapitalDisability?.formatForBrazilianCurrency()
                updateSeekBarLayoutDisability(this, state.monthlyContributionDisability ?: 0.0)
                seekBarSimulateDisabilityMonthlyContributionChanged(seekBarPermanentDisability)
                tvMinPermanentDisability.text = state
                    .minMonthlyContributionDisability?.formatForBrazilianCurrency()
                tvMaxPermanentDisability.text = state
                    .maxMonthlyContributionDisability?.plus(1)?.roundToInt()?.formatForBrazilianCurrency()

                val isEnabled = viewModel.compareValuesMinAndMaxLayoutDisability(state).not()
                lnContributionPermanentDisability.isEnabled = isEnabled
                imgContributionPermanentDisability.setVisible(isEnabled)
                seekBarPermanentDisability.setVisible(isEnabled)
                tvMinPermanentDisability.setVisible(isEnabled)
                tvMaxPermanentDisability.setVisible(isEnabled)
            }
        }
    }

    /**
     * Sizes the death seek bar from the stored bounds and moves it to contribution.
     */
    internal fun updateSeekBarLayoutDeath(
        layoutDeath: ContentComplementationForDeathLayoutBinding,
        contribution: Double
    ) {
        validaProgressSeekbars(
            contribution,
            maxValueCapitalDeath.toDouble(),
            minValueCapitalDeath,
            layoutDeath.seekBarContributionDeath
        ) { progress -> layoutDeath.seekBarContributionDeath.progress = progress }
    }

    /**
     * Sizes the disability seek bar from the stored bounds and moves it to contribution.
     */
    internal fun updateSeekBarLayoutDisability(
        layoutDisability: ContentTotalAndPermanentDisabilityLayoutBinding,
        contribution: Double
    ) {
        validaProgressSeekbars(
            contribution,
            maxValueCapitalDisability.toDouble(),
            minValueCapitalDisability,
            layoutDisability.seekBarPermanentDisability
        ) { progress -> layoutDisability.seekBarPermanentDisability.progress = progress }
    }

    // The seek bar runs in whole steps from the whole part of the minimum up to the maximum
    private fun validaProgressSeekbars(
        contribution: Double,
        maxValue: Double,
        minValue: Double,
        seekBar: SeekBar,
        func: (Int) -> Unit
    ) {
        // Example: min 10.5 and max 51 give a seek bar max of 51 - 10 = 41. A contribution of 30.0
        // then gives progress 30 - 10 = 20.
        seekBar.max = maxValue.toInt() - minValue.toInt()
        // A contribution outside the range gives progress below 0 or above max, which SeekBar
        // clamps to its ends.
        func(contribution.toInt() - minValue.toInt())
    }

    /**
     * Keeps the death label in step with the seek bar. The first callback turns progress back into
     * an amount and shows it; the second reads the label back and saves it to the view model.
     */
    private fun seekBarSimulateDeathMonthlyContributionChanged(seekBar: SeekBar) {
        // With min 10.5, progress 0 gives 10, which coerceAtLeast raises to 10.5, so the label
        // never drops below the minimum. Progress 20 gives 30.
        seekBar.onSeekBarChangeListener(
            { progress ->
                val monthlyContribution = (progress + minValueCapitalDeath.toInt()).toDouble()
                    .coerceAtLeast(minValueCapitalDeath)
                binding.layoutDeath.txtContribution.text = monthlyContribution.formatForBrazilianCurrency()
            },
            {
                // Saves what the label shows, so seek bar moves and editor entries store values
                // through the same parsing.
                val monthlyContribution = viewModel.prepareValueBRCurrencyApi(
                    binding.layoutDeath
                        .txtContribution.text.toString()
                )
                viewModel.saveContributionProductDeath(monthlyContribution)
            }
        )
    }

    /**
     * Same two callbacks for the disability seek bar and label.
     */
    private fun seekBarSimulateDisabilityMonthlyContributionChanged(seekBar: SeekBar) {
        seekBar.onSeekBarChangeListener(
            { progress ->
                val monthlyContribution = (progress + minValueCapitalDisability.toInt()).toDouble()
                    .coerceAtLeast(minValueCapitalDisability)
                binding.layoutDisability
                    .txtContributionPermanentDisability.text =
                    monthlyContribution.formatForBrazilianCurrency()
            },
            {
                val monthlyContribution = viewModel.prepareValueBRCurrencyApi(
                    binding.layoutDisability
                        .txtContributionPermanentDisability.text
                        .toString()
                )
                viewModel.saveContributionProductDisability(monthlyContribution)
            }
        )
    }

    /**
     * Valid look: normal text color, clear icon on the right, grey rounded background and no error
     * text.
     */
    private fun resetEditBottomSheet() {
        commonBinding.run {
            editValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
            editValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_green, 0)
            editValue.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_rounded_gray)
            errorInfo.text = ""
        }
    }

    /**
     * Invalid look: red text, error background and the range message; the clear icon is left as it
     * was.
     */
    private fun showErrorEditText(error: String) {
        commonBinding.run {
            editValue.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.background_light_red
                )
            )
            editValue.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_edit_error
            )
            errorInfo.text = error
        }
    }

    companion object {
        /**
         * Intent extra key the questionnaire delegate reads the answer list from.
         */
        private const val ANSWERS_INTENT = "answers"
        private const val RELEASE_TYPE = "release"
        /**
         * Mask name passed to Mask.insert for the editor field.
         */
        private const val MASK_DECIMAL = "decimal"
    }
}
