/*
 * Collects the reason a user gives for reducing or cancelling a risk cover, then takes the request
 * through code validation, a view model call and a chain of dialogs. Intent extras read in
 * initialSetup choose decrease or cancel mode. Radio buttons and the explanation field's text
 * watcher switch the Proceed button on and off. Proceed either starts code validation at once
 * (decrease) or only after a confirmation dialog (cancel). onActivityResult then calls the view
 * model, whose observers record the outcome and show a done dialog that ends in the user survey. A
 * single Dialog and binding are reused for every popup, so setupDialog must run before any show
 * method.
 */
package br.com.quararo.familiarprotection.presentation.view.riskCover

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import br.com.quararo.familiarprotection.R
import br.com.quararo.familiarprotection.databinding.RiskCoverReasonActivityBinding
import br.com.quararo.familiarprotection.presentation.models.PesquisaUsuarioProtecaoFamiliar
import br.com.quararo.familiarprotection.presentation.viewmodel.riskCover.RiskCoverReasonViewModel
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.pesquisausuario.ui.PesquisaUsuarioCoordinator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RiskCoverReasonActivity : BaseActivity() {

    companion object {
        /**
         * Request codes sent to goToCodeValidationLoggedForResult and matched in onActivityResult
         * to pick which operation a validated code unlocks, so the two values must differ.
         */
        private const val RISK_COVER_DECREASE = 10
        private const val RISK_COVER_CANCEL = 11
    }

    private val viewModel: RiskCoverReasonViewModel by viewModel()
    lateinit var binding: RiskCoverReasonActivityBinding
    private lateinit var dialogBinding: CommonDialogBinding
    private lateinit var dialog: Dialog

    /**
     * Starts in decrease mode when the "policyType" extra is absent. It selects the question text,
     * what Proceed does, the done dialog text and which view model operation runs.
     */
    private var isDecreasePolicy = true
    /**
     * typeRisk goes only to the analytics calls, while typeRiskApi is what decreaseRiskCover and
     * cancelRiskCover receive.
     */
    private var typeRisk = ""
    private var typeRiskApi = ""
    private var contractNumber = ""
    /**
     * Both default to 0.0 when their extras are missing. Only the new value is sent to
     * decreaseRiskCover, but both are formatted for analytics.
     */
    private var newMonthlyContribution = 0.0
    private var oldMonthlyContribution = 0.0
    /**
     * Set only by reasonToSuspend, so it stays empty if no radio button is checked when that runs;
     * cancelRiskCover sends it as it stands.
     */
    private var reason = ""
    /**
     * Mirrors the explanation field through the watcher and is reported only with the "Outros"
     * reason.
     */
    private var opinionText = ""
    /**
     * Lets a repeated tap on rbOthers toggle the explanation field between shown and hidden.
     */
    private var editTextAnotherReasonIsVisible = false
    private val userQuestionsCoordinator: PesquisaUsuarioCoordinator by inject()
    /**
     * Kept as a field initializer because result launchers must be registered before the activity
     * reaches STARTED. Any result other than RESULT_OK from the survey leaves the user on this
     * screen.
     */
    private val userQuestionCoordinatorResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                startActivity(NavigationUtils.goToDashIntent(this))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RiskCoverReasonActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        initialSetup()
        setupRadioButtonListener()
        setupObservers()
        setupDialog()
        setupListenerEdiTextAnotherReason()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            toolbarOnBackPressed()
        }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            toolbarOnContactPressed(this)
        }
    }

    private fun initialSetup() {
        // Example: with no extras at all this is decrease mode, the strings are empty and both
        // contributions are 0.0.
        isDecreasePolicy = intent.getBooleanExtra("policyType", true)
        typeRisk = intent.getStringExtra("typeRisk").orEmpty()
        typeRiskApi = intent.getStringExtra("typeRiskApi").orEmpty()
        contractNumber = intent.getStringExtra("contractNumber").orEmpty()
        newMonthlyContribution = intent.getDoubleExtra("monthlyContribution", 0.0)
        oldMonthlyContribution = intent.getDoubleExtra("monthlyContributionOld", 0.0)

        if (isDecreasePolicy) {
            binding.textReasonQuestion.text = getString(R.string.why_decrease_risk_cover)
        } else {
            binding.textReasonQuestion.text = getString(R.string.why_cancel_risk_cover)
        }
        binding.buttonCancel.setOnClickListener {
            startActivity(NavigationUtils.goToDashIntent(this))
        }
        // Proceed also has no click listener yet; setupProceedButton attaches one only after a
        // reason is tapped.
        binding.buttonProceed.disable()
    }

    private fun setupRadioButtonListener() {
        // Each fixed reason attaches the Proceed listener and then enables the button through
        // behaviorChangeUi.
        binding.rbFinancialCrisis.setOnClickListener {
            setupProceedButton()
            behaviorChangeUi()
        }
        binding.rbUncertaintyEconomicScenario.setOnClickListener {
            setupProceedButton()
            behaviorChangeUi()
        }
        binding.rbInsecurityManagementPlan.setOnClickListener {
            setupProceedButton()
            behaviorChangeUi()
        }
        binding.rbHiredOtherInsurance.setOnClickListener {
            setupProceedButton()
            behaviorChangeUi()
        }
        // First tap: the field appears and Proceed is disabled until the watcher sees non-blank
        // text. Second tap: the field is hidden and Proceed is disabled again. The text is not
        // cleared, so opinionText keeps its last value.
        binding.rbOthers.setOnClickListener {
            if (!editTextAnotherReasonIsVisible) {
                binding.layoutText.visible()
                editTextAnotherReasonIsVisible = true
                binding.buttonProceed.disable()
            } else {
                binding.layoutText.gone()
                editTextAnotherReasonIsVisible = false
                binding.buttonProceed.disable()
            }
            // setupProceedButton restores alpha and replaces the listener but never enables the
            // button, so enabling is left to behaviorChangeUi or the watcher.
            setupProceedButton()
        }
    }

    /**
     * Picking a fixed reason hides and empties the explanation field, so a stale opinionText is
     * not tied to a later "Outros" choice. Proceed is enabled after the field is emptied, since
     * emptying it makes the watcher disable Proceed.
     */
    private fun behaviorChangeUi() {
        binding.layoutText.gone()
        editTextAnotherReasonIsVisible = false
        binding.editExplanation.text.clear()
        binding.buttonProceed.enable()
    }

    private fun setupListenerEdiTextAnotherReason() {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // Example: typing "ab " sets the counter to 3, and Proceed is enabled because the
                // trimmed text is "ab".
                opinionText = text.toString()
                binding.textCounter.text = text.length.toString()
                // Only control characters and spaces count as blank here
                val isBlank = text.toString().trim { it <= ' ' }.isEmpty()
                if (isBlank) {
                    binding.buttonProceed.disable()
                } else {
                    binding.buttonProceed.enable()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        }
        binding.editExplanation.addTextChangedListener(watcher)
    }

    /**
     * Calling this again replaces the earlier listener. The listener reads isDecreasePolicy when
     * clicked, not when attached.
     */
    private fun setupProceedButton() {
        with(binding.buttonProceed) {
            alpha = 1f
            setOnClickListener {
                // In decrease mode the reason is recorded before validation starts. In cancel mode
                // it is recorded only after the user confirms in the attention dialog.
                if (isDecreasePolicy) {
                    reasonToSuspend()
                    NavigationUtils.goToCodeValidationLoggedForResult(
                        this@RiskCoverReasonActivity,
                        RISK_COVER_DECREASE
                    )
                } else {
                    showAttentionCancelDialog()
                }
            }
        }
    }

    private fun setupObservers() {
        // Loading shows the loader that flowDoneAndRegisterMixPanel hides later. Error and
        // NetworkError states only report the problem, leaving the screen in place.
        viewModel.isRiskCoverCanceled.observe(this) {
            when (it) {
                is ViewState.Error -> showMessage(it.errorMessage)
                is ViewState.Loading -> showLoader()
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Success -> {
                    flowDoneAndRegisterMixPanel()
                }
            }
        }

        // This observer runs the completion flow on every emission, whatever value it carries.
        viewModel.isRiskCoverDecreased.observe(this) {
            flowDoneAndRegisterMixPanel()
        }
    }

    private fun flowDoneAndRegisterMixPanel() {
        hideLoader()

        // Both amounts are formatted with StringUtil.decimalFormat so the analytics event receives
        // strings, not doubles.
        val contributionMixPanel =
            StringUtil.decimalFormat.format(newMonthlyContribution)
        val contributionOldMixPanel =
            StringUtil.decimalFormat.format(oldMonthlyContribution)

        viewModel.mixPanelDoneSolicitation(
            isDecreasePolicy,
            contractNumber.orEmpty(),
            typeRisk.orEmpty(),
            contributionMixPanel,
            contributionOldMixPanel
        )
        // The done dialog is shown only after the analytics call has been made.
        showDoneDialog()
    }

    private fun reasonToSuspend() {
        binding.apply {
            // The when uses the first checked button in the listed order. If none is checked,
            // reason keeps its previous value and no event is sent.
            when {
                rbFinancialCrisis.isChecked -> {
                    reason = "Crise financeira"
                    viewModel.mixPanelReasonEvent(reason, isDecreasePolicy, "")
                }
                rbUncertaintyEconomicScenario.isChecked -> {
                    reason = "Incerteza com o cenário econômico"
                    viewModel.mixPanelReasonEvent(reason, isDecreasePolicy, "")
                }
                rbInsecurityManagementPlan.isChecked -> {
                    reason = "Insegurança com a gestão do plano"
                    viewModel.mixPanelReasonEvent(reason, isDecreasePolicy, "")
                }
                rbHiredOtherInsurance.isChecked -> {
                    reason = "Contratei um seguro"
                    viewModel.mixPanelReasonEvent(reason, isDecreasePolicy, "")
                }
                rbOthers.isChecked -> {
                    reason = "Outros"
                    // Only this branch passes the typed explanation; the fixed reasons send an
                    // empty string.
                    viewModel.mixPanelReasonEvent(reason, isDecreasePolicy, opinionText)
                }
            }
        }
    }

    /**
     * Built once and made non-cancelable, so back presses or outside taps cannot dismiss it. Each
     * show method overwrites the icon, texts and button listeners on the same binding.
     */
    private fun setupDialog() {
        dialogBinding = CommonDialogBinding.inflate(layoutInflater)
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun showAttentionCancelDialog() {
        dialogBinding.imageTitle.setImageResource(R.drawable.ic_warning)
        dialogBinding.textTitle.text = getString(R.string.atention_exclamation)
        dialogBinding.textSubtitle.text = getString(R.string.cancel_explanation_text)
        dialogBinding.buttonOk.text = getString(R.string.yes)
        dialogBinding.buttonCancel.text = getString(R.string.no)

        // Confirming records the reason and starts validation with the cancel request code; the
        // dialog is dismissed afterwards.
        dialogBinding.buttonOk.setOnClickListener {
            reasonToSuspend()
            NavigationUtils.goToCodeValidationLoggedForResult(
                this@RiskCoverReasonActivity,
                RISK_COVER_CANCEL
            )
            dialog.dismiss()
        }
        // Declining opens the dashboard without dismissing the dialog.
        dialogBinding.buttonCancel.setOnClickListener {
            startActivity(NavigationUtils.goToDashIntent(this))
        }

        dialog.show()
    }

    private fun showDoneDialog() {
        dialogBinding.imageTitle.setImageResource(R.drawable.ic_code_validation)
        dialogBinding.textTitle.text = getString(R.string.it_is_done)
        if (isDecreasePolicy) {
            dialogBinding.textSubtitle.text = getString(R.string.cover_decrease_text_dialog)
        } else {
            dialogBinding.textSubtitle.text = getString(R.string.cover_cancel_text_dialog)
        }
        dialogBinding.buttonOk.text = getString(R.string.got_it)
        // The secondary button is hidden here and in showRememberDialog, and these show methods
        // never make it visible again.
        dialogBinding.buttonCancel.gone()

        dialogBinding.buttonOk.setOnClickListener {
            // In decrease mode the dialog closes and the survey starts. In cancel mode the
            // still-open dialog is refilled with the reminder content instead.
            if (isDecreasePolicy) {
                dialog.dismiss()
                showUserQuestions()
            } else {
                showRememberDialog()
            }
        }

        dialog.show()
    }

    private fun showRememberDialog() {
        dialogBinding.imageTitle.setImageResource(R.drawable.ic_happy_face)
        dialogBinding.textTitle.text = getString(R.string.remember)
        dialogBinding.textSubtitle.text = getString(R.string.you_can_hire_new_covers)
        dialogBinding.buttonOk.text = getString(R.string.got_it)
        dialogBinding.buttonCancel.gone()

        // This listener replaces the done dialog's listener, so the next tap dismisses the dialog
        // and opens the survey.
        dialogBinding.buttonOk.setOnClickListener {
            dialog.dismiss()
            showUserQuestions()
        }

        dialog.show()
    }

    private fun showUserQuestions() {
        // The callback passed to start opens the dashboard. If start returns null, nothing is
        // launched here.
        userQuestionsCoordinator.start(PesquisaUsuarioProtecaoFamiliar.build()) {
            startActivity(NavigationUtils.goToDashIntent(this))
        }?.also {
            userQuestionCoordinatorResult.launch(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from code validation triggers an operation; any other result leaves this
        // screen unchanged.
        if (requestCode == RISK_COVER_DECREASE) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.decreaseRiskCover(
                    contractNumber.orEmpty(),
                    typeRiskApi.orEmpty(),
                    newMonthlyContribution
                )
            }
        } else if (requestCode == RISK_COVER_CANCEL) {
            if (resultCode == Activity.RESULT_OK) {
                // reason was set by reasonToSuspend when the user confirmed, just before
                // validation was launched.
                viewModel.cancelRiskCover(
                    contractNumber.orEmpty(),
                    typeRiskApi.orEmpty(),
                    reason.orEmpty()
                )
            }
        }
    }
}
