/*
 * Hosts the monthly contribution screen. The companion builds the launch intent, storing the
 * contribution and the dashboard flag as extras. onCreate inflates the view binding, reads the
 * flag back and asks the Koin-provided UpdateContributionViewModel to load initial data and then
 * take the flag. onStop registers the feature-closed analytics event.
 */
package br.com.taltario.feature.quantaalterarcontribuicao.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.feature.quantaalterarcontribuicao.databinding.MonthlyContributionActivityBinding
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.mixpanel.AlterarContribuicaoAnalyticsEvent
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.viewmodel.UpdateContributionViewModel

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class MonthlyContributionActivity : BaseActivity() {

    companion object {
        private const val ARG_CONTRIBUTION = "contribution"
        private const val ARG_DASHBOARD_EVENT = "dashboard-event"

        fun start(
            context: Context,
            contribution: String?,
            isDashboardEvent: Boolean
        ): Intent {
            val intent = Intent(context, MonthlyContributionActivity::class.java)
            // A null contribution is still written under the key, carrying a null value.
            intent.putExtra(ARG_CONTRIBUTION, contribution)
            intent.putExtra(ARG_DASHBOARD_EVENT, isDashboardEvent)
            return intent
        }
    }

    private val viewModel by viewModel<UpdateContributionViewModel>()
    lateinit var binding: MonthlyContributionActivityBinding
    private val coreAnalytics by inject<CoreAnalytics>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MonthlyContributionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Falls back to false when the extra is missing, for example when the intent was not built
        // by start.
        val isDashboardEvent = intent.getBooleanExtra(ARG_DASHBOARD_EVENT, false)

        viewModel.getInitialContributionInfo()
        viewModel.setViewModelValues(isDashboardEvent)
    }

    override fun onStop() {
        super.onStop()
        // onStop also runs when another activity covers this one or the app goes to the
        // background, so this event is not limited to the screen finishing.
        coreAnalytics.register(AlterarContribuicaoAnalyticsEvent.getClosedFeature())
    }
}
