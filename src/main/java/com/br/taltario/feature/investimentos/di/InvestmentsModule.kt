/*
 * Declares two Koin modules. The service module creates one InvestmentsAPI and one
 * InvestProfileApi from the Retrofit instance Koin already holds. It also builds a new repository
 * each time one is requested, filling its constructor arguments by type. The view-model module
 * builds the three view models from those definitions.
 */
package com.br.taltario.feature.investimentos.di

import com.br.taltario.feature.investimentos.data.api.InvestProfileApi
import com.br.taltario.feature.investimentos.data.api.InvestmentsAPI
import com.br.taltario.feature.investimentos.data.repository.InvestProfileRepository
import com.br.taltario.feature.investimentos.data.repository.InvestmentsRepository
import com.br.taltario.feature.investimentos.domain.InvestRepositoryImpl
import com.br.taltario.feature.investimentos.domain.repository.InvestmentsRepositoryImpl
import com.br.taltario.feature.investimentos.presentation.viewmodel.InvestProfileViewModel
import com.br.taltario.feature.investimentos.presentation.viewmodel.InvestmentPolicyViewModel
import com.br.taltario.feature.investimentos.presentation.viewmodel.InvestmentsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val investmentsServiceModule = module {
    single { get<Retrofit>().create(InvestmentsAPI::class.java) }
    single { get<Retrofit>().create(InvestProfileApi::class.java) }
    // factory gives each requester its own repository instance, while the APIs above stay single
    // per container.
    factory<InvestmentsRepository> { InvestmentsRepositoryImpl(get(), get()) }
    factory<InvestProfileRepository> { InvestRepositoryImpl(get(), get()) }
}

val investmentsViewModelModule = module {
    viewModel { InvestmentsViewModel(get(), get(), get()) }
    viewModel { InvestmentPolicyViewModel(get()) }
    viewModel { InvestProfileViewModel(get()) }
}
