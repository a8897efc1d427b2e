/*
 * Declares the Koin view models of the presentation screens. Each dependency is resolved with
 * get() from definitions that must exist elsewhere in the Koin graph, or creating the view model
 * fails at runtime.
 */
package br.com.taltario.apresentacaov2.di

import br.com.taltario.apresentacaov2.viewModel.AplicativoDesatualizadoViewModel
import br.com.taltario.apresentacaov2.viewModel.BemVindoViewModel
import br.com.taltario.apresentacaov2.viewModel.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Módulo de injeção de dependencia do Módulo Apresentacao Screen
 */
val apresentacaoModelModule = module {

    // Needs five bindings, the most of the three view models.
    viewModel {
        SplashViewModel(
            repository = get(),
            mixPanel = get(),
            localDataCache = get(),
            buildConfigFieldsProvider = get(),
            coreSession = get()
        )
    }

    viewModel {
        BemVindoViewModel(
            mixPanel = get(),
            coreSession = get()
        )
    }

    viewModel {
        AplicativoDesatualizadoViewModel(
            mixPanel = get()
        )
    }
}
