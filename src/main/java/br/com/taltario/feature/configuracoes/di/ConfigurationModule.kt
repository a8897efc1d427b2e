/*
 * Koin modules wire the settings feature: the service module builds the Retrofit API once and a
 * new repository on every injection, and the model module builds three view models whose other
 * constructor arguments are resolved from the graph by type.
 */
package br.com.taltario.feature.configuracoes.di

import br.com.taltario.feature.configuracoes.data.api.ConfigurationApi
import br.com.taltario.feature.configuracoes.data.repository.ConfigurationRepository
import br.com.taltario.feature.configuracoes.domain.repository.ConfigurationRepositoryImpl
import br.com.taltario.feature.configuracoes.presentation.viewmodel.changepassword.ChangePasswordViewModel
import br.com.taltario.feature.configuracoes.presentation.viewmodel.configuration.ConfigurationViewModel
import br.com.taltario.feature.configuracoes.presentation.viewmodel.information.InformationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val configurationServiceModule = module {
    single { get<Retrofit>().create(ConfigurationApi::class.java) }

    // The cast registers the implementation under the interface type, so requests for
    // ConfigurationRepository resolve to this factory.
    factory {
        ConfigurationRepositoryImpl(
            get(),
            get()
        ) as ConfigurationRepository
    }
}

val configurationModelModule = module {
    viewModel {
        ConfigurationViewModel(
            get(),
            get()
        )
    }
    viewModel {

        // Device strings are read each time this view model is created; the first letter is
        // uppercased, so "pixel" becomes "Pixel", while the release is passed unchanged.
        val model: String = android.os.Build.MODEL.replaceFirstChar(Char::uppercase)
        val manufacturer: String = android.os.Build.MANUFACTURER.replaceFirstChar(Char::uppercase)
        val release: String = android.os.Build.VERSION.RELEASE
        InformationViewModel(
            model,
            manufacturer,
            release,
            get(),
            get(),
            get()
        )
    }
    viewModel {
        ChangePasswordViewModel(
            get(),
            get(),
            get()
        )
    }
}
