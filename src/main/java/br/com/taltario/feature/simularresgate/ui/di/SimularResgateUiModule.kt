package br.com.taltario.feature.simularresgate.ui.di

import br.com.taltario.feature.simularresgate.ui.viewmodel.PlanRescueAccountsViewModel
import br.com.taltario.feature.simularresgate.ui.viewmodel.PlanRescueReasonViewModel
import br.com.taltario.feature.simularresgate.ui.viewmodel.PlanRescueSimulationResultViewModel
import br.com.taltario.feature.simularresgate.ui.viewmodel.PlanRescueSimulationTypesViewModel
import br.com.taltario.feature.simularresgate.ui.viewmodel.PlanRescueSolicitationViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each get() is resolved by type when the ViewModel is created, so a type missing from the loaded
 * modules fails then, not when the app starts.
 */
val simularResgateUiModelModule = module {
    // viewModel gives each owner its own instance, kept for that owner's lifecycle.
    viewModel { PlanRescueAccountsViewModel(simularContribuicaoRepository = get(), analytics = get(), session = get()) }
    viewModel { PlanRescueReasonViewModel(repository = get(), analytics = get()) }
    viewModel { PlanRescueSimulationResultViewModel(simularContribuicaoRepository = get(), session = get()) }
    viewModel { PlanRescueSimulationTypesViewModel(session = get()) }
    viewModel { PlanRescueSolicitationViewModel(repository = get(), session = get()) }
}
