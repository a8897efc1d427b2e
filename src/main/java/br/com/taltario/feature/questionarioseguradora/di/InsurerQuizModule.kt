/*
 * Registers the feature's Koin bindings, one module for the view model and one for the API and
 * repository. Each get() needs its dependency registered in some loaded module.
 */
package br.com.taltario.feature.questionarioseguradora.di

import br.com.taltario.feature.questionarioseguradora.data.api.InsurerQuizAPI
import br.com.taltario.feature.questionarioseguradora.data.repository.InsurerQuizRepository
import br.com.taltario.feature.questionarioseguradora.domain.repository.InsurerQuizRepositoryImpl
import br.com.taltario.feature.questionarioseguradora.presentation.viewmodel.InsurerQuizViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import retrofit2.Retrofit

val insurerQuizViewModelModule =
    module {
        // Koin's viewModel definition ties each instance to its Android owner's lifecycle.
        viewModel {
            InsurerQuizViewModel(get())
        }
    }

val insurerQuizServiceModule =
    module {
        // A single InsurerQuizAPI built from a Retrofit instance that Koin must already provide.
        single { get<Retrofit>().create(InsurerQuizAPI::class.java) }
        // A new InsurerQuizRepositoryImpl on every request, bound to the InsurerQuizRepository
        // type.
        factory<InsurerQuizRepository> { InsurerQuizRepositoryImpl(get()) }
    }
