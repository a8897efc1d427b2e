/*
 * Koin wiring for the payment-option feature: the service module builds the Retrofit API and the
 * repository, and the view model module combines that repository with the session, analytics and
 * common repository.
 */
package br.com.taltario.feature.formapagamento.di

import br.com.taltario.common.repository.remote.CommonRepository
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.formapagamento.data.api.PaymentOptionAPI
import br.com.taltario.feature.formapagamento.data.repository.PaymentOptionRepository
import br.com.taltario.feature.formapagamento.presentation.viewmodel.PaymentOptionRepositoryImpl
import br.com.taltario.feature.formapagamento.presentation.viewmodel.PaymentOptionViewModel
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val paymentOptionViewModelModule = module {
viewModel {
    val session = get<CoreSession>()
    val repository = get<PaymentOptionRepository>()
    val analytics = get<CoreAnalytics>()
    val commonRepository = get<CommonRepository>()
    PaymentOptionViewModel(repository, commonRepository, session, analytics)
    }

}

val paymentOptionServiceModule = module {
    // single creates one API instance per Koin container, built lazily from the Retrofit
    // definition the first time it is requested.
    single { get<Retrofit>().create(PaymentOptionAPI::class.java) }
    // factory builds a new repository on every resolution, so each view model gets its own
    // instance.
    factory<PaymentOptionRepository> {
        PaymentOptionRepositoryImpl(get(), get())
    }
}
