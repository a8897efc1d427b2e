/*
 * Hosts the register-update navigation graph and holds the flow's shared view model. The
 * coordinator builds its intent through newInstance. onCreate inflates the layout, sets up
 * navigation and then copies the intent flags into the view model, where the fragments can read
 * them. A destination listener records the current screen, so a back press can either leave the
 * activity or pop the graph. onDestroy logs the closing event.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.findNavController

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.mixpanel.AtualizacaoCadastralAnalyticsEvent
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.viewmodel.RegisterUpdateViewModel

import com.example.quantaatualizacaocadastral.R
import com.example.quantaatualizacaocadastral.databinding.ActivityNewUpdateRegisterBinding
import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewUpdateRegisterActivity : BaseActivity() {

    companion object {
        /**
         * The Boolean flags default to false and declaredIncome to 0f; each is stored under its
         * key constant below.
         */
        fun newInstance(
            context: Context,
            isFromProfile: Boolean = false,
            isMandatoryUpdate: Boolean = false,
            isFromSingleRisk: Boolean = false,
            declaredIncome: Float = 0f
        ) =
            Intent(context, NewUpdateRegisterActivity::class.java).apply {
                putExtra(INTENT_extra_IS_FROM_PROFILE, isFromProfile)
                putExtra(INTENT_extra_IS_MANDATORY_UPDATE, isMandatoryUpdate)
                putExtra(INTENT_extra_IS_FROM_SINGLE_RISK, isFromSingleRisk)
                putExtra(INTENT_extra_IS_DECLARED_INCOME, declaredIncome)
            }

        private const val INTENT_extra_IS_FROM_PROFILE = "isFromProfile"
        private const val INTENT_extra_IS_MANDATORY_UPDATE = "isMandatoryUpdate"
        private const val INTENT_extra_IS_FROM_SINGLE_RISK = "isFromSingleRisk"
        private const val INTENT_extra_IS_DECLARED_INCOME = "declaredIncome"
    }

    private val viewModel: RegisterUpdateViewModel by viewModel()
    private val coreAnalytics: CoreAnalytics by inject()

    /**
     * Resolved on first use, after setContentView has placed the host fragment in the layout.
     */
    private val navController: NavController by lazy {
        findNavController(R.id.fragmentUpdateRegister)
    }

    private lateinit var binding: ActivityNewUpdateRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewUpdateRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Navigation has to be set up after setContentView, because it looks up the host by view
        // id.
        initNavigation()
        getIntentExtra()
    }

    private fun initNavigation() {
        val navController = Navigation.findNavController(this, R.id.fragmentUpdateRegister)
        val navInflater = navController.navInflater
        // The graph is inflated here to read its start destination id.
        navGraph = navInflater.inflate(R.navigation.navigation_register_update)
        startDestination = navGraph.startDestinationId
        // Keeps destinationFragment matched to the screen being shown, so onBackPressed can
        // compare it with startDestination.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            destinationFragment = destination.id
        }
    }

    private var startDestination: Int? = null
    private var destinationFragment: Int? = null
    private lateinit var navGraph: NavGraph

    private fun getIntentExtra() {
        // isFromProfile and isMandatoryUpdate go into observable values, while isFromSingleRisk is
        // set as a plain property.
        viewModel.isFromProfile.value =
            intent.getBooleanExtra((INTENT_extra_IS_FROM_PROFILE), false)
        viewModel.isMandatoryUpdate.value =
            intent.getBooleanExtra((INTENT_extra_IS_MANDATORY_UPDATE), false)
        viewModel.isFromSingleRisk =
            intent.getBooleanExtra(INTENT_extra_IS_FROM_SINGLE_RISK, false)
    }

    // Leaving the flow is only allowed from the start screen when the update isn't mandatory
    override fun onBackPressed() {
        // The branches are tried in order. On the start screen during a mandatory update none of
        // them matches, so the press is ignored.
        when {
            destinationFragment == startDestination && viewModel.isMandatoryUpdate.value != true -> super.onBackPressed()
            destinationFragment == R.id.updateAddress -> {
                // Clears canGetNewAddress before leaving the address screen, then pops back one
                // screen.
                viewModel.canGetNewAddress.value = false
                navController.popBackStack()
            }
            // Any other screen after the start simply pops to the previous one.
            destinationFragment != startDestination -> navController.popBackStack()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registered whenever this activity is destroyed, except for a configuration change.
        if (!isChangingConfigurations) {
            coreAnalytics.register(AtualizacaoCadastralAnalyticsEvent.closedFeature)
        }
    }
}
