/*
 * Screen where the user changes the monthly contribution of a risk cover on a contract, starting
 * from the contract data it reads from the launching Intent. Each edit of the contribution field
 * is checked against a minimum for the risk type and against the current contribution. A valid
 * value asks the view model for a simulation, and the observed ViewState result updates the
 * insured capital and the Continue button. Continue passes the old and new contributions to
 * RiskCoverWarningActivity. onCreate must inflate the binding first and run initialSetup before
 * setupButtons, because the validation watcher reads monthlyContribution and typeRisk.
 */
package br.com.quararo.familiarprotection.presentation.view.riskCover

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.Observer

import br.com.quararo.familiarprotection.R
import br.com.quararo.familiarprotection.databinding.RiskCoverDetailActivityBinding
import br.com.quararo.familiarprotection.presentation.view.riskCover.RiskCoverMenuActivity.Companion.MIN_DEATH_RISK_VALUE
import br.com.quararo.familiarprotection.presentation.view.riskCover.RiskCoverMenuActivity.Companion.MIN_DISABILITY_RISK_VALUE
import br.com.quararo.familiarprotection.presentation.viewmodel.riskCover.RiskCoverDetailViewModel
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.common.utils.StringUtil

import java.util.Timer
import java.util.TimerTask

import org.koin.androidx.viewmodel.ext.android.viewModel

class RiskCoverDetailActivity : BaseActivity() {

    lateinit var binding: RiskCoverDetailActivityBinding
    private val viewModel: RiskCoverDetailViewModel by viewModel()
    private lateinit var typeRisk: String
    private lateinit var typeRiskApi: String
    private lateinit var contractNumber: String
    /**
     * Current contribution from the Intent. It is the exclusive upper bound for any new value and
     * is sent on as the old contribution.
     */
    private var monthlyContribution: Double = 0.0
    /**
     * Replaced with a new Timer after every text change. A cancelled Timer cannot schedule again,
     * so onDestroy only has to cancel whichever one is current.
     */
    private var timer: Timer = Timer()

    companion object {
        const val TYPE_RISK = "typeRisk"
        const val TYPE_RISK_API = "typeRiskApi"
        const val CONTRACT_NUMBER = "contractNumber"
        const val CONTRACT_DATE = "contractDate"
        const val MONTHLY_CONTRIBUTION = "monthlyContribution"
        const val MONTHLY_CONTRIBUTION_OLD = "monthlyContributionOld"
        const val INSURANCE_CAPITAL = "insuranceCapital"
        // Delay in milliseconds for the Timer task scheduled in afterTextChanged.
        const val DELAY: Long = 1000
        private const val DECIMAL_MASK = "decimal"
        // Sentinel compared with the result of viewModel.getInsuranceTypeId; a match blocks
        // navigation from Continue.
        private const val INVALID_INSURANCE_TYPE = -1
        private const val RELEASE_TYPE = "release"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RiskCoverDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        initialSetup()
        setupButtons()
        setupObservers()
    }

    override fun onDestroy() {
        // Cancels any pending timer task before the Activity is torn down.
        timer.cancel()
        super.onDestroy()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener { toolbarOnBackPressed() }
        binding.toolbar.toolbarContactButton.setOnClickListener { toolbarOnContactPressed(this) }
        // The error view is shown only when the simulated capital is zero. Tapping it requests a
        // PDF, and the result arrives through the documentFile observer.
        binding.showContributionError.setOnClickListener { viewModel.requestPDF(getString(R.string.pdf_familiar_protection_error_release)) }
    }

    private fun initialSetup() {
        typeRisk = intent.getStringExtra(TYPE_RISK).orEmpty()
        typeRiskApi = intent.getStringExtra(TYPE_RISK_API).orEmpty()
        contractNumber = intent.getStringExtra(CONTRACT_NUMBER).orEmpty()

        binding.textTitle.text = typeRisk

        // A missing extra gives 0.0, and then every entered value fails the check value >=
        // monthlyContribution, so Continue can never be enabled.
        monthlyContribution = intent.getDoubleExtra(MONTHLY_CONTRIBUTION, 0.0)
        binding.textContractValue.text = contractNumber
        binding.textContractDateValue.text = intent.getStringExtra(CONTRACT_DATE)
        // The text is set before any watcher is registered, so this prefill starts no validation
        // or simulation.
        binding.editMonthlyContribution.setText(monthlyContribution.formatForBrazilianCurrency())
        binding.editMonthlyContribution.addTextChangedListener(Mask.insert(DECIMAL_MASK, binding.editMonthlyContribution))
        val insuranceCapital = intent.getDoubleExtra(INSURANCE_CAPITAL, 0.0).formatForBrazilianCurrency()
        binding.textInsuredCapitalValue.text = insuranceCapital

        // Continue stays disabled until an edit passes validation.
        binding.buttonContinue.disable()
    }

    private fun setupButtons() {
        binding.buttonContinue.setOnClickListener {
                val policyType = getString(R.string.contributions_death_supplement)
                // Continue navigates only when an insurance type id other than -1 is resolved for
                // this risk label; otherwise the click has no effect.
                val insuranceTypeId = viewModel.getInsuranceTypeId(typeRisk, policyType)
                val monthlyContributionUnmask = StringUtil.prepareValueBRCurrencyApi(binding.editMonthlyContribution.text.toString())
                if (insuranceTypeId != INVALID_INSURANCE_TYPE) {
                    openRiskCoverWarningActivity(monthlyContributionUnmask.toDouble())
                }
        }

        // Cancel closes the screen and sends nothing back.
        binding.buttonCancel.setOnClickListener { finish() }

        binding.editMonthlyContribution.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                // A fresh Timer is needed because onTextChanged has just cancelled the previous
                // one.
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                    }
                }, DELAY)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Cancelling here, before afterTextChanged runs, means at most one scheduled task
                // is live at a time. Purge drops the cancelled tasks from the queue.
                timer.cancel()
                timer.purge()
                // An empty field skips validation, so the button and warning keep their previous
                // state.
                if (binding.editMonthlyContribution.text.toString().isNotEmpty()) {
                        // The label is compared ignoring case to pick the disability minimum;
                        // every other risk type uses the death minimum. A value is valid only when
                        // minimum <= value < monthlyContribution. For example, with a current
                        // contribution of 150.0, entering 150,00 is rejected and the warning is
                        // shown.
                        if (typeRisk.equals("Invalidez Total e Permanente", true)) {
                            if (StringUtil.prepareValueBRCurrencyApi(binding.editMonthlyContribution.text.toString())
                                    .toDouble() < MIN_DISABILITY_RISK_VALUE || StringUtil.prepareValueBRCurrencyApi(
                                    binding.editMonthlyContribution.text.toString()
                                ).toDouble() >= monthlyContribution
                            ) {
                                binding.buttonContinue.disable()
                                // The warning ends with the current contribution, formatted by
                                // StringUtil.decimalFormat, so the user sees the upper bound.
                                binding.textWarningContribution.visible()
                                binding.textWarningContribution.text =
                                    getString(R.string.risk_cover_warning_contribution_disability) + StringUtil.decimalFormat.format(
                                        monthlyContribution
                                    )
                            } else {
                                // Continue is enabled here, but showValueCapitalValue may disable
                                // it again if the simulation returns zero capital. The masked
                                // text, not the unmasked number, is sent for simulation.
                                binding.buttonContinue.enable()
                                binding.textWarningContribution.gone()
                            viewModel.getRiskCoverSimulation(typeRisk, binding.editMonthlyContribution.text.toString())
                            }
                        } else {
                            if (StringUtil.prepareValueBRCurrencyApi(binding.editMonthlyContribution.text.toString())
                                    .toDouble() < MIN_DEATH_RISK_VALUE || StringUtil.prepareValueBRCurrencyApi(
                                    binding.editMonthlyContribution.text.toString()
                                ).toDouble() >= monthlyContribution
                            ) {
                                // Same rejection path as the disability branch, but with the death
                                // warning text.
                                binding.buttonContinue.disable()
                                binding.textWarningContribution.visible()
                                binding.textWarningContribution.text =
                                    getString(R.string.risk_cover_warning_contribution_death) + StringUtil.decimalFormat.format(
                                        monthlyContribution
                                    )
                            } else {
                                // Same as the disability branch: enable first, then let the
                                // simulation result confirm or revoke.
                                binding.buttonContinue.enable()
                                binding.textWarningContribution.gone()
                            viewModel.getRiskCoverSimulation(typeRisk, binding.editMonthlyContribution.text.toString())
                        }
                    }
                }
            }

        })
    }

    private fun setupObservers() {
        viewModel.contributionSimulated.observe(
            this,
            Observer {
                // Only the Success branch calls hideLoader. A null payload is treated as 0.0
                // capital, which disables Continue.
                when(it) {
                    is ViewState.Error -> showMessage(it.errorMessage)
                    is ViewState.Loading -> showLoader()
                    is ViewState.NetworkError -> showError(it.throwable)
                    is ViewState.Success -> {
                        hideLoader()
                        showValueCapitalValue(it.data ?: 0.0)
                    }
                }
            }
        )

        viewModel.documentFile.observe(
            this,
            Observer {
                when (it) {
                    is ViewState.Error -> showMessage(it.errorMessage)
                    is ViewState.Loading -> showLoader()
                    is ViewState.NetworkError -> showError(it.throwable)
                    is ViewState.Success -> {
                        hideLoader()
                        // Opens the returned document URL outside the app.
                        NavigationUtils.openPdfUrlExternal(this@RiskCoverDetailActivity, it.data?.urlDocument.toString())
                    }
                }
            }
        )
    }

    /**
     * Shows the simulated capital. A zero value means the new contribution yields no capital, so
     * Continue is disabled and the error view is shown.
     */
    private fun showValueCapitalValue(value: Double) {
        binding.textInsuredCapitalValue.text = value.formatForBrazilianCurrency()
        if (value == 0.0) {
            binding.buttonContinue.disable()
            binding.showContributionError.visible()
        } else {
            binding.showContributionError.gone()
            binding.buttonContinue.enable()
        }
    }

    /**
     * Sends both the new unmasked contribution and the original one, so the next screen receives
     * both values, together with the contract and risk identifiers.
     */
    private fun openRiskCoverWarningActivity(monthlyContributionUnmask: Double) {
        startActivity(
            Intent(
                this@RiskCoverDetailActivity,
                RiskCoverWarningActivity::class.java
            )
                .putExtra("policyType",true)
                .putExtra(TYPE_RISK, typeRisk)
                .putExtra(TYPE_RISK_API, typeRiskApi)
                .putExtra(CONTRACT_NUMBER, contractNumber)
                .putExtra(MONTHLY_CONTRIBUTION, monthlyContributionUnmask)
                .putExtra(MONTHLY_CONTRIBUTION_OLD, monthlyContribution)
        )
    }
}
