/*
 * Registers a Koin module that builds LoginV3ViewModel, resolving all eight constructor arguments
 * from the Koin graph by type.
 */
package com.taltario.loginv3.ui.di

import com.taltario.loginv3.ui.viewmodel.LoginV3ViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val loginV3UIModelModule = module {
    viewModel {
        LoginV3ViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
