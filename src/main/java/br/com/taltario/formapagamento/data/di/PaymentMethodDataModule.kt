/*
 * Wires the payment-method data layer into Koin: one shared API built from the Retrofit instance,
 * and a repository built per request.
 */
package br.com.taltario.formapagamento.data.di

import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.formapagamento.data.data.api.PaymentMethodApi
import br.com.taltario.formapagamento.data.data.repository.PaymentMethodRepository
import br.com.taltario.formapagamento.data.data.repository.PaymentMethodRepositoryImp
import org.koin.dsl.module
import retrofit2.Retrofit

val paymentMethodServiceModule = module {
    single<PaymentMethodApi> {
        get<Retrofit>().create(PaymentMethodApi::class.java)
    }
    // factory, not single: each injection gets a new repository, while the API instance stays
    // shared.
    factory<PaymentMethodRepository> {
        PaymentMethodRepositoryImp(
            get<PaymentMethodApi>(),
            get<CoreSession>()
        )
    }
}
