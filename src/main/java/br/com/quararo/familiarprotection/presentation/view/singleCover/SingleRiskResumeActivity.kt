/*
 * Shows the summary of a single-risk cover purchase and drives the hiring flow. Contribution
 * amounts, the answer list and a ppe value arrive as intent extras. They are pushed into the view
 * model and rendered as currency, and a section is hidden when its contribution is zero. Continue
 * opens code validation, and a successful result sends the returned token and the stored answers
 * to the view model to hire the cover. When the view model reports the cover as hired, a dialog
 * opens the user-questions flow, and finishing that flow leads to the dashboard.
 */
package br.com.quararo.familiarprotection.presentation.view.singleCover

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import br.com.quararo.familiarprotection.R
import br.com.quararo.familiarprotection.databinding.SingleRiskResumeActivityBinding
import br.com.quararo.familiarprotection.presentation.models.PesquisaUsuarioProtecaoFamiliar
import br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk.SingleRiskResumeViewModel
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.dps.AnswerAPI
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.pesquisausuario.ui.PesquisaUsuarioCoordinator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.toZero

class SingleRiskResumeActivity : BaseActivity() {

    companion object {
        const val ANSWERS_INTENT = "answers"
        /**
         * Request code given to code validation; onActivityResult checks it to pick out that
         * screen's result.
         */
        const val SINGLE_RISK_RESUME = 5
        const val CODE_VERIFICATION = "token"
        const val PPE_VALUE = "ppe_value"
    }

    lateinit var binding: SingleRiskResumeActivityBinding

    private val viewModel: SingleRiskResumeViewModel by viewModel()
    /**
     * Filled only from the launching intent and passed unchanged to fillHireRiskCover once the
     * token returns.
     */
    private var answers = arrayListOf<AnswerAPI>()
    private val userQuestionsCoordinator: PesquisaUsuarioCoordinator by inject()
    private val coreSession: CoreSession by inject()

    /**
     * Registered as a property initializer, because registerForActivityResult must run before the
     * activity reaches STARTED. Only RESULT_OK moves on to the dashboard.
     */
    private val userQuestionCoordinatorResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                dialogBeneficiaryListener()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SingleRiskResumeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        initialSetup()
        setupListeners()
        setupObservers()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener { super.toolbarOnBackPressed() }
        binding.toolbar.toolbarContactButton.setOnClickListener { super.toolbarOnContactPressed(this) }
    }

    private fun initialSetup() {
        binding.imageBackgroundPension.setColorFilter(
            ContextCompat.getColor(this, R.color.white),
            PorterDuff.Mode.SRC_IN
        )

        // A missing extra defaults to 0.0, which then hides the matching section below.
        val deathContribution = intent.getDoubleExtra("deathContribution", 0.0)
        viewModel.deathContribution.value = deathContribution

        val disabilityContribution = intent.getDoubleExtra("disabilityContribution", 0.0)
        viewModel.disabilityContribution.value = disabilityContribution

        this.answers = intent.getParcelableArrayListExtra("answers") ?: arrayListOf()

        val ppeValue = intent.getIntExtra(PPE_VALUE, 0)
        viewModel.ppeValue.value = ppeValue

        // Checks the value just set. For example, death 0.0 and disability 120.5 leaves only the
        // disability section visible.
        if (viewModel.deathContribution.value == 0.0) {
            binding.layoutDeath.gone()
        }

        if (viewModel.disabilityContribution.value == 0.0) {
            binding.layoutDisability.gone()
        }

        binding.textDeathContributionValue.text =
            (viewModel.deathContribution.value ?: 0.0).formatForBrazilianCurrency()
        binding.textDisabilityContributionValue.text =
            (viewModel.disabilityContribution.value ?: 0.0).formatForBrazilianCurrency()
        // Null contributions count as 0.0, so 30.0 plus 12.5 shows a total of 42.5.
        binding.textTotalValue.text =
            ((viewModel.deathContribution.value ?: 0.0) + (viewModel.disabilityContribution.value
                ?: 0.0)).formatForBrazilianCurrency()

        // Either value is null when the session lacks a pension, income or user, and it is passed
        // on as null.
        val incomeValue = coreSession.pension?.declaredIncome?.toZero()
        val codOccupation = coreSession.getSessionUser?.codOccupation
        viewModel.fillSimulationRequest(incomeValue, codOccupation)
    }

    private fun setupListeners() {
        binding.buttonContinue.setOnClickListener {
            // The outcome comes back through onActivityResult under SINGLE_RISK_RESUME, not
            // through the registered launcher.
            NavigationUtils.goToCodeValidationLoggedForResult(this, SINGLE_RISK_RESUME)
        }
    }

    private fun setupObservers() {
        // The emitted value is ignored, so every emission opens the done dialog.
        viewModel.isCoverRiskHired.observe(this) {
            showDoneDialog(viewModel.getIsContractingWithDpsQuestions())
        }

        viewModel.deathCapitalInsurance.observe(this) {
            binding.textDeathCapitalValue.text = it.formatForBrazilianCurrency()
        }

        viewModel.disabilityCapitalInsurance.observe(this) {
            binding.textDisabilityCapitalValue.text = it.formatForBrazilianCurrency()
        }

        viewModel.simulationRiskResumeViewState.observe(this) { state ->
            when (state) {
                is ViewState.Success -> {
                    hideLoader()
                }
                is ViewState.Loading -> {
                    showLoader()
                }
                is ViewState.NetworkError -> {
                    showError(state.throwable)
                }
                is ViewState.Error -> {
                    showMessage(state.errorMessage)
                }
            }
        }
    }

    /**
     * The flag only selects the explanation text; both variants lead to the same next step.
     */
    private fun showDoneDialog(isContractingWithDpsQuestions : Boolean) {
        CommonDialog(this).showDialog(
            R.drawable.ic_code_validation,
            R.string.it_is_done,
            if (isContractingWithDpsQuestions) R.string.single_risk_dps_explanation
            else R.string.single_risk_dps_explanation_no_dps,
            R.string.got_it
        ) { showUserQuestions() }
    }

    private fun showUserQuestions() {
        // The coordinator can finish through the callback or return an intent to launch. Both
        // paths end in dialogBeneficiaryListener. When start returns null, nothing is launched
        // here.
        userQuestionsCoordinator.start(
            PesquisaUsuarioProtecaoFamiliar.build(),
            { dialogBeneficiaryListener() },
        )?.let { intent -> userQuestionCoordinatorResult.launch(intent) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == SINGLE_RISK_RESUME && resultCode == Activity.RESULT_OK) {

            // Called before the hire request and only after validation succeeds.
            viewModel.mixPanelHire()

            // Absent result data or a missing extra falls back to an empty token, which is still
            // sent.
            val token: String = data?.getStringExtra(CODE_VERIFICATION) ?: ""
            viewModel.fillHireRiskCover(token, answers)
        }
    }

    private fun dialogBeneficiaryListener() {
        // Finishing after navigating removes this summary, so going back does not return to an
        // already hired cover.
        NavigationUtils.goToDash(this)
        finish()
    }

}
