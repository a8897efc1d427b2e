/*
 * Koin wiring for the feature. The service module creates the API once from a Retrofit instance
 * already in the graph and builds a new repository on each request.
 */
package br.com.taltario.feature.comparePlans.di

import br.com.taltario.feature.comparePlans.data.api.CompararPlanosApi
import br.com.taltario.feature.comparePlans.data.repository.CompararPlanosRepository
import br.com.taltario.feature.comparePlans.domain.CompararPlanosRepositoryImpl
import br.com.taltario.feature.comparePlans.presentation.viewmodel.ComparePlansViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import retrofit2.Retrofit

val comparePlansModule = module {
    // Koin fills all four constructor arguments by type, so each type must be bound in a loaded
    // module.
    viewModel { ComparePlansViewModel(get(), get(), get(), get()) }
}

val comparePlansServiceModule = module {
    single {
        get<Retrofit>().create(CompararPlanosApi::class.java)
    }

    factory<CompararPlanosRepository> {
        CompararPlanosRepositoryImpl(
            api = get()
        )
    }
}
