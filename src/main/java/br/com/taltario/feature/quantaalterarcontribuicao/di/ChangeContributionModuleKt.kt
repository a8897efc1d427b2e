/*
 * Koin modules that wire the contribution-change feature: one ChangeContributionAPI built from an
 * already registered Retrofit, a ChangeContributionRepositoryImpl, and
 * UpdateContributionViewModel. Both modules must be loaded, along with definitions for Retrofit,
 * coreSession and mixPanel, or get() fails when it resolves them.
 */
@file:JvmName("ChangeContributionModuleKt")

package br.com.taltario.feature.quantaalterarcontribuicao.di

import br.com.taltario.feature.quantaalterarcontribuicao.data.api.ChangeContributionAPI
import br.com.taltario.feature.quantaalterarcontribuicao.data.repository.ChangeContributionRepository
import br.com.taltario.feature.quantaalterarcontribuicao.domain.repository.ChangeContributionRepositoryImpl
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.viewmodel.UpdateContributionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val changeContributionModule = module {
    single<ChangeContributionAPI> {
        (get() as Retrofit).create(
            ChangeContributionAPI::class.java
        )
    }

    // This is a factory, so each injection gets a new repository instance, while all instances
    // share the one API.
    factory<ChangeContributionRepository> {
        ChangeContributionRepositoryImpl(
            api = get(),
            coreSession = get(),
        )
    }
}

val updateContributionViewModelModule = module {
    viewModel {
        UpdateContributionViewModel(
            repository = get(),
            coreSession = get(),
            mixPanel = get(),
        )
    }
}
