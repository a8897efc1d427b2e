/*
 * Registers the rescue-simulation API and its repository with Koin.
 */
package br.com.taltario.feature.simularresgate.data.di

import br.com.taltario.feature.simularresgate.data.api.SimularResgateApi
import br.com.taltario.feature.simularresgate.data.repository.SimularResgateRepository
import br.com.taltario.feature.simularresgate.data.repository.SimularResgateRepositoryImpl
import org.koin.dsl.module
import retrofit2.Retrofit

val simularResgateServiceModule = module {

    // A single API proxy is created from the injected Retrofit and reused.
    single<SimularResgateApi> {
        get<Retrofit>().create(SimularResgateApi::class.java)
    }

    // A new repository is built for each request, with both arguments resolved by type.
    factory<SimularResgateRepository> {
        SimularResgateRepositoryImpl(get(), get())
    }
}
