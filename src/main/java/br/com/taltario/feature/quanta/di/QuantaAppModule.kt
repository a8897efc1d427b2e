/*
 * Koin definitions for the quanta feature: a view model and one app-wide deep-link handler.
 */
package br.com.taltario.feature.quanta.di

import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.quanta.deeplink.HandlerDeepLinkApp
import br.com.taltario.feature.quanta.unavailableservice.ServicoIndisponivelViewModel
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val quantaAppModule = module {
    viewModel {
        ServicoIndisponivelViewModel()
    }

    // Resolving this needs CoreSession and CoreAnalytics defined in some loaded module, else Koin
    // fails at first injection.
    single {
        HandlerDeepLinkApp(get<CoreSession>(), get<CoreAnalytics>(), androidContext())
    }
}
