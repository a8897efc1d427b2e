/*
 * Wires the choose-profile feature into Koin: one API instance built from the shared Retrofit, a
 * fresh repository per injection, and the view model.
 */
package br.com.taltario.feature.escolherperfil.di

import br.com.taltario.feature.escolherperfil.data.api.EscolherPerfilApi
import br.com.taltario.feature.escolherperfil.data.repository.EscolherPerfilRepository
import br.com.taltario.feature.escolherperfil.data.repository.EscolherPerfilRepositoryImpl
import br.com.taltario.feature.escolherperfil.presentation.viewmodel.ChooseProfileViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val chooseProfileModule = module {
    // Each get() resolves by the constructor's parameter types, so every one needs a binding in a
    // loaded module.
    viewModel {
        ChooseProfileViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<EscolherPerfilRepository> {
        EscolherPerfilRepositoryImpl(get(), get())
    }

    single<EscolherPerfilApi> {
        get<Retrofit>().create(
            EscolherPerfilApi::class.java
        )
    }
}
