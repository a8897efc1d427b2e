/*
 * Registers the feature with Koin in two modules: one for the two view models and one for the
 * Retrofit API and the repository. Each get() is resolved by type only when its object is created.
 */
package br.com.taltario.incentivofiscal.di

import br.com.taltario.incentivofiscal.data.api.FiscalIncentiveApi
import br.com.taltario.incentivofiscal.data.repository.FiscalIncentiveRepository
import br.com.taltario.incentivofiscal.domain.repository.FiscalIncentiveRepositoryImpl
import br.com.taltario.incentivofiscal.presentation.viewmodel.main.NewMyPlanIncentiveViewModel
import br.com.taltario.incentivofiscal.presentation.viewmodel.updateincome.IncentiveUpdateIncomeViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import retrofit2.Retrofit

val fiscalIncentiveModelModule = module {
    viewModel { NewMyPlanIncentiveViewModel(
        get(),
        get()
    ) }
    viewModel { IncentiveUpdateIncomeViewModel(
        get(),
        get()
    ) }
}

val fiscalIncentiveServiceModule = module {
    // Requires a Retrofit definition from another loaded module; the API proxy is built once and
    // reused.
    single { get<Retrofit>().create(FiscalIncentiveApi::class.java) }
    // factory builds a new repository on every injection, and the cast registers it under the
    // interface type.
    factory { FiscalIncentiveRepositoryImpl(get(), get()) as FiscalIncentiveRepository }
}
