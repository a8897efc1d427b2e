/*
 * Hosts the payments screens in one navigation host and picks which screen opens first from two
 * boolean extras on the launching intent. `onCreate` reads the extras, then `initNavigation`
 * inflates the payments graph, sets its start destination and attaches it to the controller. A
 * feature-open event is sent when navigation starts, and a matching close event is sent when the
 * activity is finally destroyed.
 */
package br.com.taltario.feature.pagamentos.ui.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.feature.pagamentos.ui.R
import br.com.taltario.feature.pagamentos.ui.databinding.ActivityPagamentosCoordinatorBinding
import br.com.taltario.feature.pagamentos.ui.viewmodel.PaymentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PagamentosActivity : BaseActivity() {
    private val viewModel by viewModel<PaymentViewModel>()

    /**
     * Both flags default to false when the extra is missing, so an intent built without `start`
     * opens the main screen.
     */
    private var isOpenLate: Boolean = false
    private var isOpenDue: Boolean = false

    private lateinit var navGraph: NavGraph

    private lateinit var binding: ActivityPagamentosCoordinatorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPagamentosCoordinatorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        isOpenLate = intent.getBooleanExtra(ABRIR_ATRASO, false)
        isOpenDue = intent.getBooleanExtra(ABRIR_A_VENCER, false)

        initNavigation()
    }

    private fun initNavigation() {
        viewModel.mixPanelInitFeature()
        // The nav host is looked up inside the inflated layout, so this only works after
        // `setContentView` in `onCreate`.
        val navController = Navigation.findNavController(this, R.id.fragmentPayments)
        val navInflater = navController.navInflater
        navGraph = navInflater.inflate(R.navigation.pagamentos_navigation)

        // The start screen depends on the extras the activity was opened with
        when {
            // Late takes priority: with both extras true, for example, the late screen opens and
            // the due flag is ignored.
            isOpenLate -> navGraph.setStartDestination(R.id.paymentLateFragment)
            isOpenDue -> navGraph.setStartDestination(R.id.paymentDueFragment)
            else -> navGraph.setStartDestination(R.id.paymentMainFragment)
        }

        // The start destination has to be set before the graph is assigned, because assigning the
        // graph navigates to its start destination.
        navController.graph = navGraph
    }

    override fun onDestroy() {
        // Paired with mixPanelInitFeature in initNavigation; not sent when the destroy is for a
        // configuration change.
        if (!isChangingConfigurations) {
            viewModel.mixPanelCloseFeature()
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Builds the launch intent but does not start the activity, so the caller still has to
         * pass it to `startActivity`.
         */
        fun start(
            context: Context,
            isOpenLate: Boolean,
            isOpenDue: Boolean
        ): Intent {
            val intent = Intent(context, PagamentosActivity::class.java)
            intent.putExtra(ABRIR_ATRASO, isOpenLate)
            intent.putExtra(ABRIR_A_VENCER, isOpenDue)

            return intent
        }

        const val ABRIR_ATRASO = "ABRIR_ATRASO"
        const val ABRIR_A_VENCER = "ABRIR_A_VENCER"
    }
}
