/*
 * Wires the data layer into Koin by building SegurancaApi from the Retrofit instance already
 * registered and exposing the repository.
 */
package br.com.taltario.feature.seguranca.data.di

import br.com.taltario.feature.seguranca.data.api.SegurancaApi
import br.com.taltario.feature.seguranca.data.repository.SegurancaRepository
import br.com.taltario.feature.seguranca.data.repository.SegurancaRepositoryImpl
import org.koin.dsl.module
import retrofit2.Retrofit

val segurancaServiceModule = module {
    // A single binding shares one SegurancaApi across all consumers.
    single<SegurancaApi> {
        get<Retrofit>().create(SegurancaApi::class.java)
    }

    factory {
        // Each request gets a new repository, and callers can resolve it only as
        // SegurancaRepository.
        SegurancaRepositoryImpl(get<SegurancaApi>()) as SegurancaRepository
    }
}
