/*
 * Registers the composition feature with Koin: the service module builds the Retrofit API once and
 * a new repository or use case on each request, and the view-model module builds
 * CompositionViewModel from two resolved dependencies.
 */
package br.com.taltario.feature.composition.di

import br.com.taltario.feature.composition.data.api.CompositionAPI
import br.com.taltario.feature.composition.data.repository.CompositionRepository
import br.com.taltario.feature.composition.domain.repository.CompositionRepositoryImpl
import br.com.taltario.feature.composition.domain.usecase.CompositionDetailsUseCase
import br.com.taltario.feature.composition.presentation.usecase.CompositionDetailsUseCaseImpl
import br.com.taltario.feature.composition.presentation.viewmodel.CompositionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val compositionViewModelModule =
    module {
        viewModel {
            CompositionViewModel(get(), get())
        }
    }

val compositionServiceModule =
    module {
        // Single scope keeps one API proxy; resolving it needs a Retrofit binding among the loaded
        // Koin modules.
        single { get<Retrofit>().create(CompositionAPI::class.java) }

        factory {
            // The cast binds the implementation under the interface type, so get() calls for
            // CompositionRepository resolve here.
            CompositionRepositoryImpl(get(), get()) as CompositionRepository
        }

        factory {
            CompositionDetailsUseCaseImpl(get()) as CompositionDetailsUseCase
        }
    }
