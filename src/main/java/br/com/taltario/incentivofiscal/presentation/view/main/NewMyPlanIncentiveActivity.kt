/*
 * Runs a fiscal incentive plan flow in a navigation graph, and picks the graph's start destination
 * from the first contribution result the view model delivers. onCreate builds the layout, toolbar,
 * dialog and observers, then inflates the graph and asks the view model to fetch; the graph is
 * attached to the controller only once that result arrives. Back handling reads two pieces of
 * shared state: the destination id kept by the destination listener, and the view model's
 * mainFragmentSteps counter, which steps back inside a fragment before the fragment itself is
 * popped.
 */
package br.com.taltario.incentivofiscal.presentation.view.main

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.pagamentos.ui.view.coordinator.PagamentosCoordinator
import br.com.taltario.incentivofiscal.R
import br.com.taltario.incentivofiscal.databinding.ActivityNewMyPlanIncentiveBinding
import br.com.taltario.incentivofiscal.presentation.coordinator.IncentivoFiscalCoordinatorCallback
import br.com.taltario.incentivofiscal.presentation.viewmodel.main.NewMyPlanIncentiveViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewMyPlanIncentiveActivity : BaseActivity() {

    companion object {
        /**
         * Only builds the Intent; the caller still has to launch it.
         */
        fun start(context: Context) = Intent(context, NewMyPlanIncentiveActivity::class.java)
    }

    private lateinit var binding: ActivityNewMyPlanIncentiveBinding
    private val viewModel by viewModel<NewMyPlanIncentiveViewModel>()
    private lateinit var navController: NavController
    private lateinit var navGraph: NavGraph
    private lateinit var dialog: Dialog
    private lateinit var commonDialogBinding: CommonDialogBinding
    /**
     * Stays null until the first result attaches the graph, and also serves as the guard that
     * keeps the graph from being set up twice.
     */
    private var startDestination: Int? = null
    /**
     * Null until the listener first fires, so before that no destination check in the back
     * handlers matches.
     */
    private var destinationFragment: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewMyPlanIncentiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setupDialog()
        setupObservers()
        // Must come after setContentView, because the nav host container lives in the inflated
        // layout.
        navController = Navigation.findNavController(this, R.id.fragment)
        navGraph = navController.navInflater.inflate(R.navigation.fiscal_incentive_navigation)
        // The fetch comes last, after navGraph is inflated, because the result observer writes
        // into navGraph.
        viewModel.fetchInitialContribution()
    }

    override fun onSupportNavigateUp(): Boolean {
        // No Openable drawer is passed, so up only navigates to the parent destination.
        return NavigationUI.navigateUp(navController, null as Openable?)
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            // A missing step counts as step 0.
            val currentBudgetStep = viewModel.mainFragmentSteps.value ?: 0
            // The toolbar resets the step to 0 rather than stepping back by one. From step 3, the
            // toolbar goes to step 0, while system back goes to step 2.
            if (destinationFragment != R.id.payLessTaxesDoneFragment) {
                if (currentBudgetStep == 0) {
                    onBackPressed()
                } else {
                    viewModel.mainFragmentSteps.postValue(0)
                }
            } else {
                finish()
            }
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.bar_gray)
        binding.toolbar.toolbarContactButton.setOnClickListener {
            toolbarOnContactPressed(this)
        }
    }

    private fun setupDialog() {
        // A single dialog is shared by both alerts, which rewrite its contents before each show.
        dialog = Dialog(this)
        commonDialogBinding = CommonDialogBinding.inflate(layoutInflater)
        dialog.setupCommonDialog(commonDialogBinding)
    }

    override fun onBackPressed() {
        // The income update and summary screens always pop, whatever the step counter holds.
        if (destinationFragment == R.id.incentiveUpdateIncomeFragment ||
            destinationFragment == R.id.fiscalIncentiveSummaryFragment
        ) {
            navController.popBackStack()
        } else {
            if (destinationFragment != R.id.payLessTaxesDoneFragment) {
                // A null step means no step was ever posted, so default back handling applies.
                val currentBudgetStep = viewModel.mainFragmentSteps.value
                if (currentBudgetStep != null) {
                    // At the start destination, default back leaves the activity.
                    if (destinationFragment == startDestination) {
                        super.onBackPressed()
                    } else {
                        if (currentBudgetStep == 0) {
                            navController.popBackStack()
                        } else {
                            // postValue is delivered later on the main thread, so two quick
                            // presses can read the same step. From step 2, a single press posts 1.
                            viewModel.mainFragmentSteps.postValue(currentBudgetStep - 1)
                        }
                    }
                } else {
                    super.onBackPressed()
                }
            } else {
                finish()
            }
        }
    }

    private fun setupObservers() {
        // Error shows a message, NetworkError shows an error, Success hides the loader and Loading
        // shows it.
        viewModel.viewState.observe(this) {
            when (it) {
                is ViewState.Error -> showMessage(it.errorMessage.toString())
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Success -> hideLoader()
                is ViewState.Loading -> showLoader()
            }
        }
        viewModel.result.observe(this) {
            // The graph and its listener are set once; a later result (the re-fetch after a
            // rotation) would only add another destination listener.
            if (startDestination != null) return@observe
            // Start at the intro only when a contribution is still required
            if ((it.incentiveValueResponse?.valueRequiredAmount ?: 0.0) > 0.0) {
                // A value of 150.0 starts at the intro, while null or 0.0 starts at
                // noIncentiveNeededFragment.
                navGraph.setStartDestination(R.id.payLessTaxesIntroFragment)
            } else {
                navGraph.setStartDestination(R.id.noIncentiveNeededFragment)
            }
            // Read after setStartDestination, so onBackPressed compares against the chosen start.
            startDestination = navGraph.startDestinationId
            // Assigning the graph navigates to its start destination.
            navController.graph = navGraph
            navController.addOnDestinationChangedListener { _, destination, _ ->
                destinationFragment = destination.id
            }
        }
        viewModel.showAnnualIncomeDialog.observe(this) {
            showAnnualIncomeAlert()
        }
        viewModel.showFullModeDialog.observe(this) {
            showFullModelAlert()
        }
        viewModel.goToPaymentMainActivity.observe(this) {
            // The payment flow starts first, and this activity then finishes so it does not stay
            // on the back stack.
            PagamentosCoordinator(this).start()
            finish()
        }
    }

    private fun showAnnualIncomeAlert() {
        // This alert differs from the full-mode alert only in its subtitle text.
        commonDialogBinding.imageTitle.setImageResource(R.drawable.ic_lion_green)
        commonDialogBinding.textTitle.gone()
        commonDialogBinding.textSubtitle.text =
            resources.getString(R.string.annual_income_alert_dialog)
        commonDialogBinding.buttonOk.text = resources.getString(R.string.got_it)
        commonDialogBinding.buttonOk.setOnClickListener {
            dialog.dismiss()
        }
        commonDialogBinding.buttonCancel.gone()
        dialog.show()
    }

    private fun showFullModelAlert() {
        commonDialogBinding.imageTitle.setImageResource(R.drawable.ic_lion_green)
        commonDialogBinding.textTitle.gone()
        commonDialogBinding.textSubtitle.text =
            resources.getString(R.string.full_model_alert_dialog)
        commonDialogBinding.buttonOk.text = resources.getString(R.string.got_it)
        commonDialogBinding.buttonOk.setOnClickListener {
            dialog.dismiss()
        }
        commonDialogBinding.buttonCancel.gone()
        dialog.show()
    }

    override fun onDestroy() {
        // The coordinator is told before teardown, unless the destroy is for a configuration change.
        if (!isChangingConfigurations) {
            IncentivoFiscalCoordinatorCallback.onActivityResult()
        }
        // dialog is initialized in onCreate, so it is always set here; dismissing keeps a showing
        // dialog from outliving the activity window.
        dialog.dismiss()
        super.onDestroy()
    }
}
