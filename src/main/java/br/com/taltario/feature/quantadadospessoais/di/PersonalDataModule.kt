/*
 * Koin modules for the feature: one PersonalDataAPI is built from the shared Retrofit instance,
 * and a new repository is created each time one is requested. The view model is built from the
 * session, this repository, the common repository and analytics.
 */
package br.com.taltario.feature.quantadadospessoais.di

import br.com.taltario.common.repository.remote.CommonRepository
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.quantadadospessoais.data.api.PersonalDataAPI
import br.com.taltario.feature.quantadadospessoais.data.repository.PersonalDataRepository
import br.com.taltario.feature.quantadadospessoais.domain.repository.PersonalDataRepositoryImpl
import br.com.taltario.feature.quantadadospessoais.presentation.viewmodel.PersonalDataViewModel
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val personalDataServiceModule = module {
    single<PersonalDataAPI> {
        // Needs a Retrofit binding from another loaded module, or resolution fails on first use.
        get<Retrofit>().create(PersonalDataAPI::class.java)
    }
    factory<PersonalDataRepository> {
        PersonalDataRepositoryImpl(get(), get())
    }
}

val personalDataViewModelModule = module {
    viewModel<PersonalDataViewModel> {
        // Dependencies are resolved in this order before being passed to the constructor
        val session = get<CoreSession>()
        val repository = get<PersonalDataRepository>()
        val analytics = get<CoreAnalytics>()
        val commonRepository = get<CommonRepository>()
        // Arguments are passed by position, with commonRepository third and analytics fourth,
        // unlike the order they are fetched above.
        PersonalDataViewModel(session, repository, commonRepository, analytics)
    }
}
