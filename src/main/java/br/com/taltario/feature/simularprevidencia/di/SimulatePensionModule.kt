/*
 * Koin wiring for pension simulation: the service module builds the API once and a repository per
 * injection, and the view-model module builds both view models from bindings resolved by type.
 */
package br.com.taltario.feature.simularprevidencia.di

import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.simularprevidencia.data.api.SimulatePensionApi
import br.com.taltario.feature.simularprevidencia.data.repository.SimulatePensionRepository
import br.com.taltario.feature.simularprevidencia.domain.repository.SimulatePensionRepositoryImpl
import br.com.taltario.feature.simularprevidencia.presentation.viewmodel.personaldata.PersonalDataViewModel
import br.com.taltario.feature.simularprevidencia.presentation.viewmodel.simulate.SimulatePensionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val simulatePensionModelModule = module {
    viewModel { PersonalDataViewModel(get(), get(), get()) }
    viewModel {
        // Dependencies are resolved in this order: repository, session, then the common repository
        val repository: SimulatePensionRepository = get()
        val session: CoreSession = get()
        SimulatePensionViewModel(repository, get(), session)
    }
}

val simulatePensionServiceModule = module {
    // As a single, one API proxy is created from the Retrofit instance and shared; resolution
    // fails unless Retrofit is bound in a loaded module.
    single { get<Retrofit>().create(SimulatePensionApi::class.java) }

    // As a factory, each injection gets a new implementation, registered under the interface type
    // the view models ask for.
    factory<SimulatePensionRepository> { SimulatePensionRepositoryImpl(get()) }
}
