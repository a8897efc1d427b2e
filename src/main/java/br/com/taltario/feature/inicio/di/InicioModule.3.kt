/*
 * Builds the Koin dependency graph for the inicio feature. One module registers repositories as
 * app-wide singletons. The other registers view models that Koin creates per ViewModel owner.
 * Every get() is looked up by the parameter's type only when an instance is first requested. So
 * both modules must be loaded into the same Koin application before any of these view models is
 * built, or lookup fails at that moment rather than at startup.
 */
package br.com.taltario.feature.inicio.di

import br.com.taltario.feature.inicio.data.repository.AposentadoriaRepository
import br.com.taltario.feature.inicio.data.repository.BeneficiosCooprevRepository
import br.com.taltario.feature.inicio.data.repository.HomeRepository
import br.com.taltario.feature.inicio.data.repository.IndicarFamiliarRepository
import br.com.taltario.feature.inicio.data.repository.NotificacaoRepository
import br.com.taltario.feature.inicio.data.repository.PriRemindersRepository
import br.com.taltario.feature.inicio.presentation.banner.viewmodel.BannerViewModel
import br.com.taltario.feature.inicio.presentation.homeGuest.viewmodel.HomeViewModel
import br.com.taltario.feature.inicio.presentation.homev3.secao.aposentadoria.viewmodel.AposentadoriaSecaoViewModel
import br.com.taltario.feature.inicio.presentation.homev3.secao.beneficiarios.viewmodel.BeneficiarySectionViewModel
import br.com.taltario.feature.inicio.presentation.homev3.secao.compartilhe.viewmodel.IndicarFamiliarViewModel
import br.com.taltario.feature.inicio.presentation.homev3.secao.cooprev.viewmodel.BeneficiosCooprevViewModel
import br.com.taltario.feature.inicio.presentation.homev3.secao.facaAcontecer.viewmodel.FacaAcontecerViewModel
import br.com.taltario.feature.inicio.presentation.homev3.secao.fiqueDeOlho.viewmodel.FiqueDeOlhoViewModel
import br.com.taltario.feature.inicio.presentation.homev3.secao.protecaoFamiliar.viewmodel.SecaoProtecaoFamiliarViewModel
import br.com.taltario.feature.inicio.presentation.homev3.secao.tireSuaDuvidas.viewmodel.SecaoTireSuasDuvidasViewModel
import br.com.taltario.feature.inicio.presentation.homev3.viewmodel.HomeV3ViewModel
import br.com.taltario.feature.inicio.presentation.notification.viewmodel.NotificationViewModel
import br.com.taltario.feature.inicio.presentation.pri.viewmodel.PriRemindersViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * single creates each repository lazily on first use and then shares that one instance. Each
 * repository takes one constructor argument, which Koin finds by its type.
 */
val inicioServiceModule = module {
    single { HomeRepository(get()) }
    single { NotificacaoRepository(get()) }
    single { IndicarFamiliarRepository(get()) }
    single { AposentadoriaRepository(get()) }
    single { BeneficiosCooprevRepository(get()) }
    single { PriRemindersRepository(get()) }
}

val inicioModelModule = module {
    // Named arguments tie each dependency to its parameter explicitly, but get() still finds each
    // one by its declared type.
    viewModel {
        HomeViewModel(
            stepsRepository = get(),
            commonRepository = get(),
            coreSession = get()
        )
    }
    // Kotlin infers the type of each positional get() from its parameter. Lookup therefore depends
    // on types, not on order. Seven separate lookups run for each new HomeV3ViewModel.
    viewModel { HomeV3ViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { IndicarFamiliarViewModel(get(), get()) }
    viewModel { AposentadoriaSecaoViewModel(get(), get(), get()) }
    viewModel { BeneficiosCooprevViewModel(get(), get(), get()) }
    viewModel { PriRemindersViewModel(get(), get()) }
    viewModel { NotificationViewModel(get(), get()) }
    viewModel { BannerViewModel(get()) }
    viewModel { SecaoProtecaoFamiliarViewModel(get(), get()) }
    viewModel { SecaoTireSuasDuvidasViewModel(get()) }
    viewModel { FiqueDeOlhoViewModel(get(), get()) }
    viewModel { FacaAcontecerViewModel(get(), get()) }
    viewModel { BeneficiarySectionViewModel(get(), get()) }
}
