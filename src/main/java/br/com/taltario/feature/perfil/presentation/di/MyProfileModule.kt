/*
 * Koin module that provides MyProfileViewModel, built with the fixed string "release" and one
 * dependency that Koin resolves through get.
 */
package br.com.taltario.feature.perfil.presentation.di

import br.com.taltario.feature.perfil.presentation.viewmodel.profile.MyProfileViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val myProfileViewModelModule = module {
    viewModel {
        MyProfileViewModel(
            "release",
            get()
        )
    }
}
