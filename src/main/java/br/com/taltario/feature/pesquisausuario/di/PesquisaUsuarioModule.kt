/*
 * Registers the user survey dependencies with Koin. The coordinator is a lazily built singleton
 * that pulls its repository and analytics client from the container, while the repository and
 * coroutine scope are rebuilt on every request.
 */
package br.com.taltario.feature.pesquisausuario.di

import android.content.Context

import br.com.taltario.feature.pesquisausuario.repository.local.PesquisaUsuarioLocalRepository
import br.com.taltario.feature.pesquisausuario.repository.local.PesquisaUsuarioLocalRepositoryImpl
import br.com.taltario.feature.pesquisausuario.ui.PesquisaUsuarioCoordinator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Module com a injeção de dependência da pesquisa de usuário
 */
val pesquisaUsuario = module(override = false, createdAtStart = false) {

    //// System ////
    factory<CoroutineScope> {
        // Each injection gets its own IO-dispatcher scope, so cancelling one leaves the others
        // running.
        CoroutineScope(Dispatchers.IO)
    }

    //// Coordinator ////
    single {
        PesquisaUsuarioCoordinator(
            context = androidContext(),
            repo = get(),
            coreAnalytics = get()
        )
    }

    //// Repository ////
    factory<PesquisaUsuarioLocalRepository> {
        // Every request gets a new repository, but all of them read the same private "local_prefs"
        // preferences file.
        PesquisaUsuarioLocalRepositoryImpl(
            sharedPreferences = androidContext().getSharedPreferences(
                "local_prefs", Context.MODE_PRIVATE
            )
        )
    }
}
