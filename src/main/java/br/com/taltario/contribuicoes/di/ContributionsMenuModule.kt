/*
 * Koin wiring for contributions: the service module builds the Retrofit API and repository, and
 * the view model module receives its dependencies by type.
 */
package br.com.taltario.contribuicoes.di

import br.com.taltario.contribuicoes.data.api.ContributionsMenuApi
import br.com.taltario.contribuicoes.data.repository.ContributionsMenuRepository
import br.com.taltario.contribuicoes.domain.repository.ContributionsMenuRepositoryImpl
import br.com.taltario.contribuicoes.presentation.viewmodel.ContributionsMenuViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

import retrofit2.Retrofit

val contributionMenuModelModule = module {

    viewModel {
        // Each get() is resolved from the constructor parameter's type.
        ContributionsMenuViewModel(
                get(),
                get(),
                get()
        )
    }
}


val contributionMenuServiceModule: Module = module {

    // Requires a Retrofit registered in another Koin module; single keeps one API proxy.
    single {
        get<Retrofit>().create(ContributionsMenuApi::class.java)
    }

    // Factory builds a new repository for every injection.
    factory<ContributionsMenuRepository> {
        ContributionsMenuRepositoryImpl(
                get(),
                get()
        )
    }
}
