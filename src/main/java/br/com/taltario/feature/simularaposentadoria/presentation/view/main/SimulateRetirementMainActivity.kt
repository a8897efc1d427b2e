/*
 * Android screen for the retirement simulation flow. It inflates its view binding, asks the
 * Koin-supplied view model to load user info when created, registers a closed-feature analytics
 * event whenever it stops, and notifies the coordinator callback once it is finally destroyed.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.feature.simularaposentadoria.analytics.SimularAposentadoriaAnalyticsEvent
import br.com.taltario.feature.simularaposentadoria.presentation.coordinator.SimularAposentadoriaCoordinatorCallback
import br.com.taltario.feature.simularaposentadoria.databinding.SimulateRetirementMainActivityBinding
import br.com.taltario.feature.simularaposentadoria.presentation.viewmodel.SimulateRetirementViewModel
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SimulateRetirementMainActivity : BaseActivity() {

    private lateinit var binding: SimulateRetirementMainActivityBinding
    /**
     * Koin resolves this lazily, so the view model is first obtained in onCreate.
     */
    private val viewModel: SimulateRetirementViewModel by viewModel()
    private val mixPanel: CoreAnalytics by inject()

    companion object {
        // Builds the Intent only, so the caller must still launch it.
        fun start(context: Context) =
            Intent(context, SimulateRetirementMainActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SimulateRetirementMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.getInfoUser()
    }

    override fun onStop() {
        super.onStop()
        // onStop also runs when the screen is merely backgrounded, so this event may be registered
        // several times per visit.
        mixPanel.register(SimularAposentadoriaAnalyticsEvent.closedFeature)
    }

    override fun onDestroy() {
        // The flow has finished unless the destroy is for a configuration change.
        if (!isChangingConfigurations) {
            SimularAposentadoriaCoordinatorCallback.onActivityResult()
        }
        super.onDestroy()
    }
}
