/*
 * Koin module that builds the password-reset API from an injected Retrofit and hands it to the
 * repository.
 */
package com.taltario.esquecisenha.data.di

import com.taltario.esquecisenha.data.data.api.EsqueciSenhaApi
import com.taltario.esquecisenha.data.data.repository.EsqueciSenhaRepository
import com.taltario.esquecisenha.data.data.repository.EsqueciSenhaRepositoryImpl
import org.koin.dsl.module
import retrofit2.Retrofit

val esqueciSenhaServiceModule = module {
    single<EsqueciSenhaApi> { get<Retrofit>().create(EsqueciSenhaApi::class.java) }

    // A factory, so each injection gets a new repository that shares the single API instance.
    factory<EsqueciSenhaRepository> { EsqueciSenhaRepositoryImpl(get()) }
}
