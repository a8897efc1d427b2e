/*
 * Registers the Koin definitions for this feature: one module builds the view model from injected
 * dependencies, and the other creates the API and binds the repository interface to its
 * implementation.
 */
package br.com.taltario.simulacaorapida.di

import br.com.taltario.simulacaorapida.data.api.FastSimulatorApi
import br.com.taltario.simulacaorapida.data.repository.FastSimulatorRepository
import br.com.taltario.simulacaorapida.domain.repository.FastSimulatorRepositoryImpl
import br.com.taltario.simulacaorapida.presentation.viewmodel.FastSimulatorViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val quickSimulateModelModule = module {
    viewModel {
        FastSimulatorViewModel(
            repository = get(),
            commonRepository = get(),
            coreSession = get()
        )
    }
}

val quickSimulateServiceModule = module {

    // As a single, one FastSimulatorApi is created per Koin container from a Retrofit instance
    // that some other module must provide.
    single {
        get<Retrofit>().create(FastSimulatorApi::class.java)
    }

    // As a factory, each injection gets a new repository, while all of them share the single API
    // above.
    factory<FastSimulatorRepository> {
        FastSimulatorRepositoryImpl(
            api = get()
        )
    }
}
