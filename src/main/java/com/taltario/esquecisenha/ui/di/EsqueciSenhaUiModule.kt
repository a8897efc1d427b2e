/*
 * Registers a Koin view-model factory that builds EsqueciSenhaViewModel from two injected
 * dependencies.
 */
package com.taltario.esquecisenha.ui.di

import com.taltario.esquecisenha.viewmodel.EsqueciSenhaViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val esqueciSenhaModelModule = module {
    viewModel { EsqueciSenhaViewModel(get(), get()) }
}
