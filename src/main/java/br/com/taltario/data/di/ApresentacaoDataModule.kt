/*
 * Koin bindings: one shared ApresentacaoApi built from the registered Retrofit, injected into a
 * new ApresentacaoRepositoryImpl each time ApresentacaoRepository is resolved.
 */
package br.com.taltario.data.di

import br.com.taltario.data.api.ApresentacaoApi
import br.com.taltario.data.repository.ApresentacaoRepository
import br.com.taltario.data.repository.ApresentacaoRepositoryImpl
import org.koin.dsl.module
import retrofit2.Retrofit

val apresentacaoServiceModule = module {
    single { get<Retrofit>().create(ApresentacaoApi::class.java) }
    factory { ApresentacaoRepositoryImpl(get()) as ApresentacaoRepository }
}
