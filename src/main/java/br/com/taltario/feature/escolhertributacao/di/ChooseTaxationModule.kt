/*
 * Registers the taxation-choice feature with Koin: one module builds the view model from shared
 * services, and the other builds the API and repository from the app's Retrofit instance.
 */
package br.com.taltario.feature.escolhertributacao.di

import androidx.lifecycle.SavedStateHandle
import br.com.taltario.common.repository.remote.CommonRepository
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.escolhertributacao.data.api.ChooseTaxationApi
import br.com.taltario.feature.escolhertributacao.data.repository.ChooseTaxationRepository
import br.com.taltario.feature.escolhertributacao.domain.repository.ChooseTaxationRepositoryImpl
import br.com.taltario.feature.escolhertributacao.presentation.viewmodel.ChooseTaxationViewModel
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val chooseTaxationModule = module {
    viewModel {
        // SavedStateHandle comes from the parameters passed when the view model is injected, so
        // the caller must supply it; the other four come from container bindings.
        ChooseTaxationViewModel(
            get<CoreAnalytics>(),
            get<CommonRepository>(),
            get<ChooseTaxationRepository>(),
            get<CoreSession>(),
            it.get<SavedStateHandle>()
        )
    }
}

val chooseTaxationServiceModule = module {
    // A single Retrofit-created API proxy is kept for the container's lifetime.
    single<ChooseTaxationApi> { get<Retrofit>().create(ChooseTaxationApi::class.java) }
    // A new repository is created on each request, and all of them share the single API.
    factory<ChooseTaxationRepository> { ChooseTaxationRepositoryImpl(get<ChooseTaxationApi>()) }
}
