/*
 * Koin modules wiring the bond-choosing screens: the view models are built by constructor
 * injection, and the service module supplies the API, repository and use case they resolve. Each
 * get() is matched by type when an instance is created, so both modules must be loaded, and a
 * Retrofit instance must be declared in some other loaded module.
 */
package br.com.taltario.escolhervinculo.di

import br.com.taltario.escolhervinculo.data.api.ChooseBondApi
import br.com.taltario.escolhervinculo.data.repository.ChooseBondRepository
import br.com.taltario.escolhervinculo.domain.repository.ChooseBondRepositoryImpl
import br.com.taltario.escolhervinculo.domain.usecase.LegalAgeUseCase
import br.com.taltario.escolhervinculo.presentation.viewmodel.acquaBondTerms.AcquaAssociationNumberViewModel
import br.com.taltario.escolhervinculo.presentation.viewmodel.acquaBondTerms.ChooseBondAcquaTermsViewModel
import br.com.taltario.escolhervinculo.presentation.viewmodel.bondMenu.ChooseBondMenuViewModel
import br.com.taltario.escolhervinculo.presentation.viewmodel.bondindicate.BondIndicateViewModel
import br.com.taltario.escolhervinculo.presentation.viewmodel.companybond.ChooseBondCompanyViewModel
import br.com.taltario.escolhervinculo.presentation.viewmodel.cooperativebond.ChooseBondCooperativeViewModel
import br.com.taltario.escolhervinculo.presentation.viewmodel.representantelegal.RepresentanteLegalViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val chooseModelModule = module {
    // The number of get() calls must match each constructor's parameter count, or resolution fails
    // at creation.
    viewModel { ChooseBondMenuViewModel(get(), get(), get()) }
    viewModel { ChooseBondAcquaTermsViewModel(get(), get()) }
    viewModel { RepresentanteLegalViewModel(get()) }
    viewModel { AcquaAssociationNumberViewModel(get(), get()) }
    viewModel { ChooseBondCompanyViewModel(get(), get(), get(), get()) }
    viewModel { ChooseBondCooperativeViewModel(get(), get(), get(), get()) }
    viewModel { BondIndicateViewModel(get(), get(), get(), get()) }
}

val chooseBondServiceModule = module {
    // single creates the API client lazily on first request and reuses it.
    single { get<Retrofit>().create(ChooseBondApi::class.java) }
    // The cast registers it under ChooseBondRepository, so requests for that type resolve; factory
    // makes a new instance per injection.
    factory { ChooseBondRepositoryImpl(get(), get()) as ChooseBondRepository }
    factory { LegalAgeUseCase() }
}
