/*
 * Declares a Koin module that lets Android screens obtain their payment-method view models, with
 * each constructor argument filled in by get().
 */
package br.com.taltario.formapagamento.ui.di

import br.com.taltario.formapagamento.ui.viewmodel.EditPaymentBoletoViewModel
import br.com.taltario.formapagamento.ui.viewmodel.EditPaymentDebitViewModel
import br.com.taltario.formapagamento.ui.viewmodel.NewPaymentMethodViewModel
import br.com.taltario.formapagamento.ui.viewmodel.PaymentMethodViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val paymentMethodModelModule = module {

    viewModel {
        // Each get() is resolved by its parameter's type, and none of these types is declared
        // here, so another loaded Koin module must provide them or creation fails at runtime.
        PaymentMethodViewModel(
            get(),
            get(),
            get()
        )
    }

    viewModel {
        NewPaymentMethodViewModel(get())
    }

    viewModel {
        EditPaymentBoletoViewModel(
            get(),
            get(),
            get()
        )
    }

    viewModel {
        EditPaymentDebitViewModel(
            get(),
            get(),
            get()
        )
    }

}
