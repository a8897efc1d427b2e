/*
 * Registers the payment view models in a Koin module, each built with constructor arguments that
 * get() resolves from the container when that view model is requested.
 */
package br.com.taltario.feature.pagamentos.ui.di

import br.com.taltario.feature.pagamentos.ui.viewmodel.PaymentDebitViewModel
import br.com.taltario.feature.pagamentos.ui.viewmodel.PaymentDueViewModel
import br.com.taltario.feature.pagamentos.ui.viewmodel.PaymentLateViewModel
import br.com.taltario.feature.pagamentos.ui.viewmodel.PaymentMainViewModel
import br.com.taltario.feature.pagamentos.ui.viewmodel.PaymentNoDueViewModel
import br.com.taltario.feature.pagamentos.ui.viewmodel.PaymentViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val pagamentosUiModule = module {
	viewModel { PaymentDebitViewModel(
		repository = get(),
		coreSession = get(),
		mixPanel = get(),
	) }
	viewModel { PaymentDueViewModel(
		repository = get(),
		coreSession = get(),
		mixPanel = get(),
	) }
	// Needs only the analytics dependency, so it can be created without repository or session
	// bindings.
	viewModel { PaymentNoDueViewModel(
		mixPanel = get(),
	) }
	viewModel { PaymentLateViewModel(
		repository = get(),
		coreSession = get(),
		mixPanel = get(),
	) }
	// Takes the repository but no core session, unlike the debit, due and late models.
	viewModel { PaymentMainViewModel(
		repository = get(),
		mixPanel = get(),
	) }
	viewModel { PaymentViewModel(
		mixPanel = get(),
	) }
}
