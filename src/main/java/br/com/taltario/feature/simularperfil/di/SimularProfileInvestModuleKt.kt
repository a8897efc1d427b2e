/*
 * Koin module that provides the profile simulation view model, with both constructor arguments
 * resolved from the container.
 */
package br.com.taltario.feature.simularperfil.di

import br.com.taltario.feature.simularperfil.presentation.viewmodel.ProfileInvestorSimulationViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val simulateProfileInvestServiceModule = module {

    viewModel {
        ProfileInvestorSimulationViewModel(get(), get())
    }
}
