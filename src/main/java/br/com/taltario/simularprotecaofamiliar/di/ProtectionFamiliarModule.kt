/*
 * Registers Koin definitions for the protection simulation feature: one module supplies the view
 * model with four resolved dependencies, the other builds the API from a Retrofit instance and the
 * repository from that API plus one more resolved dependency.
 */
package br.com.taltario.simularprotecaofamiliar.di

import br.com.taltario.simularprotecaofamiliar.data.api.ProtectionFamiliarApi
import br.com.taltario.simularprotecaofamiliar.data.repository.ProtectionFamiliarRepository
import br.com.taltario.simularprotecaofamiliar.domain.repository.ProtectionFamiliarRepositoryImpl
import br.com.taltario.simularprotecaofamiliar.presentation.viewmodel.ProtectionFamiliarViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val protectionFamiliarModelModule = module {
    viewModel {
        ProtectionFamiliarViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
}

val protectionFamiliarServiceModule = module {
    single {
        get<Retrofit>().create(ProtectionFamiliarApi::class.java)
    }

    // The factory scope builds a new repository on each resolution, while the API above is a
    // shared single.
    factory<ProtectionFamiliarRepository> {
        ProtectionFamiliarRepositoryImpl(
            get<ProtectionFamiliarApi>(),
            get()
        )
    }
}
