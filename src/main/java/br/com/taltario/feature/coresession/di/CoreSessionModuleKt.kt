/*
 * Koin module that provides one shared CoreSession and one shared JsonParser.
 */
package br.com.taltario.feature.coresession.di

import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.CoreSessionImpl
import br.com.taltario.feature.coresession.utils.JsonParser
import org.koin.dsl.module

val coreSessionModule = module {
    // Both constructor arguments are resolved by type from the Koin graph.
    single<CoreSession> { CoreSessionImpl(get(), get()) }
    single { JsonParser() }
}
