/*
 * Koin modules for this feature. The service module builds PaymentWayApi from the Retrofit
 * instance in the graph and binds PaymentWayRepository to PaymentWayRepositoryImpl. The model
 * module registers both view models, and Koin resolves their constructor arguments with get().
 */
package br.com.taltario.formarecebimento.di

import br.com.taltario.formarecebimento.data.api.PaymentWayApi
import br.com.taltario.formarecebimento.data.repository.PaymentWayRepository
import br.com.taltario.formarecebimento.domain.PaymentWayRepositoryImpl
import br.com.taltario.formarecebimento.presentation.viewmodel.PaymentWayChangeViewModel
import br.com.taltario.formarecebimento.presentation.viewmodel.PaymentWayViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import retrofit2.Retrofit

val paymentWayModelModule = module {
    viewModel { PaymentWayChangeViewModel(get(), get(), get()) }
    viewModel { PaymentWayViewModel(get()) }
}

val paymentWayServiceModule = module {
    // single keeps one API instance per Koin container; a Retrofit definition must be in the graph
    // or resolution fails on first use.
    single { get<Retrofit>().create(PaymentWayApi::class.java) }
    // factory builds a new repository on each injection.
    factory<PaymentWayRepository> { PaymentWayRepositoryImpl(get()) }
}
