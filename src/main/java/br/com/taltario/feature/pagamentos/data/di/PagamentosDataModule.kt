/*
 * Koin module for the payments data layer: the Retrofit-built API is one shared instance, while
 * every injection gets a new repository holding that API and the resolved CoreSession.
 */
package br.com.taltario.feature.pagamentos.data.di

import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.pagamentos.data.api.PagamentosApi
import br.com.taltario.feature.pagamentos.data.repository.PagamentosRepository
import br.com.taltario.feature.pagamentos.data.repository.PagamentosRepositoryImpl
import org.koin.dsl.module
import retrofit2.Retrofit

val pagamentosServiceModule = module(
    override = false,
    createdAtStart = false,
) {
    single<PagamentosApi> {
        get<Retrofit>().create(PagamentosApi::class.java)
    }
    factory<PagamentosRepository> { PagamentosRepositoryImpl(get<PagamentosApi>(), get<CoreSession>()) }
}
