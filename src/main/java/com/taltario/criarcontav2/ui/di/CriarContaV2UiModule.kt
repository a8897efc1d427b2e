/*
 * Registers a Koin module that builds CriarContaV2ViewModel, resolving both constructor arguments
 * from the Koin graph.
 */
package com.taltario.criarcontav2.ui.di

import com.taltario.criarcontav2.ui.viewmodel.CriarContaV2ViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

public val criarContaV2ModelModule: Module =
  module {
    viewModel { CriarContaV2ViewModel(get(), get()) }
  }
