/*
 * Hosts the family protection simulation screen. Each onCreate sets the layout, seeds the
 * Koin-injected view model with optional step data read from the launching intent, and then calls
 * the view model's feature registration.
 */
package br.com.taltario.simularprotecaofamiliar.presentation.main

import android.content.Context
import android.content.Intent
import android.os.Bundle

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.simularprotecaofamiliar.R
import br.com.taltario.simularprotecaofamiliar.presentation.viewmodel.ProtectionFamiliarViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class ProtectionFamiliarMainActivity: BaseActivity() {

    private val viewModel: ProtectionFamiliarViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_protection_familiar)

        // With no extra, run is skipped and getInitValues is not called, but the registration
        // below still runs.
        intent.getParcelableExtra<StepStorage.StepFamiliarProtection>(ARG_FAMILIAR_RESULT)?.run { viewModel.getInitValues(this) }
        viewModel.registerProtectionFamiliarMixPanelFeature()
    }

    companion object {
        const val ARG_FAMILIAR_RESULT = "ARG_FAMILIAR_RESULT"

        /**
         * Only builds the intent and does not start it. A null stepInfo is still stored under the
         * key.
         */
        fun openActivity(
            context: Context,
            stepInfo: StepStorage.StepFamiliarProtection?
        ) = Intent(context, ProtectionFamiliarMainActivity::class.java).apply {
            putExtra(ARG_FAMILIAR_RESULT, stepInfo)
        }
    }
}
