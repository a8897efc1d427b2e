/*
 * Binds CriarContaV2Api as a Koin single built once from Retrofit, and CriarContaV2Repository as a
 * factory, so each injection gets a new CriarContaV2RepositoryImpl.
 */
package com.taltario.criarcontav2.data.di

import com.taltario.criarcontav2.data.api.CriarContaV2Api
import com.taltario.criarcontav2.data.repository.CriarContaV2Repository
import com.taltario.criarcontav2.data.repository.CriarContaV2RepositoryImpl
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val criarContaV2ServiceModule: Module = module {
    // Recupera instância do Retrofit
    single<CriarContaV2Api> {
        // Needs a Retrofit definition in the loaded Koin modules, or resolution fails on first
        // use.
        val retrofit = get<Retrofit>()
        retrofit.create(CriarContaV2Api::class.java)
    }

    factory<CriarContaV2Repository> {
        CriarContaV2RepositoryImpl(get())
    }
}
