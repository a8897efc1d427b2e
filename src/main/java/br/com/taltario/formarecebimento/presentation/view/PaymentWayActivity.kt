/*
 * Shows the payment-way screen. It inflates its view binding, wires the toolbar and calls the view
 * model's mixPanelRequestChange on each creation. The back button finishes the activity. The
 * contact button forwards selectedChat to whatever outputs are registered in
 * FormaRecebimentoScreenOutputs. closedFeature is logged when the activity is destroyed for good.
 */
package br.com.taltario.formarecebimento.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.formarecebimento.analytics.FormaRecebimentoAnalyticsEvent
import br.com.taltario.formarecebimento.databinding.PaymentWayActivityBinding
import br.com.taltario.formarecebimento.presentation.coordinator.FormaRecebimentoScreenOutputs
import br.com.taltario.formarecebimento.presentation.viewmodel.PaymentWayViewModel
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentWayActivity : BaseActivity() {
    private lateinit var binding: PaymentWayActivityBinding

    private val viewModel: PaymentWayViewModel by viewModel()
    private val coreAnalytics: CoreAnalytics by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before setupToolbar, which reads the toolbar views from it.
        binding = PaymentWayActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        // Runs on every onCreate, so it runs again when a configuration change recreates the
        // activity.
        viewModel.mixPanelRequestChange()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            finish()
        }

        binding.toolbar.toolbarContactButton.setOnClickListener {
            // With no coordinator registered the tap has no effect. Otherwise the coordinator logs
            // closedFeature and defers to its delegate.
            FormaRecebimentoScreenOutputs.output()?.selectedChat()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy but a configuration change, and comes on top of the
        // closedFeature logged by the coordinator when chat is chosen.
        if (!isChangingConfigurations) {
            coreAnalytics.register(FormaRecebimentoAnalyticsEvent.closedFeature)
        }
    }

    companion object {
        /**
         * Builds the intent that the coordinator's start launches, after passing it through
         * NavigationUtils.applyClear.
         */
        fun initScreen(context: Context): Intent? {
            return NavigationUtils.applyClear(Intent(context, PaymentWayActivity::class.java))
        }
    }
}
