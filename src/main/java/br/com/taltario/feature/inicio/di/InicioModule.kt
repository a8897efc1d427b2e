/*
 * Declares the Koin modules for this feature: one supplies view models, and the other supplies
 * Retrofit API clients and the repositories built on them. Dependencies flow from a Retrofit
 * instance, which must be resolvable from the loaded modules, to single API clients, then to
 * repositories created anew on each request, and then into view models. In those view models, each
 * get() resolves the type of the constructor parameter it fills. Koin resolves these lazily, so a
 * missing definition surfaces only when the dependent object is first requested.
 */
package br.com.taltario.feature.inicio.di

import br.com.taltario.feature.inicio.data.api.AposentadoriaApi
import br.com.taltario.feature.inicio.data.api.BannerApi
import br.com.taltario.feature.inicio.data.api.BeneficiosCooprevApi
import br.com.taltario.feature.inicio.data.api.HomeApi
import br.com.taltario.feature.inicio.data.api.IndicarFamiliarApi
import br.com.taltario.feature.inicio.data.api.NotificacaoApi
import br.com.taltario.feature.inicio.data.api.PriRemindersApi
import br.com.taltario.feature.inicio.data.repository.AposentadoriaRepository
import br.com.taltario.feature.inicio.data.repository.BannerRepository
import br.com.taltario.feature.inicio.data.repository.BeneficiosCooprevRepository
import br.com.taltario.feature.inicio.data.repository.HomeRepository
import br.com.taltario.feature.inicio.data.repository.IndicarFamiliarRepository
import br.com.taltario.feature.inicio.data.repository.NotificacaoRepository
import br.com.taltario.feature.inicio.data.repository.PriRemindersRepository
import br.com.taltario.feature.inicio.domain.AposentadoriaRepositoryImpl
import br.com.taltario.feature.inicio.domain.BannerRepositoryImpl
import br.com.taltario.feature.inicio.domain.BeneficiosCooprevRepositoryImpl
import br.com.taltario.feature.inicio.domain.HomeRepositoryImpl
import br.com.taltario.feature.inicio.domain.IndicarFamiliarRepositoryImpl
import br.com.taltario.feature.inicio.domain.NotificacaoRepositoryImpl
import br.com.taltario.feature.inicio.domain.PriRemindersRepositoryImpl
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
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * View models are registered with Koin's viewModel DSL, so they are created through the Android
 * ViewModel machinery and kept with their owner across configuration changes.
 */
internal val inicioModelModule: Module = module {
  viewModel { HomeViewModel(get(),get(),get()) }
  viewModel { BannerViewModel(get()) }
  viewModel { BeneficiosCooprevViewModel(get(), get(), get()) }
  viewModel { PriRemindersViewModel(get(), get()) }
  viewModel { NotificationViewModel(get(), get()) }
  viewModel { IndicarFamiliarViewModel(get(), get()) }
  // HomeV3ViewModel takes seven resolved dependencies; if its constructor changes, the number of
  // get() calls must change with it, since each get() infers its type from the parameter it fills.
  viewModel { HomeV3ViewModel(get(), get(), get(), get(), get(), get(), get()) }
  // Inside the definition lambda, this is the Koin Scope and it is the definition parameters, both
  // handed to the Function2 objects that build these view models.
  viewModel { SaldoAtivoViewModelDefinition(this, it) }
  viewModel { SaldoAposentadoriaViewModelDefinition(this, it) }
  viewModel { BeneficiarySectionViewModel(get(), get()) }
  viewModel { FacaAcontecerViewModel(get(), get()) }
  viewModel { FiqueDeOlhoViewModel(get(), get()) }
  viewModel { SecaoTireSuasDuvidasViewModel(get()) }
  viewModel { AposentadoriaSecaoViewModel(get(), get(), get()) }
  viewModel { SecaoProtecaoFamiliarViewModel(get(), get()) }
}

/**
 * Unlike inicioModelModule, this module is public, so it can be loaded from outside this module;
 * its API clients need a Retrofit definition in the same Koin container.
 */
val inicioServiceModule = module {
    // Retrofit Services
    single<PriRemindersApi> { get<Retrofit>().create(PriRemindersApi::class.java) }
    // single keeps one generated Retrofit client per Koin container, so every repository shares
    // the same proxy for each interface.
    single<BeneficiosCooprevApi> { get<Retrofit>().create(BeneficiosCooprevApi::class.java) }
    single<BannerApi> { get<Retrofit>().create(BannerApi::class.java) }
    single<NotificacaoApi> { get<Retrofit>().create(NotificacaoApi::class.java) }
    single<IndicarFamiliarApi> { get<Retrofit>().create(IndicarFamiliarApi::class.java) }
    single<HomeApi> { get<Retrofit>().create(HomeApi::class.java) }
    single<AposentadoriaApi> { get<Retrofit>().create(AposentadoriaApi::class.java) }

    // Repositories
    factory<BeneficiosCooprevRepository> { BeneficiosCooprevRepositoryImpl(get()) }
    // Repositories use factory, so each resolution, and therefore each view model that asks for
    // one, gets a new instance; the two-argument ones pair an API with a second dependency
    // resolved by type, such as the CoreSession used by the factory objects in this package.
    factory<PriRemindersRepository> { PriRemindersRepositoryImpl(get(), get()) }
    factory<BannerRepository> { BannerRepositoryImpl(get(), get()) }
    factory<NotificacaoRepository> { NotificacaoRepositoryImpl(get(), get()) }
    factory<IndicarFamiliarRepository> { IndicarFamiliarRepositoryImpl(get(), get()) }
    factory<HomeRepository> { HomeRepositoryImpl(get(), get()) }
    factory<AposentadoriaRepository> { AposentadoriaRepositoryImpl(get(), get()) }
}
