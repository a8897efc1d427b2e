/*
 * Registers Koin ViewModel factories for the three suspension screens. Each get() resolves a
 * dependency from the Koin graph by parameter type when the ViewModel is created.
 */
package com.taltario.pausarcontribuicoes.ui.di

import com.taltario.pausarcontribuicoes.ui.viewmodel.MenuSuspensionViewModel
import com.taltario.pausarcontribuicoes.ui.viewmodel.PlanSuspensionViewModel
import com.taltario.pausarcontribuicoes.ui.viewmodel.SuspensionViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val suspendContributionModelModule: Module = module {
    viewModel {
        // mixPanel takes whatever Koin binding matches its declared type.
        MenuSuspensionViewModel(
            repository = get(),
            mixPanel = get()
        )
    }

    // Needs both a repository and analytics bindings to be registered elsewhere in Koin.
    viewModel {
        SuspensionViewModel(
            suspensionPlanRepository = get(),
            coreAnalytics = get()
        )
    }

    viewModel {
        PlanSuspensionViewModel(
            repository = get()
        )
    }
}
