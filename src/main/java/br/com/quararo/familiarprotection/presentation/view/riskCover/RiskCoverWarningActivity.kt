/*
 * Confirmation step shown before a risk cover is decreased or cancelled. It reads the policy type,
 * two risk type strings, the contract number and the new and old monthly contributions from intent
 * extras. It then picks the confirmation text and passes the same six values, unchanged, to
 * RiskCoverReasonActivity when the user continues. In onCreate the binding must be inflated before
 * the setup functions run, because each of them uses the lateinit binding.
 */
package br.com.quararo.familiarprotection.presentation.view.riskCover

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.core.content.ContextCompat
import br.com.quararo.familiarprotection.R
import br.com.quararo.familiarprotection.databinding.RiskCoverWarningActivityBinding
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.feature.contato.presentation.coordinator.ContactCoordinator

class RiskCoverWarningActivity : BaseActivity() {

    private lateinit var binding: RiskCoverWarningActivityBinding
    /**
     * These fields exist only to carry the incoming extras through to the next screen; this screen
     * displays none of them.
     */
    private var typeRisk = ""
    private var typeRiskApi = ""
    private var contractNumber = ""
    private var monthlyContribution = 0.0
    private var monthlyContributionOld = 0.0
    /**
     * Defaults to true, so a missing extra is treated as a decrease rather than a cancellation.
     */
    private var policyType = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RiskCoverWarningActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        initialSetup()
        setupButtons()
    }

    private fun setupToolbar() {
        // The red app bar background is why the title, back and chat icons below are all tinted
        // white.
        binding.toolbar.appBar.background =
            ContextCompat.getDrawable(this, R.drawable.background_red)
        binding.imageTitle.setColorFilter(
            ContextCompat.getColor(this, R.color.white),
            PorterDuff.Mode.SRC_IN
        )

        binding.toolbar.toolbarImageBack.setColorFilter(
            ContextCompat.getColor(this, R.color.white),
            PorterDuff.Mode.SRC_IN
        )

        binding.toolbar.toolbarImageChat.setColorFilter(
            ContextCompat.getColor(this, R.color.white),
            PorterDuff.Mode.SRC_IN
        )

        binding.toolbar.toolbarBackButton.setOnClickListener { toolbarOnBackPressed() }

        binding.toolbar.toolbarContactButton.setOnClickListener {
            toolbarOnContactPressed(this)
        }
    }

    private fun initialSetup() {
        // Missing extras fall back to defaults: strings become empty through orEmpty and doubles
        // become 0.0. For example, a caller that sends only contractNumber leads to typeRisk ""
        // and both contributions 0.0 being forwarded.
        policyType = intent.getBooleanExtra("policyType", true)
        typeRisk = intent.getStringExtra("typeRisk").orEmpty()
        typeRiskApi = intent.getStringExtra("typeRiskApi").orEmpty()
        contractNumber = intent.getStringExtra("contractNumber").orEmpty()
        monthlyContribution = intent.getDoubleExtra("monthlyContribution", 0.00)
        monthlyContributionOld = intent.getDoubleExtra("monthlyContributionOld", 0.00)

        // policyType true means a decrease, false a cancellation
        if (policyType) {
            binding.textChangeCoverRisk.text = getString(R.string.you_sure_decrease_risk_cover)
        } else {
            binding.textChangeCoverRisk.text = getString(R.string.you_sure_cancel_risk_cover)
        }
    }

    private fun setupButtons() {
        binding.buttonAskConsultant.setOnClickListener {
            // Opens the contact flow without finishing, so going back returns to this
            // confirmation.
            ContactCoordinator(this).start()
        }
        binding.buttonContinue.setOnClickListener {
            // The extra keys must match the ones read in initialSetup and expected by the reason
            // screen. This activity stays on the stack, so going back from the reason screen lands
            // here again.
            startActivity(
                Intent(
                    this,
                    RiskCoverReasonActivity::class.java
                ).putExtra("policyType", policyType)
                    .putExtra("typeRisk", typeRisk)
                    .putExtra("typeRiskApi", typeRiskApi)
                    .putExtra("contractNumber", contractNumber)
                    .putExtra("monthlyContribution", monthlyContribution)
                    .putExtra("monthlyContributionOld", monthlyContributionOld)
            )
        }
    }
}
