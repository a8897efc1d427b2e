/*
 * Registers the beneficiary feature with Koin: the view models in one module, and the Retrofit API
 * and repository in another, with each constructor argument resolved by type through get().
 */
package br.com.taltario.feature.beneficiario.di

import br.com.taltario.feature.beneficiario.data.api.BeneficiaryApi
import br.com.taltario.feature.beneficiario.data.repository.BeneficiaryRepository
import br.com.taltario.feature.beneficiario.domain.repository.BeneficiaryRepositoryImpl
import br.com.taltario.feature.beneficiario.presetation.viewmodel.detail.BeneficiaryDetailViewModel
import br.com.taltario.feature.beneficiario.presetation.viewmodel.division.BeneficiaryDivisionViewModel
import br.com.taltario.feature.beneficiario.presetation.viewmodel.home.BeneficiaryHomeViewModel
import br.com.taltario.feature.beneficiario.presetation.viewmodel.list.BeneficiaryListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val beneficiaryModelModule = module {
    viewModel { BeneficiaryHomeViewModel(get(), get()) }

    viewModel { BeneficiaryListViewModel(get(), get(), get()) }

    viewModel { BeneficiaryDetailViewModel(get(), get()) }

    viewModel { BeneficiaryDivisionViewModel(get(), get(), get()) }
}

/**
 * BeneficiaryApi is a single built from the Retrofit in the graph, so a Retrofit definition must
 * be loaded with this module; the repository is a factory, giving each consumer a new
 * BeneficiaryRepositoryImpl over that one API.
 */
val beneficiaryServiceModule = module {
    // Service
    single<BeneficiaryApi> { get<Retrofit>().create(BeneficiaryApi::class.java) }

    // Repository
    factory<BeneficiaryRepository> { BeneficiaryRepositoryImpl(get(), get()) }
}
