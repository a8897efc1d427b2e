/*
 * Koin modules for the PPE feature: PpeAPI is built once from Retrofit, and each PpeRepository
 * lookup builds a fresh PpeRepositoryImpl.
 */
package br.com.taltario.feature.ppe.di

import br.com.taltario.feature.ppe.data.api.PpeAPI
import br.com.taltario.feature.ppe.data.repository.PpeRepository
import br.com.taltario.feature.ppe.domain.repository.PpeRepositoryImpl
import br.com.taltario.feature.ppe.presentation.viewmodel.PpeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val ppeViewModelModule = module {
    viewModel {
        PpeViewModel(
            get(),
            get()
        )
    }
}

val ppeServiceModule = module {
    single<PpeAPI> {
        // Requires a Retrofit definition registered in Koin; without it, resolving PpeAPI fails at
        // runtime.
        get<Retrofit>().create(PpeAPI::class.java)
    }
    factory<PpeRepository> {
        PpeRepositoryImpl(
            get(),
            get()
        )
    }
}
