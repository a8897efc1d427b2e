/*
 * Koin wiring for the extract feature. The service module builds the Retrofit API and the
 * repository, and the view-model module passes that repository, plus other resolved dependencies,
 * into ExtractViewModel.
 */
package br.com.taltario.feature.quantasaldoextrato.di

import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.quantasaldoextrato.data.api.ExtractBalanceApi
import br.com.taltario.feature.quantasaldoextrato.data.repository.ExtractBalanceRepository
import br.com.taltario.feature.quantasaldoextrato.domain.repository.ExtractBalanceRepositoryImpl
import br.com.taltario.feature.quantasaldoextrato.presentation.viewModel.ExtractViewModel
import br.com.taltario.common.repository.remote.CommonRepository

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import retrofit2.Retrofit

val extractBalanceViewModelModule = module {
    viewModel {
        ExtractViewModel(
            get<ExtractBalanceRepository>(),
            get<CommonRepository>(),
            get<CoreAnalytics>(),
            get<CoreSession>()
        )
    }
}

val extractBalanceServiceModule = module {
    // As a single, every repository instance shares one API proxy, built from the Retrofit
    // instance resolved from Koin.
    single { get<Retrofit>().create(ExtractBalanceApi::class.java) }

    // As a factory, each lookup of the interface type creates a new ExtractBalanceRepositoryImpl.
    factory<ExtractBalanceRepository> {
        ExtractBalanceRepositoryImpl(get<ExtractBalanceApi>(), get<CoreSession>())
    }
}
