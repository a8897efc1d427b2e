/*
 * Hosts the SimularResgate screen: it inflates a view binding as its content and registers
 * closedFeature with the injected CoreAnalytics whenever it stops.
 */
package br.com.taltario.feature.simularresgate.ui.view.coordinator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.feature.simularresgate.ui.analytics.SimularResgateAnalyticsEvent
import br.com.taltario.feature.simularresgate.ui.databinding.SimularResgateActivityBinding
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.android.ext.android.inject

class SimularResgateActivity : BaseActivity() {
    private lateinit var binding: SimularResgateActivityBinding
    private val mixPanel: CoreAnalytics by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SimularResgateActivityBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
    }

    override fun onStop() {
        super.onStop()
        // onStop also runs when another activity covers this one or the app goes to the
        // background, so closedFeature can be registered several times in one visit.
        mixPanel.register(SimularResgateAnalyticsEvent.closedFeature)
    }

    companion object {
        /**
         * This only builds the Intent, and the caller must launch it, as the coordinator does.
         */
        fun start(
            context: Context
        ): Intent =
            Intent(
                context,
                SimularResgateActivity::class.java
            )
    }
}
