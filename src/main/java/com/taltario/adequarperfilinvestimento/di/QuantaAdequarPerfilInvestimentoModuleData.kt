/*
 * Registers Koin bindings for AdequarPerfil data access: one shared Retrofit API proxy and a
 * repository built fresh for each injection.
 */
package com.taltario.adequarperfilinvestimento.di

import com.taltario.adequarperfilinvestimento.data.data.AdequarPerfilApi
import com.taltario.adequarperfilinvestimento.data.repository.AdequarPerfilRepository
import com.taltario.adequarperfilinvestimento.data.repository.AdequarPerfilRepositoryImpl
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val adequarPerfilInvestimentoModuleData: Module = module(override = false, createdAtStart = false) {
    // Needs a Retrofit instance registered in another Koin module.
    single { get<Retrofit>().create(AdequarPerfilApi::class.java) }
    // Both get() arguments are resolved by the constructor's parameter types.
    factory<AdequarPerfilRepository> { AdequarPerfilRepositoryImpl(get(), get()) }
}
