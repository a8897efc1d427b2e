/*
 * Koin wiring for the services feature: one module supplies the view models and the other supplies
 * the data layer they depend on. DocumentsViewModel resolves DocumentsRepository, which resolves
 * the DocumentsApi built from the Retrofit instance in the Koin graph. Both modules must be loaded
 * together with the Retrofit, CoreSession and CoreAnalytics definitions.
 */
package br.com.taltario.servicos.di

import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.servicos.data.api.DocumentsApi
import br.com.taltario.servicos.data.repository.DocumentsRepository
import br.com.taltario.servicos.data.repository.DocumentsRepositoryImp
import br.com.taltario.servicos.presentation.viewmodel.DocumentsViewModel
import br.com.taltario.servicos.presentation.viewmodel.ServicesViewModel
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val servicesModelModule = module {
    viewModel {
        ServicesViewModel(get<CoreAnalytics>(), get<CoreSession>())
    }

    viewModel {
        DocumentsViewModel(get<DocumentsRepository>(), get<CoreSession>())
    }
}

val servicesServiceModule = module {
    // A single API proxy is created once and shared by every consumer.
    single {
        get<Retrofit>().create(DocumentsApi::class.java)
    }

    // factory gives each resolution a new repository instance, and all of them wrap the same API
    // singleton.
    factory<DocumentsRepository>{
        DocumentsRepositoryImp(get<DocumentsApi>())
    }
}
