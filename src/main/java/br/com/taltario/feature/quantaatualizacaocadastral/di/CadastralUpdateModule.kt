/*
 * Koin wiring for the cadastral update feature: the service module builds the API and repository,
 * and the model module passes that repository, along with analytics, common repository and session
 * bindings registered in other modules, into the view model.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.di

import br.com.taltario.common.repository.remote.CommonRepository
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.quantaatualizacaocadastral.data.api.CadastralUpdateApi
import br.com.taltario.feature.quantaatualizacaocadastral.domain.repository.UpdateRegisterRepository
import br.com.taltario.feature.quantaatualizacaocadastral.domain.repository.UpdateRegisterRepositoryImpl
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.viewmodel.RegisterUpdateViewModel
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val cadastralUpdateServiceModule = module {
    // single makes one API instance per Koin container, created from whichever Retrofit is bound.
    single { get<Retrofit>().create(CadastralUpdateApi::class.java) }
    // factory builds a new repository on every injection, and each get() is resolved from its
    // constructor parameter type.
    factory<UpdateRegisterRepository> { UpdateRegisterRepositoryImpl(get(), get()) }
}

val cadastralUpdateModelModule = module {
    viewModel {
        RegisterUpdateViewModel(
            updateRegisterRepository = get<UpdateRegisterRepository>(),
            mixPanel = get<CoreAnalytics>(),
            commonRepository = get<CommonRepository>(),
            coreSession = get<CoreSession>()
        )
    }
}
