/*
 * Koin modules for the retirement simulation feature. The API is created once from the shared
 * Retrofit instance, and a new repository implementation is built for each injection with two
 * resolved dependencies. Each of the two simulation view models takes two dependencies from the
 * graph.
 */
package br.com.taltario.feature.simularaposentadoria.di

import br.com.taltario.feature.simularaposentadoria.data.api.SimulateRetirementApi
import br.com.taltario.feature.simularaposentadoria.data.repository.SimulateRetirementRepository
import br.com.taltario.feature.simularaposentadoria.domain.repository.SimulateRetirementRepositoryImpl
import br.com.taltario.feature.simularaposentadoria.presentation.viewmodel.SimulateRetirementIncomeViewModel
import br.com.taltario.feature.simularaposentadoria.presentation.viewmodel.SimulateRetirementViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val simulateRetirementServiceModule = module {
    single<SimulateRetirementApi> { get<Retrofit>().create(SimulateRetirementApi::class.java) }
    factory<SimulateRetirementRepository> { SimulateRetirementRepositoryImpl(get(), get()) }
}

val simulateRetirementModelModule = module {
    viewModel { SimulateRetirementViewModel(get(), get()) }
    viewModel { SimulateRetirementIncomeViewModel(get(), get()) }
}
