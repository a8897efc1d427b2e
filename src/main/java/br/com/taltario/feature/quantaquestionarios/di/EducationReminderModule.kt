/*
 * Koin wiring for this feature: the shared Retrofit builds the API, the repository wraps that API,
 * and the view model gets the repository plus CoreSession, and Retrofit and CoreSession must be
 * declared in another loaded module.
 */
package br.com.taltario.feature.quantaquestionarios.di

import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.quantaquestionarios.data.api.EducationReminderApi
import br.com.taltario.feature.quantaquestionarios.data.repository.EducationalReminderRepository
import br.com.taltario.feature.quantaquestionarios.data.repository.EducationalReminderRepositoryImpl
import br.com.taltario.feature.quantaquestionarios.presentation.viewmodel.EducationalReminderViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Needed dependencies for education reminder domain
 */
val educationReminderModule = module {

    viewModel {
        EducationalReminderViewModel(get<EducationalReminderRepository>(), get<CoreSession>())
    }

    // With single, one API proxy is created and then reused.
    single { get<Retrofit>().create(EducationReminderApi::class.java) }
    // With factory, every resolution builds a new repository, and all of them share the single
    // API.
    factory<EducationalReminderRepository>() {
        EducationalReminderRepositoryImpl(get<EducationReminderApi>())
    }
}
