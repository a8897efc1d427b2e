/*
 * Lets the user choose and adjust the monthly contributions of a death cover and a disability
 * cover, then passes the chosen amounts to SingleRiskResumeActivity. The intent extras seed the
 * string fields and the view model, and an initial simulation runs through
 * viewModel.getCurrentIncome. Each accepted edit in the bottom sheet writes the new amount to the
 * screen and the fields, then requests another simulation. The observers render the resulting
 * capitals, and they restore or commit the contribution texts according to the ViewState.
 * checkContinueButton reads the checkboxes and the displayed contribution texts, so it must run
 * again after any change to either. The done dialog then either opens the insurer questionnaire
 * coordinator or goes straight to the resume screen.
 */
package br.com.quararo.familiarprotection.presentation.view.singleCover

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Window
import androidx.core.content.ContextCompat
import br.com.quararo.familiarprotection.R
import br.com.quararo.familiarprotection.databinding.SingleRiskEditValueActivityBinding
import br.com.quararo.familiarprotection.presentation.models.RiskTypeEnum
import br.com.quararo.familiarprotection.presentation.view.riskCover.RiskCoverMenuActivity.Companion.MIN_DEATH_RISK_VALUE
import br.com.quararo.familiarprotection.presentation.view.riskCover.RiskCoverMenuActivity.Companion.MIN_DISABILITY_RISK_VALUE
import br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk.SingleRiskEditViewModel
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.databinding.EditCommonBottomBinding
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.dps.AnswerAPI
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.questionarioseguradora.presentation.view.coordinator.QuestionarioSeguradoraCoordinator
import br.com.taltario.feature.questionarioseguradora.presentation.view.coordinator.QuestionarioSeguradoraResultDelegate
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class SingleRiskEditValueActivity : BaseActivity() {
    /**
     * Built once by setupDialog and reused by showDoneDialog; it cannot be cancelled, so its OK
     * button is the only way out.
     */
    private lateinit var dialog: Dialog
    private val viewModel by viewModel<SingleRiskEditViewModel>()
    /**
     * Contribution and capital texts for the two covers. At first they hold the extras formatted
     * as Brazilian currency; after an accepted edit they hold the masked text typed in the bottom
     * sheet. showEditBottomDialog prefills from them after stripping currency and special
     * characters.
     */
    private var deathContribution = ""
    private var deathCapital = ""
    private var disabilityContribution = ""
    private var disabilityCapital = ""
    /**
     * Stays -1 when the extra is missing; it is passed unchanged to every getCurrentIncome call.
     */
    private var occupationCode = -1
    private var currentIncome = 0.0
    /**
     * Contributions shown at the last successful simulation, restored on Error or NetworkError.
     * They hold the amounts from the extras until the first Success.
     */
    private var startContributionDeath = ""
    private var startContributionDisability = ""
    private var minDeathContribution = 0.0
    private var minDisabilityContribution = 0.0
    /**
     * Upper bounds for the edit dialog. With the 0.0 default from a missing extra, every positive
     * entry is above the maximum, so OK stays disabled.
     */
    var maxDeathContribution = 0.0
    var maxDisabilityContribution = 0.0
    /**
     * Read from the literal key "is_only_death", which is not among the companion keys.
     */
    private var isOnlyDeath = false

    lateinit var binding: SingleRiskEditValueActivityBinding
    /**
     * Reassigned by each setupBottomDialog call, so it always refers to the sheet currently open.
     */
    lateinit var editCommonBottomBinding: EditCommonBottomBinding
    private lateinit var commonDialogBinding: CommonDialogBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Extra keys. DEATH_CONTRIBUTION and DISABILITY_CONTRIBUTION are also written into the intent
     * for SingleRiskResumeActivity.
     */
    companion object {
        const val DEATH_CONTRIBUTION = "deathContribution"
        const val DEATH_CAPITAL = "deathCapital"
        const val DISABILITY_CONTRIBUTION = "disabilityContribution"
        const val DISABILITY_CAPITAL = "disabilityCapital"
        const val MAX_DEATH_CONTRIBUTION = "maxDeathContribution"
        const val MAX_DISABILITY_CONTRIBUTION = "maxDisabilityContribution"
        const val MIN_DEATH_CONTRIBUTION = "minDeathContribution"
        const val MIN_DISABILITY_CONTRIBUTION = "minDisabilityContribution"
        const val OCCUPATION_CODE = "occupationCode"
        const val CURRENT_INCOME = "currentIncome"
    }

    /**
     * initialSetup runs before setupDialog and setupBottomDialog. This order works because neither
     * dialog is touched until a click handler runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SingleRiskEditValueActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        initialSetup()
        setupListeners()
        setupObservers()
        setupDialog()
        setupBottomDialog()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener { toolbarOnBackPressed() }
        binding.toolbar.toolbarContactButton.setOnClickListener { toolbarOnContactPressed(this) }
    }

    /**
     * Both the formatted strings and the view model values come from the same extras, with 0.0
     * when an extra is absent.
     */
    private fun initialSetup() {
        deathContribution =
            intent.getDoubleExtra(DEATH_CONTRIBUTION, 0.0).formatForBrazilianCurrency()
        deathCapital =
            intent.getDoubleExtra(DEATH_CAPITAL, 0.0).formatForBrazilianCurrency()
        disabilityContribution = intent.getDoubleExtra(
            DISABILITY_CONTRIBUTION,
            0.0
        ).formatForBrazilianCurrency()
        disabilityCapital =
            intent.getDoubleExtra(DISABILITY_CAPITAL, 0.0).formatForBrazilianCurrency()
        startContributionDeath = deathContribution
        startContributionDisability = disabilityContribution
        minDeathContribution = intent.getDoubleExtra(MIN_DEATH_CONTRIBUTION, 0.0)
        minDisabilityContribution = intent.getDoubleExtra(MIN_DISABILITY_CONTRIBUTION, 0.0)
        maxDeathContribution = intent.getDoubleExtra(MAX_DEATH_CONTRIBUTION, 0.0)
        maxDisabilityContribution = intent.getDoubleExtra(MAX_DISABILITY_CONTRIBUTION, 0.0)
        currentIncome = intent.getDoubleExtra(CURRENT_INCOME, 0.0)
        occupationCode = intent.getIntExtra(OCCUPATION_CODE, -1)
        isOnlyDeath = intent.getBooleanExtra("is_only_death", false)

        // Hides disability whatever its contribution, so only death can be offered.
        if (isOnlyDeath) {
            binding.layoutDisabilityCover.gone()
            binding.checkDisabilityCoverRisk.gone()
        }

        // The view model values must be set before checkProtections, which hides any cover whose
        // value equals 0.0.
        viewModel.deathContribution.value = intent.getDoubleExtra(DEATH_CONTRIBUTION, 0.0)
        viewModel.disabilityContribution.value = intent.getDoubleExtra(DISABILITY_CONTRIBUTION, 0.0)
        checkProtections()
        // Initial simulation with no risk type and a 0.0 value. Its capitals and ViewState arrive
        // through the observers registered in setupObservers.
        viewModel.getCurrentIncome(currentIncome, occupationCode, RiskTypeEnum.EMPTY, 0.0, true)
        binding.textDeathContributionValue.setText(deathContribution)
        binding.textDeathCapitalValue.setText(deathCapital)
        binding.textDisabilityContributionValue.setText(disabilityContribution)
        binding.textDisabilityCapitalValue.setText(disabilityCapital)
        // The screen opens with Continue disabled and both covers dimmed. At least one checkbox
        // must be ticked before any edit or continuation is possible.
        binding.buttonContinue.disable()
        disableDeath()
        disableDisability()
    }

    private fun setupListeners() {

        // The checkbox test repeats the isClickable guard. setupBottomDialog inflates a fresh
        // sheet, which drops the text watcher and listeners added when the sheet was last opened.
        binding.editDeathContribution.setOnClickListener {
            if (!binding.checkDeathCoverRisk.isChecked) return@setOnClickListener
            setupBottomDialog()

            // The title also tells showEditBottomDialog which cover is edited, because that method
            // compares it with this same resource string.
            val title =
                getString(R.string.protection_familiar_title_complement_death)
            showEditBottomDialog(title)

        }

        binding.editDisabilityContribution.setOnClickListener {
            if (!binding.checkDisabilityCoverRisk.isChecked) return@setOnClickListener
            setupBottomDialog()

            val title =
                getString(R.string.protection_familiar_title_complement_disability)
            showEditBottomDialog(title)

        }

        // The done dialog decides where to go next; this handler only reports through mixPanel and
        // opens it.
        binding.buttonContinue.setOnClickListener {
            viewModel.mixPanel()
            showDoneDialog()
        }


        // Stores the choice in the view model, toggles editing of the cover and re-evaluates
        // Continue, since the set of covers that count has changed.
        binding.checkDeathCoverRisk.setOnClickListener {
            viewModel.saveChooseProductDeath(binding.checkDeathCoverRisk.isChecked)
            if (binding.checkDeathCoverRisk.isChecked) {
                enableDeath()
            } else {
                disableDeath()
            }
            checkContinueButton()
        }
        binding.checkDisabilityCoverRisk.setOnClickListener {
            viewModel.saveChooseProductDisability(binding.checkDisabilityCoverRisk.isChecked)
            if (binding.checkDisabilityCoverRisk.isChecked) {
                enableDisability()
            } else {
                disableDisability()
            }
            checkContinueButton()
        }
    }

    private fun setupObservers() {

        viewModel.deathCapitalInsurance.observe(this) {
            binding.textDeathCapitalValue.setText(it)
        }
        viewModel.disabilityCapitalInsurance.observe(this) {
            binding.textDisabilityCapitalValue.setText(it)
        }
        // Any emission ends the loader and re-checks Continue against the contribution texts now
        // displayed.
        viewModel.isSimulated.observe(this) {
            hideLoader()
            checkContinueButton()
        }

        viewModel.simulationRiskEditViewState.observe(this) {
            when (it) {
                is ViewState.Error -> {
                    // Both the visible texts and the fields are rolled back, so the next opening
                    // of the sheet is prefilled with the restored amount.
                    binding.textDeathContributionValue.setText(startContributionDeath)
                    binding.textDisabilityContributionValue.setText(startContributionDisability)
                    deathContribution = startContributionDeath
                    disabilityContribution = startContributionDisability
                    showMessage(it.errorMessage)
                }

                is ViewState.Loading -> showLoader()
                is ViewState.NetworkError -> {
                    // Same rollback as Error, but the throwable is handed to showError and no
                    // message is shown.
                    showError(it.throwable)
                    binding.textDeathContributionValue.setText(startContributionDeath)
                    binding.textDisabilityContributionValue.setText(startContributionDisability)
                    deathContribution = startContributionDeath
                    disabilityContribution = startContributionDisability
                }

                is ViewState.Success -> {
                    // The accept handler writes the new text before requesting the simulation, so
                    // the edited amount becomes the new rollback point here.
                    hideLoader()
                    startContributionDeath = binding.textDeathContributionValue.text.toString()
                    startContributionDisability =
                        binding.textDisabilityContributionValue.text.toString()
                }

            }
        }
    }

    private fun checkProtections() {

        // Compares a nullable Double with 0.0, so a null value leaves the cover visible.
        if (viewModel.deathContribution.value == 0.0) {
            binding.layoutDeathCover.gone()
            binding.checkDeathCoverRisk.gone()
        }
        if (viewModel.disabilityContribution.value == 0.0) {
            binding.layoutDisabilityCover.gone()
            binding.checkDisabilityCoverRisk.gone()
        }
    }

    /**
     * Dimming to half opacity, blocking clicks and hiding the pencil icon together mark a cover as
     * not selected.
     */
    private fun disableDeath() {
        binding.layoutDeathCover.alpha = 0.5F
        binding.editDeathContribution.isClickable = false
        binding.imageEditDeath.gone()
    }

    private fun disableDisability() {
        binding.layoutDisabilityCover.alpha = 0.5F
        binding.editDisabilityContribution.isClickable = false
        binding.imageEditDisability.gone()
    }

    private fun enableDeath() {
        binding.layoutDeathCover.alpha = 1F
        binding.editDeathContribution.isClickable = true
        binding.imageEditDeath.visible()
    }

    private fun enableDisability() {
        binding.layoutDisabilityCover.alpha = 1F
        binding.editDisabilityContribution.isClickable = true
        binding.imageEditDisability.visible()
    }


    /**
     * Continue needs at least 26.0 for death and at least 16.0 for disability, the same minimums
     * the edit dialog enforces. The second block always overwrites the first. If disability is
     * checked, the button is enabled only when disability is at least 16.0 and, if death is also
     * checked, death is at least 26.0. Otherwise it is
     * enabled only when death is checked and at least 26.0. Example: both checked, death 30.0 and
     * disability 10.0. The first block enables the button and the second disables it.
     */
    private fun checkContinueButton() {
        if (binding.checkDeathCoverRisk.isChecked &&
            StringUtil.prepareValueBRCurrencyApi(binding.textDeathContributionValue.text.toString())
                .toDouble() >= MIN_DEATH_RISK_VALUE
        ) {
            binding.buttonContinue.enable()
            binding.textWarning.gone()
        } else if (!binding.checkDeathCoverRisk.isChecked && binding.checkDisabilityCoverRisk.isChecked &&
            StringUtil.prepareValueBRCurrencyApi(binding.textDisabilityContributionValue.text.toString())
                .toDouble() >= MIN_DISABILITY_RISK_VALUE
        ) {
            binding.buttonContinue.enable()
            binding.textWarning.gone()
        } else {
            // The warning on the main screen always moves in step with the button's state.
            binding.buttonContinue.disable()
            binding.textWarning.visible()
        }

        // This second check decides the final state of the button
        if (binding.checkDisabilityCoverRisk.isChecked && (!binding.checkDeathCoverRisk.isChecked ||
                StringUtil.prepareValueBRCurrencyApi(binding.textDeathContributionValue.text.toString())
                    .toDouble() >= MIN_DEATH_RISK_VALUE) && StringUtil.prepareValueBRCurrencyApi(
                binding.textDisabilityContributionValue.text.toString()
            )
                .toDouble() >= MIN_DISABILITY_RISK_VALUE
        ) {
            // Reached when disability is checked and meets MIN_DISABILITY_RISK_VALUE, and death is
            // either unchecked or at least MIN_DEATH_RISK_VALUE.
            binding.buttonContinue.enable()
            binding.textWarning.gone()
        } else if (!binding.checkDisabilityCoverRisk.isChecked && binding.checkDeathCoverRisk.isChecked &&
            StringUtil.prepareValueBRCurrencyApi(binding.textDeathContributionValue.text.toString())
                .toDouble() >= MIN_DEATH_RISK_VALUE
        ) {
            // Covers the death-only selection; death is checked and meets its minimum.
            binding.buttonContinue.enable()
            binding.textWarning.gone()

        } else {
            // Reached when neither checkbox is ticked or when any checked cover is below its
            // minimum.
            binding.buttonContinue.disable()
            binding.textWarning.visible()
        }
    }

    /**
     * The shared edit layout is switched to monetary mode, with the title image and the plain edit
     * field hidden.
     */
    private fun showEditBottomDialog(title: String) {
        editCommonBottomBinding.imageTitle.gone()
        editCommonBottomBinding.editValue.gone()
        editCommonBottomBinding.editMonetaryValue.visible()
        editCommonBottomBinding.textTitle.setText(title)
        editCommonBottomBinding.buttonOk.text =
            getString(R.string.button_continue)
        editCommonBottomBinding.textExplanation.text =
            getString(R.string.income_portability_monthly_contribution)
        // Any title other than the death one takes the disability branch.
        if (title == getString(R.string.protection_familiar_title_complement_death)) {
            // The prefill runs before the validation watcher is attached below, so only the mask
            // reacts to it and the amount is not range-checked yet.
            val deathContributionValue =
                StringUtil.removeBRCurrencyAndSpecialChars(deathContribution)
            editCommonBottomBinding.editMonetaryValue.setText(deathContributionValue)
            // When hasIdealWithEmptyValue is true, OK starts disabled and the range is shown. The
            // minimum shown is the shared constant, not the minDeathContribution extra.
            if (viewModel.hasIdealWithEmptyValue()) {
                editCommonBottomBinding.buttonOk.disable()
                editCommonBottomBinding.textWarning.visible()
                editCommonBottomBinding.textWarning.text =
                    "Mínimo: ${MIN_DEATH_RISK_VALUE.formatForBrazilianCurrency()} e Máximo: ${maxDeathContribution.formatForBrazilianCurrency()}"
            }
        } else {
            val disabilityContributionValue =
                StringUtil.removeBRCurrencyAndSpecialChars(disabilityContribution)
            editCommonBottomBinding.editMonetaryValue.setText(disabilityContributionValue)
            if (viewModel.hasIdealWithEmptyValue()) {
                editCommonBottomBinding.buttonOk.disable()
                editCommonBottomBinding.textWarning.visible()
                editCommonBottomBinding.textWarning.text =
                    "Mínimo: ${MIN_DISABILITY_RISK_VALUE.formatForBrazilianCurrency()} e Máximo: ${
                        maxDisabilityContribution.formatForBrazilianCurrency()
                    }"
            }
        }

        // Cancel only dismisses; the fields and the screen keep their previous amounts.
        editCommonBottomBinding.buttonCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // Validates on every change. Example: with maxDeathContribution 200.0, an amount that
        // parses to 250.0 disables OK and shows the range; an amount between the minimum and 200.0
        // enables it and hides the warning.
        editCommonBottomBinding.editMonetaryValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A parsing exception goes to showError instead of crashing, and OK keeps whatever
                // state it had.
                runCatching {
                    if (s.isNotEmpty()) {

                        // Unlike the == checks elsewhere, this comparison ignores case, but it
                        // compares the same resource string.
                        if (title.equals(
                                getString(R.string.protection_familiar_title_complement_death),
                                true
                            )
                        ) {
                            if (StringUtil.prepareValueBRCurrencyApi(
                                    editCommonBottomBinding.editMonetaryValue.text.toString()
                                ).toDouble() < MIN_DEATH_RISK_VALUE ||
                                StringUtil.prepareValueBRCurrencyApi(
                                    editCommonBottomBinding.editMonetaryValue.text.toString()
                                ).toDouble() > maxDeathContribution
                            ) {
                                editCommonBottomBinding.buttonOk.disable()
                                editCommonBottomBinding.textWarning.visible()
                                editCommonBottomBinding.textWarning.text =
                                    "Mínimo: ${MIN_DEATH_RISK_VALUE.formatForBrazilianCurrency()} e Máximo: ${
                                        maxDeathContribution.formatForBrazilianCurrency()
                                    }"
                            } else {
                                editCommonBottomBinding.buttonOk.enable()
                                editCommonBottomBinding.textWarning.gone()
                            }
                        } else {
                            if (StringUtil.prepareValueBRCurrencyApi(
                                    editCommonBottomBinding.editMonetaryValue.text.toString()
                                ).toDouble() < MIN_DISABILITY_RISK_VALUE || StringUtil.prepareValueBRCurrencyApi(
                                    editCommonBottomBinding.editMonetaryValue.text.toString()
                                ).toDouble() > maxDisabilityContribution
                            ) {
                                editCommonBottomBinding.buttonOk.disable()
                                editCommonBottomBinding.textWarning.visible()
                                editCommonBottomBinding.textWarning.text =
                                    "Mínimo: ${MIN_DISABILITY_RISK_VALUE.formatForBrazilianCurrency()} e Máximo: ${
                                        maxDisabilityContribution.formatForBrazilianCurrency()
                                    }"
                            } else {
                                editCommonBottomBinding.buttonOk.enable()
                                editCommonBottomBinding.textWarning.gone()
                            }
                        }

                    } else {
                        // An emptied field disables OK but leaves the warning text as it was.
                        editCommonBottomBinding.buttonOk.disable()
                    }
                }.onFailure {
                    showError(it)
                }
            }

            // Only onTextChanged has work to do; the other two callbacks are required by
            // TextWatcher.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable) {}
        })
        // The typed text is shown and stored before the simulation is requested. Success then
        // commits it, and Error or NetworkError restores the previous amount.
        editCommonBottomBinding.buttonOk.setOnClickListener {
            if (title == getString(R.string.protection_familiar_title_complement_death)) {
                binding.textDeathContributionValue.setText(editCommonBottomBinding.editMonetaryValue.text)
                deathContribution = editCommonBottomBinding.editMonetaryValue.text.toString()
                viewModel.getCurrentIncome(
                    currentIncome,
                    occupationCode,
                    RiskTypeEnum.DEATH,
                    StringUtil.prepareValueBRCurrencyApi(editCommonBottomBinding.editMonetaryValue.text.toString()).toDouble(),
                    false
                )
            } else {
                binding.textDisabilityContributionValue.setText(editCommonBottomBinding.editMonetaryValue.text)
                disabilityContribution = editCommonBottomBinding.editMonetaryValue.text.toString()
                viewModel.getCurrentIncome(
                    currentIncome,
                    occupationCode,
                    RiskTypeEnum.DISABILITY,
                    StringUtil.prepareValueBRCurrencyApi(editCommonBottomBinding.editMonetaryValue.text.toString()).toDouble(),
                    false
                )
            }
            // The sheet closes right after the request; progress is shown through the Loading
            // state on the activity.
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    /**
     * Fills the shared common dialog; the cancel button is hidden, so OK is the only action.
     */
    private fun showDoneDialog() {
        commonDialogBinding.imageTitle.setImageResource(R.drawable.ic_love)
        commonDialogBinding.textTitle.text = getString(R.string.well_done)
        commonDialogBinding.textSubtitle.text =
            getString(R.string.choice_impact_positively_in_protection)
        commonDialogBinding.buttonOk.text = getString(R.string.button_continue)
        commonDialogBinding.buttonCancel.gone()

        // SRC_IN tints the icon pixels with the green colour while keeping their shape.
        commonDialogBinding.imageTitle.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.text_green
            ), PorterDuff.Mode.SRC_IN
        )

        // All three branches make the same choice; the last case, with neither cover ticked, only
        // dismisses. That case cannot occur from Continue, which checkContinueButton keeps
        // disabled when nothing is checked.
        commonDialogBinding.buttonOk.setOnClickListener {
            if (binding.checkDeathCoverRisk.isChecked && binding.checkDisabilityCoverRisk.isChecked) {
                // The == true test treats a null question flag as false.
                if (viewModel.questionDeath.value == true || viewModel.questionDisability.value == true) {
                    insuranceQuestionnaireResult()
                } else {
                    goToResumeContract()
                }
            } else if (binding.checkDeathCoverRisk.isChecked) {
                if (viewModel.questionDeath.value == true || viewModel.questionDisability.value == true) {
                    insuranceQuestionnaireResult()
                } else {
                    goToResumeContract()
                }
            } else if (binding.checkDisabilityCoverRisk.isChecked) {
                if (viewModel.questionDeath.value == true || viewModel.questionDisability.value == true) {
                    insuranceQuestionnaireResult()
                } else {
                    goToResumeContract()
                }
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The coordinator reports back through the delegate. Only RESULT_OK with an "answers" list
     * leads on to the resume screen; any other result leaves the user here.
     */
    private fun insuranceQuestionnaireResult() {

        val coordinator = QuestionarioSeguradoraCoordinator(this, object :
            QuestionarioSeguradoraResultDelegate {
            override fun onQuestionarioSeguradoraUpdated(resultCode: Int, result: Intent) {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val answers = result?.getParcelableArrayListExtra<AnswerAPI>(
                            "answers"
                        )
                        answers?.let {
                            goToResumeContract(it)
                        }
                    }
                }
            }
        })
        coordinator.start()
    }

    /**
     * answers stays null when the questionnaire is skipped, and it is still put under the
     * "answers" key.
     */
    private fun goToResumeContract(answers: ArrayList<AnswerAPI>? = null) {
        val intent = Intent(this, SingleRiskResumeActivity::class.java)

        // An unchecked cover is sent as 0.0 whatever its displayed text.
        val deathContributionValue = if (binding.checkDeathCoverRisk.isChecked) {
            StringUtil.prepareValueBRCurrencyApi(binding.textDeathContributionValue.text.toString())
                .toDouble()

        } else {
            0.0

        }

        val disabilityContributionValue = if (binding.checkDisabilityCoverRisk.isChecked) {
            StringUtil.prepareValueBRCurrencyApi(binding.textDisabilityContributionValue.text.toString())
                .toDouble()
        } else {
            0.0
        }
        intent.putExtra(DEATH_CONTRIBUTION, deathContributionValue)
        intent.putExtra(DISABILITY_CONTRIBUTION, disabilityContributionValue)
        intent.putParcelableArrayListExtra("answers", answers)
        // The activity does not finish itself here, so it stays below the resume screen.
        startActivity(intent)
    }

    /**
     * Built once in onCreate. The transparent window background lets the layout draw its own
     * shape, and no title bar is shown.
     */
    private fun setupDialog() {
        commonDialogBinding = CommonDialogBinding.inflate(layoutInflater)
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(commonDialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Runs in onCreate and again on each edit click, so every opening gets a fresh binding, mask
     * and sheet.
     */
    private fun setupBottomDialog() {
        editCommonBottomBinding = EditCommonBottomBinding.inflate(layoutInflater)

        // The mask watcher is added before showEditBottomDialog adds the validation watcher, so it
        // is registered first.
        val mask = Mask.insert("decimal", editCommonBottomBinding.editMonetaryValue)
        editCommonBottomBinding.editMonetaryValue.addTextChangedListener(mask)

        bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        // A non-cancellable sheet closes only through its Cancel or OK buttons.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setContentView(editCommonBottomBinding.root)
    }

}
