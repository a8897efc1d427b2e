/*
 * Screens the signed-in user before the single-risk hiring intro, using validation flags from the
 * view model and the user's session data. onCreate asks the view model for personal data and
 * registers observers. Each emission of viewModel.session saves the session cache, shows at most
 * one blocking dialog for the first true flag, and arms the interested button. Pressing that
 * button checks the flags again, then an in-progress proposal, then age bands and plan situation,
 * before SingleRiskIntroActivity is started. Proposal and age warnings share one Dialog and
 * binding that are rewritten on each use; the other warnings build a new CommonDialog each time.
 */
package br.com.quararo.familiarprotection.presentation.view.riskCover

import android.app.Dialog
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.content.Context
import br.com.quararo.familiarprotection.R
import br.com.quararo.familiarprotection.data.models.PlanSituationFamiliarProtection
import br.com.quararo.familiarprotection.databinding.RiskCoverNoCoverActivityBinding
import br.com.quararo.familiarprotection.presentation.view.coordinator.ProtecaoFamiliarCoordinatorCallback
import br.com.quararo.familiarprotection.presentation.view.singleCover.SingleRiskIntroActivity
import br.com.quararo.familiarprotection.presentation.viewmodel.riskCover.RiskCoverHireCoverViewModel
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.boldTextView
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.beneficiario.presetation.coordinator.BeneficiaryCoordinator
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.coordinator.RegisterUpdateCoordinator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RiskCoverNoCoverActivity : BaseActivity() {

    companion object {
        /**
         * Only builds the Intent; the caller still has to pass it to startActivity.
         */
        fun start(context: Context): Intent {
            return Intent(context, RiskCoverNoCoverActivity::class.java)
        }
    }

    private val viewModel: RiskCoverHireCoverViewModel by viewModel()
    /**
     * Assigned in onCreate before anything reads it, so any access before that throws.
     */
    lateinit var binding: RiskCoverNoCoverActivityBinding
    /**
     * Shared by the proposal and age dialogs. Each show method overwrites the texts, image and
     * click listeners, so whatever was set last is what appears.
     */
    private lateinit var commonDialogBinding: CommonDialogBinding
    private lateinit var dialog: Dialog
    /**
     * Injected lazily through Koin and read only when the user's plan situation or age is needed.
     */
    private val coreSession by inject<CoreSession>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RiskCoverNoCoverActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This request runs before the observers exist. LiveData still hands the latest value to
        // an observer when it becomes active, so a result is not lost.
        viewModel.getPersonalData()
        setupToolbar()
        setupObservers()
        setupDialog()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener { toolbarOnBackPressed() }
        binding.toolbar.toolbarContactButton.setOnClickListener { toolbarOnContactPressed(this) }
    }

    /**
     * Only the first true flag in this order shows a dialog. If nonexistentBeneficiary and
     * inactiveCompany are both true, only the beneficiary dialog appears. When contactValid is
     * true, the update-register dialog is shown ahead of every other check. If no flag is true or
     * familiarProtection is null, no dialog appears.
     */
    private fun startRiskCover() {
        val familiarProtection = viewModel.familiarProtection
        if (familiarProtection?.validations?.contactValid == true) {
            showUpdateRegisterDialog()
        } else if (familiarProtection?.validations?.nonexistentBeneficiary == true) {
            showBeneficiaryDialog()
        } else if (familiarProtection?.validations?.nonexistentProfession == true) {
            showUpdateRegisterDialog()
        } else if(familiarProtection?.validations?.servicePendingConfiguration == true) {
            showServicePendingConfigurationDialog()
        } else if (familiarProtection?.validations?.inactiveCompany == true) {
            showInactiveCompanyDialog()
        } else if (familiarProtection?.validations?.invalidCivilStatus == true) {
            showUpdateRegisterDialog()
        } else if (familiarProtection?.validations?.nonexistentBirthPlace == true) {
            showContactDialog()
        } else if (familiarProtection?.validations?.nonexistentAddress == true) {
            showUpdateRegisterDialog()
        }
        // Runs whether or not a dialog was shown, so the button is armed even behind a blocking
        // dialog.
        setupButtons()
    }

    private fun setupButtons() {
        // Read when the listener is set, not when the button is clicked. Each session emission
        // sets the listener again with the value current at that time.
        val idPlanSituation = coreSession.getSessionUser?.idPlanSituation
        binding.buttonInterested.setOnClickListener { continueFlow(idPlanSituation) }
    }

    /**
     * Same priority order as startRiskCover, but without contactValid. The contract step is
     * reached only when no blocking flag is true, including when familiarProtection is
     * null.
     */
    private fun continueFlow(idPlanSituation: Int?) {
        val familiarProtection = viewModel.familiarProtection
        if (familiarProtection?.validations?.nonexistentBeneficiary == true) {
            showBeneficiaryDialog()
        } else if (familiarProtection?.validations?.nonexistentProfession == true) {
            showUpdateRegisterDialog()
        } else if(familiarProtection?.validations?.servicePendingConfiguration == true) {
            showServicePendingConfigurationDialog()
        } else if (familiarProtection?.validations?.inactiveCompany == true) {
            showInactiveCompanyDialog()
        } else if (familiarProtection?.validations?.invalidCivilStatus == true) {
            showUpdateRegisterDialog()
        } else if (familiarProtection?.validations?.nonexistentBirthPlace == true) {
            showContactDialog()
        } else if (familiarProtection?.validations?.nonexistentAddress == true) {
            showUpdateRegisterDialog()
        } else {
            interestedContract(idPlanSituation)
        }
    }

    private fun interestedContract(idPlanSituation: Int?) {
        val familiarProtection = viewModel.familiarProtection
        // Checked before age, so a user with a proposal in progress only ever sees the alert
        // dialog here.
        val proposalInProgress = familiarProtection?.validations?.proposalInProgress == true
        if (proposalInProgress) {
            showAlertDialog()
        } else {
            // A missing user or age becomes 0, which falls into the under-age branch. The bands
            // are: under 18 is under-age, 18 to 65 goes on, 66 to 84 gets the disability warning,
            // 85 and over gets the death warning. For example, age 70 matches 66..84 and shows the
            // disability dialog.
            val age: Int = coreSession.getSessionUser?.age ?: 0
            if (age < 18) {
                showUnderAgeDialog()
            } else if (age in 66..84) {
                showDisabilityAgeDialog()
            } else if (age >= 85) {
                showDeathAgeDialog()
            } else {
                // Users in either of these two plan situations open the intro with is_only_death
                // set to true. Every other situation, including null, opens it with no extra.
                if (idPlanSituation == PlanSituationFamiliarProtection.DETERMINED_DISABILITY_PENSION.idPlanSituation ||
                    idPlanSituation == PlanSituationFamiliarProtection.UNDETERMINED_DISABILITY_RETIREMENT.idPlanSituation) {
                    startActivity(Intent(this, SingleRiskIntroActivity::class.java)
                        .putExtra("is_only_death", true))
                } else {
                    startActivity(Intent(this, SingleRiskIntroActivity::class.java))
                }
            }
        }
    }

    private fun setupObservers() {
        // Loading and Success only toggle the loader. Error and NetworkError use BaseActivity's
        // message and error display.
        viewModel.viewState.observe(this) {
            when (it) {
                is ViewState.Loading -> showLoader()
                is ViewState.Success -> hideLoader()
                is ViewState.Error -> showMessage(it.errorMessage)
                is ViewState.NetworkError -> showError(it.throwable)
            }
        }

        // The emitted value itself is ignored. Each emission saves the cache and then runs the
        // flag checks again, so a repeated emission can show a blocking dialog again.
        viewModel.session.observe(this) {
            viewModel.saveSessionCache()
            startRiskCover()
        }
    }

    private fun setupDialog() {
        // Built once per activity instance. The show methods that use it need this to have run
        // first.
        dialog = Dialog(this)
        commonDialogBinding = CommonDialogBinding.inflate(layoutInflater)
        dialog.setupCommonDialog(commonDialogBinding)
    }

    private fun showAlertDialog() {
        commonDialogBinding.imageTitle.setImageResource(R.drawable.ic_risk_cover)
        commonDialogBinding.textTitle.text = getString(R.string.wait_bit_more)
        commonDialogBinding.textSubtitle.text = getString(R.string.risk_cover_current_hired)
        commonDialogBinding.buttonOk.text = getString(R.string.got_it)
        // The cancel button is hidden only in this dialog; the other shared-dialog methods set its
        // text but do not change its visibility.
        commonDialogBinding.buttonCancel.gone()
        // resources.getColor without a theme is deprecated on newer API levels, but it still
        // returns the color.
        commonDialogBinding.imageTitle.setColorFilter(
            resources.getColor(R.color.text_green), PorterDuff.Mode.SRC_IN)

        commonDialogBinding.buttonOk.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showUnderAgeDialog() {
        commonDialogBinding.imageTitle.setImageResource(R.drawable.ic_risk_cover)
        commonDialogBinding.textTitle.text = getString(R.string.atention_exclamation)
        commonDialogBinding.textSubtitle.text = getString(R.string.single_risk_underage_warning)
        commonDialogBinding.buttonOk.text = getString(R.string.payment_no_due_button_ok)
        commonDialogBinding.buttonCancel.text = getString(R.string.exit)

        commonDialogBinding.buttonOk.setOnClickListener {
            // The target screen is named by its full class name through NavigationUtils rather
            // than by a class reference.
            startActivity(
                NavigationUtils.goToScreen(
                    this,
                    "br.com.taltario.feature.contribuicaoextra.presentation.view.main.ExtraContributionMainActivity"))
            dialog.dismiss()
        }

        commonDialogBinding.buttonCancel.setOnClickListener {
            // Finishing the activity also leads to onDestroy, which runs the coordinator callback.
            finish()
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showDisabilityAgeDialog() {
        commonDialogBinding.imageTitle.setImageResource(R.drawable.ic_risk_cover)
        commonDialogBinding.textTitle.text = getString(R.string.atention_exclamation)
        // boldTextView receives the full warning text and a second string for the part to show in
        // bold.
        commonDialogBinding.textSubtitle.boldTextView(
            getString(R.string.single_risk_disability_warning),
            getString(R.string.single_risk_disability_warning_bold)
        )
        commonDialogBinding.buttonOk.text = getString(R.string.payment_no_due_button_ok)
        commonDialogBinding.buttonCancel.text = getString(R.string.hire_other_cover)

        commonDialogBinding.buttonOk.setOnClickListener {
            startActivity(
                NavigationUtils.goToScreen(
                    this,
                    "br.com.taltario.feature.contribuicaoextra.presentation.view.main.ExtraContributionMainActivity"))
            dialog.dismiss()
        }

        // Here the cancel button opens the intro in death-only mode, the same screen the two
        // special plan situations lead to.
        commonDialogBinding.buttonCancel.setOnClickListener {
            startActivity(Intent(this, SingleRiskIntroActivity::class.java)
                .putExtra("is_only_death", true))
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showDeathAgeDialog() {
        commonDialogBinding.imageTitle.setImageResource(R.drawable.ic_risk_cover)
        commonDialogBinding.textTitle.text = getString(R.string.atention_exclamation)
        commonDialogBinding.textSubtitle.boldTextView(
            getString(R.string.single_risk_death_warning),
            getString(R.string.single_risk_death_warning_bold)
        )
        commonDialogBinding.buttonOk.text = getString(R.string.payment_no_due_button_ok)
        // In this dialog the cancel button carries the "got it" text and closes the activity,
        // while OK goes to the extra-contribution screen.
        commonDialogBinding.buttonCancel.text = getString(R.string.got_it)

        commonDialogBinding.buttonOk.setOnClickListener {
            startActivity(
                NavigationUtils.goToScreen(
                    this,
                    "br.com.taltario.feature.contribuicaoextra.presentation.view.main.ExtraContributionMainActivity"))
            dialog.dismiss()
        }

        commonDialogBinding.buttonCancel.setOnClickListener {
            finish()
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showUpdateRegisterDialog() {
        // The single action starts the register update flow with the three boolean arguments
        // shown, then finishes this screen, so the user comes back through the coordinator result
        // rather than to this screen.
        CommonDialog(this).showDialog(
            R.drawable.ic_warning,
            R.string.plan_migration_closed_attention,
            R.string.no_occupation_alert_description,
            R.string.review_personal_data
        ) {
            RegisterUpdateCoordinator(this).start(false, false, true)
            finish()
        }
    }

    private fun showContactDialog() {
        CommonDialog(this).showDialog(
            R.drawable.ic_warning,
            R.string.plan_migration_closed_attention,
            R.string.no_birth_day_alert_description,
            R.string.go_to_contact
        ) {
            // Unlike the other CommonDialog warnings, this action does not finish the activity, so
            // the user stays on this screen after opening contact.
            toolbarOnContactPressed(this)
        }
    }

    private fun showBeneficiaryDialog() {
        // Two actions are passed: the first starts the beneficiary registration flow and the
        // second finishes this screen. Neither finishes the activity after starting beneficiary
        // registration.
        CommonDialog(this).showDialog(
            R.drawable.ic_warning,
            R.string.title_ops,
            R.string.not_beneficiary_registred,
            R.string.beneficiary_sign_later,
            R.string.registry_later,
            { BeneficiaryCoordinator(this).start() },
            { finish() }
        )
    }

    private fun showServicePendingConfigurationDialog() {
        // Acknowledging this warning finishes the activity, which ends the hiring flow from this
        // screen.
        CommonDialog(this).showDialog(
            R.drawable.ic_warning,
            R.string.title_ops,
            R.string.warning_service_pending_configuration,
            R.string.got_it
        ) { finish() }
    }

    private fun showInactiveCompanyDialog() {
        // Like the pending-configuration dialog, acknowledging this warning finishes the activity.
        CommonDialog(this).showDialog(
            R.drawable.ic_warning,
            R.string.title_ops,
            R.string.warning_inactive_company,
            R.string.got_it
        ) { finish() }
    }

    override fun onDestroy() {
        // Fires on a dialog's finish() or any other destroy but a system restart such as
        // rotation, before the superclass teardown.
        if (!isChangingConfigurations) {
            ProtecaoFamiliarCoordinatorCallback.onProtecaoFamiliarResult()
        }
        super.onDestroy()
    }
}
