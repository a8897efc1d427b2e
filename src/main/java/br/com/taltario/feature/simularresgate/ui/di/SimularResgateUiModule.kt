/*
 * Registers with Koin the five ViewModels of the rescue simulation screens, each built by
 * resolving its constructor dependencies from the container.
 */
package br.com.taltario.feature.simularresgate.ui.di

import br.com.taltario.feature.simularresgate.ui.viewmodel.PlanRescueAccountsViewModel
import br.com.taltario.feature.simularresgate.ui.viewmodel.PlanRescueReasonViewModel
import br.com.taltario.feature.simularresgate.ui.viewmodel.PlanRescueSimulationResultViewModel
import br.com.taltario.feature.simularresgate.ui.viewmodel.PlanRescueSimulationTypesViewModel
import br.com.taltario.feature.simularresgate.ui.viewmodel.PlanRescueSolicitationViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each get() resolves by the parameter's type, so the repository, mixPanelService and coreSession
 * must be declared in modules loaded with this one, or creating the ViewModel fails at runtime.
 */
val simularResgateUiModelModule = module {
    viewModel { PlanRescueAccountsViewModel(planRescueRepository = get(), mixPanelService = get(), coreSession = get()) }
    viewModel { PlanRescueReasonViewModel(planRescueRepository = get(), mixPanelService = get()) }
    viewModel { PlanRescueSimulationResultViewModel(planRescueRepository = get(), coreSession = get()) }
    viewModel { PlanRescueSimulationTypesViewModel(coreSession = get()) }
    viewModel { PlanRescueSolicitationViewModel(planRescueRepository = get(), coreSession = get()) }
}
