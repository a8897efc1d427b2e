/*
 * Registers CoreCache with Koin as a factory, so each injection builds a new CoreCacheImpl from a
 * dependency Koin resolves.
 */
package br.com.taltario.feature.corecache.di

import br.com.taltario.feature.corecache.CoreCache
import br.com.taltario.feature.corecache.CoreCacheImpl

import org.koin.dsl.module

val coreCacheModule = module {
    factory<CoreCache> { CoreCacheImpl(get()) }
}
