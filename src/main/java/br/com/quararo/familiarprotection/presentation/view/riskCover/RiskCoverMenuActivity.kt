/*
 * Shows the user's current risk covers and routes them to hiring, raising, decreasing or
 * cancelling a cover. onCreate asks the view model for personal data. When the session LiveData
 * emits, the session is cached, the profile validations pick a blocking dialog, and the cover list
 * is loaded; an empty list hands the user over to ProtecaoFamiliarCoordinator and finishes the
 * screen. setupTexts then sets the shared flags isHireCoverHidden, hasDisabilityMinContribution
 * and hasDeathMinContribution, which the view-state observer, the decrease button and the
 * hire/raise buttons read later. Each button re-checks validations or age before starting
 * SingleRiskChoiceValueActivity or RiskCoverListActivity, and onDestroy reports to
 * ProtecaoFamiliarCoordinatorCallback.
 */
package br.com.quararo.familiarprotection.presentation.view.riskCover

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.quararo.familiarprotection.R
import br.com.quararo.familiarprotection.data.models.PlanSituationFamiliarProtection
import br.com.quararo.familiarprotection.data.models.riskCover.InitFamiliarProtection
import br.com.quararo.familiarprotection.databinding.RiskCoverButtonDialogBinding
import br.com.quararo.familiarprotection.databinding.RiskCoverMenuActivityBinding
import br.com.quararo.familiarprotection.presentation.view.coordinator.ProtecaoFamiliarCoordinator
import br.com.quararo.familiarprotection.presentation.view.coordinator.ProtecaoFamiliarCoordinatorCallback
import br.com.quararo.familiarprotection.presentation.view.riskCover.adapter.RiskCoverageAdapter
import br.com.quararo.familiarprotection.presentation.view.singleCover.SingleRiskChoiceValueActivity
import br.com.quararo.familiarprotection.presentation.viewmodel.riskCover.RiskCoverHireCoverViewModel
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.beneficiario.presetation.coordinator.BeneficiaryCoordinator
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.coordinator.RegisterUpdateCoordinator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RiskCoverMenuActivity : BaseActivity() {

    companion object {
        /**
         * Compared case-insensitively with riskName to tell the disability cover apart; any other
         * name is treated as the death cover.
         */
        const val INVALID_TYPE = "Invalidez Total e Permanente"
        /**
         * Inclusive limits: a disability cover at or below 16.0, or another cover at or below
         * 26.0, counts as already at its minimum for the decrease rules in
         * showChoiceCancelDecreaseCover.
         */
        const val MIN_DISABILITY_RISK_VALUE = 16.0
        const val MIN_DEATH_RISK_VALUE = 26.0

        /**
         * Only builds the Intent; the caller must start it.
         */
        fun start(context: Context) = Intent(
            context, RiskCoverMenuActivity::class.java
        )
    }

    private val viewModel: RiskCoverHireCoverViewModel by viewModel()
    /**
     * Inflated and attached to dialog in setupDialog, which onCreate calls last.
     */
    private lateinit var commonDialogBinding: CommonDialogBinding
    private lateinit var dialog: Dialog
    private lateinit var riskCoverButtonDialogBinding: RiskCoverButtonDialogBinding
    /**
     * Reused on every call to showChoiceCancelDecreaseCover; it is not cancelable, so it closes
     * only through its two buttons, each of which dismisses it.
     */
    private lateinit var dialogChoice: Dialog
    private val coreSession: CoreSession by inject()
    /**
     * Filled from the view model by verifyProtectionFamiliar; setupTexts, the adapter, the
     * decrease rules and the hire/raise extras all read this one list.
     */
    private val riskCoverList =
        mutableListOf<InitFamiliarProtection.FamiliarProtectionCoverage>()
    lateinit var binding: RiskCoverMenuActivityBinding
    /**
     * Read once when the activity is constructed; null when there is no session user, and then no
     * disability plan situation matches.
     */
    private val planSituation = coreSession.getSessionUser?.idPlanSituation
    /**
     * Set only by setupTexts and never reset, so each stays true once a cover of its kind has been
     * found at its minimum.
     */
    private var hasDisabilityMinContribution = false
    private var hasDeathMinContribution = false
    /**
     * When true, hideLoadingShimmer leaves the hire button hidden.
     */
    private var isHireCoverHidden = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RiskCoverMenuActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Starts the load whose results reach the observers registered in setupObservers; the
        // screen is filled only when session emits.
        viewModel.getPersonalData()
        setupToolbar()
        setupButtons()
        setupObservers()
        setupChoiceDialog()
        setupDialog()
    }

    /**
     * Runs with binding.toolbar as receiver, so the contact handler needs the qualified activity
     * reference instead of the bare this.
     */
    private fun setupToolbar() = with(binding.toolbar) {
        toolbarBackButton.setOnClickListener {
            toolbarOnBackPressed()
        }
        toolbarContactButton.setOnClickListener {
            toolbarOnContactPressed(this@RiskCoverMenuActivity)
        }
    }

    /**
     * Checks the validation flags in a fixed priority and shows only the first matching dialog;
     * when none is true nothing is shown. Unlike continueFlow, contactValid is checked here and
     * there is no fallback branch.
     */
    private fun startRiskCover() {
        when {
            viewModel.familiarProtection?.validations?.contactValid == true -> {
                showUpdateRegisterDialog()
            }
            viewModel.familiarProtection?.validations?.nonexistentBeneficiary == true -> {
                showBeneficiaryDialog()
            }
            viewModel.familiarProtection?.validations?.nonexistentProfession == true -> {
                showUpdateRegisterDialog()
            }
            viewModel.familiarProtection?.validations?.servicePendingConfiguration == true -> {
                showServicePendingConfigurationDialog()
            }
            viewModel.familiarProtection?.validations?.inactiveCompany == true -> {
                showInactiveCompanyDialog()
            }
            viewModel.familiarProtection?.validations?.invalidCivilStatus == true -> {
                showUpdateRegisterDialog()
            }
            viewModel.familiarProtection?.validations?.nonexistentBirthPlace == true -> {
                showContactDialog()
            }
            viewModel.familiarProtection?.validations?.nonexistentAddress == true -> {
                showUpdateRegisterDialog()
            }
        }
        // Rebinds the same three listeners set in onCreate, replacing them with identical ones.
        setupButtons()
    }

    /**
     * Used when the birthplace validation fails; its single button opens the contact screen
     * through the toolbar handler.
     */
    private fun showContactDialog() = CommonDialog(this).showDialog(
        R.drawable.ic_warning,
        R.string.plan_migration_closed_attention,
        R.string.no_birth_day_alert_description,
        R.string.go_to_contact,
        buttonOkListener = {
            toolbarOnContactPressed(this)
        }
    )

    /**
     * Appends the view model's covers to riskCoverList. An empty list means there is nothing to
     * manage here, so the screen hands over to ProtecaoFamiliarCoordinator, suppresses the
     * transition animation and finishes. A null list skips the append and still reaches
     * setupTexts.
     */
    private fun verifyProtectionFamiliar() {
        try {
            viewModel.familiarProtection?.protectionFamiliarList?.also { nullableList ->
                riskCoverList.addAll(nullableList)
                if (nullableList.isEmpty()) {
                    ProtecaoFamiliarCoordinator(this).start()
                    overridePendingTransition(0, 0)
                    finish()
                }
            }
            // Still runs after finish() was requested, since finish does not return from this
            // method.
            setupTexts()
        } catch (nullPointerException: NullPointerException) {
            // A NullPointerException while loading or laying out the covers sends the user to the
            // login screen.
            NavigationUtils.goToLogin(this)
        }
    }

    /**
     * Prepares a non-cancelable, title-less dialog with a transparent window background;
     * requestWindowFeature has to be called before setContentView.
     */
    private fun setupDialog() {
        commonDialogBinding = CommonDialogBinding.inflate(layoutInflater)
        dialog = Dialog(this)
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(commonDialogBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Hides the hire button and restyles the raise button green for a determined disability
     * pension, or for an undetermined disability retirement with exactly one cover. The same
     * happens below for any list of more than one cover.
     */
    private fun setupTexts() {
        if (
            (planSituation == PlanSituationFamiliarProtection.DETERMINED_DISABILITY_PENSION.idPlanSituation) ||
            ((planSituation == (PlanSituationFamiliarProtection.UNDETERMINED_DISABILITY_RETIREMENT.idPlanSituation)) && (riskCoverList.size == 1))
        ) {
            isHireCoverHidden = true
            binding.buttonHireCover.gone()
            binding.buttonIncreaseCover.setTextAppearance(R.style.migrationFlow_button_ok)
            binding.buttonIncreaseCover
                .background
                .setColorFilter(
                    ContextCompat.getColor(this, R.color.text_green),
                    PorterDuff.Mode.SRC_IN
                )
        }

        binding.coverageList.layoutManager = LinearLayoutManager(this)
        // The adapter holds this same list, so it shows whatever riskCoverList contains at this
        // point.
        binding.coverageList.adapter = RiskCoverageAdapter(riskCoverList)

        // Flags covers whose monthly contribution is already at the minimum allowed value
        when {
            riskCoverList.size == 1 -> {
                if (riskCoverList.first().riskName.equals(INVALID_TYPE, ignoreCase = true)) {
                    // A missing contribution counts as 0.0 and is therefore flagged. Example:
                    // riskName "invalidez total e permanente" with 16.0 sets the disability flag,
                    // and any other name with 26.0 sets the death flag, since both limits are
                    // inclusive.
                    if ((riskCoverList.first().monthlyContribution?.toDouble()
                            ?: 0.0) <= MIN_DISABILITY_RISK_VALUE
                    ) {
                        hasDisabilityMinContribution = true
                    }
                } else {
                    if ((riskCoverList.first().monthlyContribution?.toDouble()
                            ?: 0.0) <= MIN_DEATH_RISK_VALUE
                    ) {
                        hasDeathMinContribution = true
                    }
                }
            }
            // Several covers always hide the hire button, whatever the plan situation.
            riskCoverList.size > 1 -> {
                isHireCoverHidden = true
                binding.buttonHireCover.gone()
                binding.buttonIncreaseCover.setTextAppearance(R.style.migrationFlow_button_ok)
                binding.buttonIncreaseCover
                    .background
                    .setColorFilter(
                        ContextCompat.getColor(this, R.color.text_green),
                        PorterDuff.Mode.SRC_IN
                    )

                // Each cover is checked separately, so one cover of each kind can set both flags.
                riskCoverList.forEach {
                    if (it.riskName.equals(INVALID_TYPE, ignoreCase = true)) {
                        if ((it.monthlyContribution?.toDouble() ?: 0.0) <= MIN_DISABILITY_RISK_VALUE) {
                            hasDisabilityMinContribution = true
                        }
                    } else {
                        if ((it.monthlyContribution?.toDouble() ?: 0.0) <= MIN_DEATH_RISK_VALUE) {
                            hasDeathMinContribution = true
                        }
                    }
                }
            }
        }
    }

    private fun setupButtons() {
        binding.buttonHireCover.setOnClickListener { hireOrRaiseCover(false) }
        binding.buttonIncreaseCover.setOnClickListener { hireOrRaiseCover(true) }
        binding.buttonOthers.setOnClickListener { continueFlow() }
    }

    /**
     * Same validation order as startRiskCover without contactValid; the decrease/cancel choice
     * opens only when none of them applies.
     */
    private fun continueFlow() {
        when {
            viewModel.familiarProtection?.validations?.nonexistentBeneficiary == true -> {
                showBeneficiaryDialog()
            }
            viewModel.familiarProtection?.validations?.nonexistentProfession == true -> {
                showUpdateRegisterDialog()
            }
            viewModel.familiarProtection?.validations?.servicePendingConfiguration == true -> {
                showServicePendingConfigurationDialog()
            }
            viewModel.familiarProtection?.validations?.inactiveCompany == true -> {
                showInactiveCompanyDialog()
            }
            viewModel.familiarProtection?.validations?.invalidCivilStatus == true -> {
                showUpdateRegisterDialog()
            }
            viewModel.familiarProtection?.validations?.nonexistentBirthPlace == true -> {
                showContactDialog()
            }
            viewModel.familiarProtection?.validations?.nonexistentAddress == true -> {
                showUpdateRegisterDialog()
            }
            else -> {
                showChoiceCancelDecreaseCover()
            }
        }
    }

    private fun setupObservers() {
        // Runs the screen setup every time session emits: first caching, then the validation
        // dialogs, then the cover list and texts.
        viewModel.session.observe(this) {
            viewModel.saveSessionCache()
            startRiskCover()
            verifyProtectionFamiliar()
        }

        viewModel.viewState.observe(this) { event ->
            when (event) {
                is ViewState.Error -> {
                    // Passes finish as the callback of showMessage, so this screen closes from
                    // there.
                    showMessage(event.errorMessage) { finish() }
                }
                is ViewState.Loading -> {
                    showLoadingShimmer()
                }
                is ViewState.NetworkError -> {
                    showError(event.throwable)
                }
                is ViewState.Success -> {
                    // The buttons are made visible here, except the hire button when setupTexts
                    // has hidden it.
                    hideLoadingShimmer()
                }
            }
        }
    }

    /**
     * Hides the list and all three buttons while loading, so none of them can be tapped before the
     * data arrives.
     */
    private fun showLoadingShimmer() {
        binding.lnShimmer.visible()
        binding.shimmer.startShimmer()
        binding.coverageList.gone()
        binding.buttonHireCover.gone()
        binding.buttonOthers.gone()
        binding.buttonIncreaseCover.gone()
    }

    private fun hideLoadingShimmer() {
        binding.lnShimmer.gone()
        binding.shimmer.stopShimmer()
        binding.coverageList.visible()
        binding.buttonOthers.visible()
        if (!isHireCoverHidden) binding.buttonHireCover.visible()
        binding.buttonIncreaseCover.visible()
    }

    /**
     * True for either disability situation, unlike setupTexts, which also needs exactly one cover
     * for the undetermined case.
     */
    private fun isDisabilityPlanSituation() =
        planSituation == PlanSituationFamiliarProtection.DETERMINED_DISABILITY_PENSION.idPlanSituation ||
            planSituation == PlanSituationFamiliarProtection.UNDETERMINED_DISABILITY_RETIREMENT.idPlanSituation

    /**
     * An ongoing proposal blocks both actions. Otherwise age picks the route: a missing age
     * becomes 0 and shows the under-age dialog, 18 to 65 proceeds, 66 to 84 shows the disability
     * dialog, and 85 or more shows the death dialog. Example: age 70 with isRaiseCover true opens
     * showDisabilityAgeDialog(true).
     */
    private fun hireOrRaiseCover(isRaiseCover: Boolean) {
        if (viewModel.familiarProtection?.validations?.proposalInProgress == true) {
            showAlertDialog()
        } else {
            val age: Int = coreSession.getSessionUser?.age ?: 0
            when {
                age < 18 -> showUnderAgeDialog()
                age in 66..84 -> showDisabilityAgeDialog(isRaiseCover)
                age >= 85 -> showDeathAgeDialog()
                else -> {
                    viewModel.mixPanelHireCover()
                    // Disability plan situations also get is_only_death. Both paths pass the first
                    // cover's riskName, which is null when the list is empty.
                    if (isDisabilityPlanSituation()) {
                        startActivity(Intent(this, SingleRiskChoiceValueActivity::class.java)
                            .putExtra("is_only_death", true)
                            .putExtra("is_raise_cover", isRaiseCover)
                            .putExtra ("cover_risk_name", riskCoverList.firstOrNull()?.riskName)
                        )
                    } else {
                        startActivity(Intent(this, SingleRiskChoiceValueActivity::class.java)
                            .putExtra("is_raise_cover", isRaiseCover)
                            .putExtra ("cover_risk_name", riskCoverList.firstOrNull()?.riskName))
                    }
                }
            }
        }
    }

    private fun setupChoiceDialog() {
        riskCoverButtonDialogBinding = RiskCoverButtonDialogBinding.inflate(layoutInflater)
        dialogChoice = Dialog(this)
        dialogChoice.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(riskCoverButtonDialogBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Listeners are reassigned on each call before show, so they read the flags as they are at
     * that moment.
     */
    private fun showChoiceCancelDecreaseCover() {
        with(riskCoverButtonDialogBinding) {
            buttonDecrease.setOnClickListener {
                // With one cover, either flag blocks decreasing; with several, only both flags
                // together do. Example: covers of 16.0 for disability and 40.0 for death set only
                // the disability flag, so RiskCoverListActivity opens with policyType true.
                if (riskCoverList.size == 1) {
                    if (!hasDisabilityMinContribution && !hasDeathMinContribution) {
                        startActivity(Intent(this@RiskCoverMenuActivity, RiskCoverListActivity::class.java)
                            .putExtra("policyType", true))
                    } else {
                        showWarningDecreaseCover()
                    }
                } else {
                    if (hasDisabilityMinContribution && hasDeathMinContribution) {
                        showWarningDecreaseCover()
                    } else {
                        startActivity(Intent(this@RiskCoverMenuActivity, RiskCoverListActivity::class.java)
                            .putExtra("policyType", true))
                    }
                }
                dialogChoice.dismiss()
            }

            // Cancelling is never blocked by the minimum flags and opens the list with policyType
            // false.
            buttonCancel.setOnClickListener {
                startActivity(Intent(this@RiskCoverMenuActivity, RiskCoverListActivity::class.java)
                    .putExtra("policyType", false))
                dialogChoice.dismiss()
            }

            dialogChoice.show()
        }
    }

    private fun showAlertDialog() = CommonDialog(this).showDialog(
        R.drawable.ic_risk_cover,
        R.string.wait_bit_more,
        R.string.risk_cover_current_hired,
        R.string.got_it,
    )

    private fun showWarningDecreaseCover() = CommonDialog(this).showDialog(
        R.drawable.ic_warning,
        R.string.atention_exclamation,
        R.string.risk_cover_min_warning,
        R.string.got_it,
    )

    /**
     * OK opens the extra-contribution screen by its class name; the other button closes this
     * screen.
     */
    private fun showUnderAgeDialog() = CommonDialog(this).showDialog(
        R.drawable.ic_risk_cover,
        R.string.atention_exclamation,
        R.string.single_risk_underage_warning,
        R.string.payment_no_due_button_ok,
        R.string.exit,
        buttonOkListener = {
            startActivity(
                NavigationUtils.goToScreen(
                    this,
                    "br.com.taltario.feature.contribuicaoextra.presentation.view.main.ExtraContributionMainActivity",
                )
            )
        },
        buttonCancelListener = {
            finish()
        }
    )

    /**
     * Besides the extra-contribution option, the second button still lets users aged 66 to 84
     * reach SingleRiskChoiceValueActivity with the same extras as hireOrRaiseCover.
     */
    private fun showDisabilityAgeDialog(isRaiseCover: Boolean) = CommonDialog(this).showDialog(
        R.drawable.ic_risk_cover,
        R.string.atention_exclamation,
        R.string.single_risk_disability_warning,
        R.string.single_risk_disability_warning_bold,
        R.string.payment_no_due_button_ok,
        R.string.hire_other_cover,
        isDescriptionBoldText = true,
        buttonOkListener = {
            startActivity(
                NavigationUtils.goToScreen(
                    this,
                    "br.com.taltario.feature.contribuicaoextra.presentation.view.main.ExtraContributionMainActivity",
                )
            )
        },
        buttonCancelListener = {
            startActivity(Intent(this, SingleRiskChoiceValueActivity::class.java)
                .apply {
                    // Same is_only_death rule as in hireOrRaiseCover.
                    if (isDisabilityPlanSituation()) putExtra("is_only_death", true)
                }
                .putExtra("is_raise_cover", isRaiseCover)
                .putExtra ("cover_risk_name", riskCoverList.firstOrNull()?.riskName))
        }
    )

    /**
     * Users aged 85 or above cannot continue to any cover screen from here.
     */
    private fun showDeathAgeDialog() = CommonDialog(this).showDialog(
        R.drawable.ic_risk_cover,
        R.string.atention_exclamation,
        R.string.single_risk_death_warning,
        R.string.single_risk_death_warning_bold,
        R.string.payment_no_due_button_ok,
        R.string.got_it,
        isDescriptionBoldText = true,
        buttonOkListener = {
            startActivity(
                NavigationUtils.goToScreen(
                    this,
                    "br.com.taltario.feature.contribuicaoextra.presentation.view.main.ExtraContributionMainActivity",
                )
            )
        },
        buttonCancelListener = {
            finish()
        }
    )

    /**
     * Shared by several validation failures; it starts the register update flow marked as coming
     * from the single-risk path, then closes this screen.
     */
    private fun showUpdateRegisterDialog() = CommonDialog(this).showDialog(
        R.drawable.ic_warning,
        R.string.plan_migration_closed_attention,
        R.string.no_occupation_alert_description,
        R.string.review_personal_data,
        buttonOkListener = {
            val updateCoordinator = RegisterUpdateCoordinator(this)
            updateCoordinator.start(
                isFromSingleRisk = true
            )
            finish()
        },
    )

    /**
     * Registering now starts the beneficiary flow and keeps this screen open; registering later
     * closes it.
     */
    private fun showBeneficiaryDialog() = CommonDialog(this).showDialog(
        R.drawable.ic_warning,
        R.string.title_ops,
        R.string.not_beneficiary_registred,
        R.string.beneficiary_sign_later,
        R.string.registry_later,
        buttonOkListener = {
            BeneficiaryCoordinator(this).start()
        },
        buttonCancelListener = {
            finish()
        }
    )

    /**
     * This dialog and showInactiveCompanyDialog only offer a button that closes the screen, so the
     * user cannot get past these validations from here.
     */
    private fun showServicePendingConfigurationDialog() = CommonDialog(this).showDialog(
        R.drawable.ic_warning,
        R.string.title_ops,
        R.string.warning_service_pending_configuration,
        R.string.got_it,
        buttonOkListener = {
            finish()
        },
    )

    private fun showInactiveCompanyDialog() = CommonDialog(this).showDialog(
        R.drawable.ic_warning,
        R.string.title_ops,
        R.string.warning_inactive_company,
        R.string.got_it,
        buttonOkListener = {
            finish()
        },
    )

    /**
     * Runs on every destroy but a configuration change, including every finish() in the branches
     * above, so the coordinator is always notified when this screen goes away.
     */
    override fun onDestroy() {
        if (!isChangingConfigurations) {
            ProtecaoFamiliarCoordinatorCallback.onProtecaoFamiliarResult()
        }
        super.onDestroy()
    }

}
