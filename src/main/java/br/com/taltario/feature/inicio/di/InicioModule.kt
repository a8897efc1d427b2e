package br.com.taltario.feature.inicio.di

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

/**
 * Each viewModel entry creates an instance tied to the requesting ViewModelStoreOwner. Every get()
 * resolves one constructor argument by that parameter's type. A missing definition surfaces when
 * the ViewModel is first requested, not when the module loads.
 */
internal val inicioModelModule: Module = module {
  viewModel { HomeViewModel(get(),get(),get()) }
  viewModel { BannerViewModel(get(),get()) }
  viewModel { BeneficiosCooprevViewModel(get(), get(), get()) }
  viewModel { PriRemindersViewModel(get(), get()) }
  viewModel { NotificationViewModel(get(), get(), get()) }
  viewModel { IndicarFamiliarViewModel(get(), get()) }
  viewModel { HomeV3ViewModel(get(), get(), get(), get(), get()) }
  // Passes this scope and the injection parameters (it) to the definition object, which builds the
  // ViewModel itself.
  viewModel { SaldoAtivoViewModelDefinition(this, it) }
  viewModel { SaldoAposentadoriaViewModelDefinition(this, it) }
  viewModel { BeneficiarySectionViewModel(get(), get()) }
  viewModel { FacaAcontecerViewModel(get()) }
  viewModel { FiqueDeOlhoViewModel(get()) }
  viewModel { SecaoTireSuasDuvidasViewModel(get()) }
  viewModel { AposentadoriaSecaoViewModel(get(), get()) }
  viewModel { SecaoProtecaoFamiliarViewModel(get()) }
}
