/*
 * Registers the contact feature's two view models with Koin, which resolves each constructor
 * argument from the container by type.
 */
package br.com.taltario.feature.contato.di

import br.com.taltario.feature.contato.presentation.viewModel.OmniChannelViewModel
import br.com.taltario.feature.contato.presentation.viewModel.SendMessageViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val contactViewModelModule = module {

    viewModel { SendMessageViewModel(get(), get()) }

    viewModel { OmniChannelViewModel(get()) }
}
