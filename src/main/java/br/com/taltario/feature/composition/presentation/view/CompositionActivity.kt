/*
 * Shows the composition feature's screen from its view binding and, each time the Activity stops,
 * registers the closed-feature analytics event through a lazily resolved CoreAnalytics.
 */
package br.com.taltario.feature.composition.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.feature.composition.databinding.CompositionActivityBinding
import br.com.taltario.feature.composition.presentation.analytics.ComposicaoCarteiraAnalyticsEvent
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.android.ext.android.getDefaultScope

class CompositionActivity : BaseActivity() {

    //Core
    lateinit var binding: CompositionActivityBinding

    //QuantaCoreAnalytics
    private val coreAnalytics: CoreAnalytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolved from Koin on first use.
        getDefaultScope().get<CoreAnalytics>(CoreAnalytics::class)
    }


    companion object {
        /**
         * Returns the Intent only; the caller starts it.
         */
        fun start(context: Context) = Intent(context, CompositionActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CompositionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    //QuantaCoreAnalytics
    override fun onStop() {
        // onStop runs whenever the Activity leaves view, not only when it closes, so this event
        // can fire more than once.
        coreAnalytics.register(ComposicaoCarteiraAnalyticsEvent.closedFeature)
        super.onStop()
    }
}
