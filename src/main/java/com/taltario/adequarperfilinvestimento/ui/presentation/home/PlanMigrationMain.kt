/*
 * Hosts the plan-migration flow. On creation it inflates the layout, asks the view model for the
 * request history, then wires the toolbar and the state observer. Each main view state drives the
 * screen: loading shows the shimmer, errors hide it and report the problem, and success builds the
 * navigation graph. The start destination depends on whether the response holds a profile change
 * already in progress.
 */
package com.taltario.adequarperfilinvestimento.ui.presentation.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.models.ViewState
import com.taltario.adequarperfilinvestimento.model.InvestmentProfileResponse
import com.taltario.adequarperfilinvestimento.ui.R
import com.taltario.adequarperfilinvestimento.ui.databinding.PlanMigrationCoordinatorBinding
import com.taltario.adequarperfilinvestimento.ui.presentation.AdequarPerfilScreenOutputs
import com.taltario.adequarperfilinvestimento.ui.viewmodels.PlanMigrationMainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlanMigrationMain : BaseActivity() {
  private lateinit var binding: PlanMigrationCoordinatorBinding
  private lateinit var navGraph: NavGraph
  private val viewModel: PlanMigrationMainViewModel by viewModel()
  private val bundle = Bundle()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = PlanMigrationCoordinatorBinding.inflate(layoutInflater)
    setContentView(binding.root)
    viewModel.getHistorySolicitation()
    setupToolbar()
    setupObservers()
  }

  private fun setupToolbar() {
    binding.toolbar.toolbarBackButton.setOnClickListener {
      this.finish()
    }
    binding.toolbar.toolbarContactButton.setOnClickListener {
      AdequarPerfilScreenOutputs.output()?.selectedChat()
    }
  }

  private fun setupObservers() {
    viewModel.mainViewState.observe(this, Observer {
      when (it) {
        is ViewState.Error -> {
          hideLoadingShimmer()
          // The lambda ends the activity, so a server error leaves the flow instead of retrying.
          showMessage(it.errorMessage.toString()) {
            this.finish()
          }
        }
        is ViewState.Loading -> {
          showLoadingShimmer()
        }
        is ViewState.NetworkError -> {
          hideLoadingShimmer()
          showError(it.throwable)
        }
        is ViewState.Success -> {
          // The shimmer is hidden inside initNavigation, and only when the data is non-null.
          initNavigation(it.data)
        }
      }
    })
  }

  private fun showLoadingShimmer() {
    binding.contentLoadingShimmer.visibility = View.VISIBLE
  }

  private fun hideLoadingShimmer() {
    binding.contentLoadingShimmer.visibility = View.GONE
  }

  private fun initNavigation(migrationState: InvestmentProfileResponse?) {
    // This runs on every Success, before the null check on the response.
    viewModel.sendInitFeature()
    val navController = Navigation.findNavController(this, R.id.fragmentPlanMigration)

    navGraph =
      navController.navInflater.inflate(R.navigation.navigation_adequar_perfil_investimento)

    migrationState?.let {
      hideLoadingShimmer()
      binding.lnToolbar.gone()

      // With a change in progress, the flow starts at the already-changed screen and receives the
      // whole response under "planChangedInfo". Otherwise it starts at home with no arguments.
      if (it.investmentInProgressProfile != null) {
        navGraph.setStartDestination(R.id.planMigrationAlreadyChanged)
        // The bundle is an activity field, so a later Success overwrites this same key.
        bundle.putSerializable("planChangedInfo", migrationState)
        navController.setGraph(navGraph, bundle)
      } else {
        navGraph.setStartDestination(R.id.planMigrationHome)
        navController.graph = this.navGraph
      }
    }
  }

  override fun onDestroy() {
    // A configuration change such as rotation recreates the activity, so closedFeature runs only
    // when the flow is really being left.
    if (!isChangingConfigurations) {
      viewModel.closedFeature()
    }
    super.onDestroy()
  }
}
