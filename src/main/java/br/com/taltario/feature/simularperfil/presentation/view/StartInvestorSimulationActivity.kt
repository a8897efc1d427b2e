/*
 * Opens the investor profile simulation screen. openActivity packs the mandatory-update and
 * user-research flags into an Intent, and onCreate reads them back and passes them to the view
 * model. On a real destroy, but not on a configuration change, the view model records that the
 * feature was closed.
 */
package br.com.taltario.feature.simularperfil.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.simularperfil.databinding.StartInvestorSimulationActivityBinding
import br.com.taltario.feature.simularperfil.presentation.viewmodel.ProfileInvestorSimulationViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class StartInvestorSimulationActivity : BaseActivity() {

    /**
     * Koin resolves this on first access, which happens in onCreate, so onDestroy reuses the same
     * instance.
     */
    private val viewModel: ProfileInvestorSimulationViewModel by lazy { getViewModel() }
    private lateinit var binding: StartInvestorSimulationActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = StartInvestorSimulationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The true fallback for the research flag applies only when the intent has no extras at
        // all; if extras exist but the key is absent, Bundle.getBoolean returns false.
        val isMandatoryUpdate = intent.extras?.getBoolean(ARG_IS_MANDATORY_UPDATE) ?: false
        val isToShowUserResearch = intent.extras?.getBoolean(ARG_IS_TO_SHOW_USER_RESEARCH) ?: true
        viewModel.setDataFlow(isMandatoryUpdate)
        viewModel.setUserResearch(isToShowUserResearch)
    }

    /**
     * The close event is registered every time this activity is destroyed, except for a
     * configuration change, before the superclass teardown runs.
     */
    override fun onDestroy() {
        if (!isChangingConfigurations) {
            viewModel.closeFeature()
        }
        super.onDestroy()
    }

    companion object {

        /**
         * Builds the intent but does not start it; the caller launches the result, which passes
         * through NavigationUtils.applyClear.
         */
        fun openActivity(
            context: Context,
            isMandatoryUpdate: Boolean = false,
            isToShowUserResearch: Boolean = true
        ): Intent {
            val activity = Intent(context, StartInvestorSimulationActivity::class.java)
            activity.putExtra(ARG_IS_MANDATORY_UPDATE, isMandatoryUpdate)
            activity.putExtra(ARG_IS_TO_SHOW_USER_RESEARCH, isToShowUserResearch)
            return NavigationUtils.applyClear(activity)
        }

        /**
         * These keys are written by openActivity and read in onCreate, so both sides must use the
         * same constants.
         */
        private const val ARG_IS_MANDATORY_UPDATE = "ARG_IS_MANDATORY_UPDATE"
        private const val ARG_IS_TO_SHOW_USER_RESEARCH = "ARG_IS_TO_SHOW_USER_RESEARCH"
    }
}
