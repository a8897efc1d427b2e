/*
 * Hosts the plan suspension flow: on creation it asks the view model for suspensions, and the
 * observed state toggles a shimmer loader and picks the navigation graph's start screen. A
 * non-empty result starts the flow at the suspended menu, while an empty or null one starts it at
 * the active menu. A destination listener records the current screen, which the back callback
 * compares against the chosen start to decide between closing the activity and going up. The
 * coordinator callback is notified when the activity is destroyed for good.
 */
package com.taltario.pausarcontribuicoes.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import com.taltario.pausarcontribuicoes.ui.R
import com.taltario.pausarcontribuicoes.ui.coordinator.PausarContribuicoesCoordinatorCallback
import com.taltario.pausarcontribuicoes.ui.databinding.ActivityPlanSuspensionMainBinding
import com.taltario.pausarcontribuicoes.ui.viewmodel.PlanSuspensionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PlanSuspensionMainActivity : BaseActivity() {

  private lateinit var binding: ActivityPlanSuspensionMainBinding

  private val viewModel: PlanSuspensionViewModel by viewModel()

  private lateinit var navGraph: NavGraph

  /**
   * Only read in the back callback, so it is resolved after setContentView has run.
   */
  private val navController by lazy { findNavController(R.id.fragmentPauseContributions) }
  private var destinationFragment: Int? = null

  /**
   * The start and current destination ids both stay null until the Success state sets a graph, so
   * a back press before then finishes the activity.
   */
  private var startDestination: Int? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPlanSuspensionMainBinding.inflate(layoutInflater)
    setContentView(binding.root)
    viewModel.getSuspensions()
    setColorAppBar()
    setupObservers()
    onButtonBackPressed()
    setupToolbar()
  }

  private fun setupToolbar() {
    binding.toolbar.run {
      toolbarBackButton.setOnClickListener {
        finish()
      }
      toolbarContactButton.setOnClickListener {
        toolbarOnContactPressed(this@PlanSuspensionMainActivity)
      }
    }
  }

  private fun setColorAppBar() {
    with(window) {
      statusBarColor = ContextCompat.getColor(this@PlanSuspensionMainActivity, R.color.bar_gray)
    }
  }

  private fun setupObservers() {
    // Each state shows or hides the shimmer, and only Success leads to navigation.
    viewModel.stateView.observe(this) { viewState ->
      when (viewState) {
        is ViewState.Error -> {
          hideLoading()
          showMessage("${viewState.errorMessage}")
        }
        is ViewState.Loading -> {
          findViewById<View>(R.id.fragmentPauseContributions).gone()
          showLoading()
        }
        is ViewState.NetworkError -> {
          hideLoading()
          showError(viewState.throwable)
        }
        is ViewState.Success -> {
          hideLoading()
          viewState.data?.let {
            if (it.isEmpty()) {
              intiNavigation(false)
            } else {
              intiNavigation(true)
            }
          } ?: intiNavigation(false)
        }
      }
    }
  }

  private fun showLoading() {
    findViewById<View>(R.id.fragmentPauseContributions).gone()
    binding.shimmerLoading.visible()
    binding.shimmerLoading.startShimmer()
  }

  private fun hideLoading() {
    findViewById<View>(R.id.fragmentPauseContributions).visible()
    binding.shimmerLoading.gone()
    binding.shimmerLoading.hideShimmer()
  }

  private fun intiNavigation(hasSuspendedPlan: Boolean) {
    val navController = Navigation.findNavController(
      this,
      R.id.fragmentPauseContributions
    )
    val navInflater = navController.navInflater
    // The graph is inflated anew on each Success so the start destination can be chosen before it
    // is assigned to the controller.
    navGraph = navInflater.inflate(R.navigation.navigation_plans_suspension)

    if (hasSuspendedPlan) {
      navGraph.setStartDestination(R.id.suspendedMenuPlanSuspensionFragment)
      // The chosen start id is kept for the back-press comparison.
      startDestination = navGraph.startDestinationId
      navController.graph = navGraph
    } else {
      navGraph.setStartDestination(R.id.activeMenuPlanSuspensionFragment)
      startDestination = navGraph.startDestinationId
      navController.graph = navGraph
    }
    // Every destination change, including the start screen once the graph is set, updates the id
    // the back callback checks.
    navController.addOnDestinationChangedListener { _, destination, _ ->
      destinationFragment = destination.id
    }
  }

  private fun onButtonBackPressed() {
    onBackPressedDispatcher.addCallback(
      this,
      object : OnBackPressedCallback(true) {
        // Closes the flow from the start destination or the suspended menu, otherwise goes up
        override fun handleOnBackPressed() {
          if (startDestination == destinationFragment) {
            finish()
          } else if (destinationFragment == R.id.suspendedMenuPlanSuspensionFragment) {
            finish()
          } else {
            navController.navigateUp()
          }
        }
      }
    )
  }

  override fun onDestroy() {
    // Skipped during rotation and other configuration changes, so the coordinator is not notified
    // when the activity is merely recreated.
    if (!isChangingConfigurations) {
      PausarContribuicoesCoordinatorCallback.onActivityResult()
    }
    super.onDestroy()
  }

  internal companion object {

    /**
     * Returns an Intent only; the caller must start it.
     */
    fun start(context: Context): Intent {
      return Intent(context, PlanSuspensionMainActivity::class.java)
    }
  }
}
