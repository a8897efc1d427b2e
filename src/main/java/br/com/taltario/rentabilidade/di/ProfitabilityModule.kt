/*
 * Registers the profitability API, repository and view model with Koin, split across two modules
 * that must both be loaded.
 */
package br.com.taltario.rentabilidade.di

import br.com.taltario.rentabilidade.data.api.ProfitabilityApi
import br.com.taltario.rentabilidade.data.repository.ProfitabilityRepository
import br.com.taltario.rentabilidade.domain.repository.ProfitabilityRepositoryImpl
import br.com.taltario.rentabilidade.presentation.viewmodel.ProfitabilityViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val profitabilityServiceModule = module {
    // The Retrofit proxy is built once; a Retrofit instance must be provided by another loaded
    // module, or resolution fails at runtime.
    single {
        val retrofit = get<Retrofit>()
        retrofit.create(ProfitabilityApi::class.java)
    }

    // The api argument resolves to the singleton above; coreSession must come from another module.
    factory<ProfitabilityRepository> {
        ProfitabilityRepositoryImpl(
            api = get(),
            coreSession = get()
        )
    }
}

val profitabilityModelModule = module {
    // The repository argument resolves to the factory above, so each view model gets its own
    // repository.
    viewModel<ProfitabilityViewModel> {
        ProfitabilityViewModel(
            repository = get(),
            mixPanel = get(),
        )
    }
}
