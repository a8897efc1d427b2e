/*
 * Registers the extra contribution feature with Koin in two modules: one builds the Retrofit API,
 * repository and use case, the other builds three view models from them. Resolution is lazy, so
 * declaration order inside a module does not matter, but Retrofit, CoreSession and CoreAnalytics
 * must come from some loaded module or get() throws on first resolution.
 */
package br.com.taltario.feature.contribuicaoextra.di

import br.com.taltario.feature.contribuicaoextra.data.api.ExtraContributionApi
import br.com.taltario.feature.contribuicaoextra.data.repository.ExtraContributionRepository
import br.com.taltario.feature.contribuicaoextra.domain.repository.ExtraContributionRepositoryImpl
import br.com.taltario.feature.contribuicaoextra.domain.usecase.ContributionExtraUseCase
import br.com.taltario.feature.contribuicaoextra.domain.usecase.ContributionExtraUseCaseImpl
import br.com.taltario.feature.contribuicaoextra.presentation.viewmodel.ChooseFormExtraContributionViewModel
import br.com.taltario.feature.contribuicaoextra.presentation.viewmodel.GeneratedExtraContributionViewModel
import br.com.taltario.feature.contribuicaoextra.presentation.viewmodel.ScheduleExtraContributionViewModel
import br.com.taltario.feature.coresession.CoreSession
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val extraContributionServiceModule = module {

    // One API proxy per Koin context, shared by every repository instance.
    single {  get<Retrofit>().create(ExtraContributionApi::class.java) }

    factory<ContributionExtraUseCase> {
        ContributionExtraUseCaseImpl(get<ExtraContributionRepository>())
    }

    // Factory scope: each resolution builds a new repository, so each view model below holds one
    // instance and its use case another.
    factory<ExtraContributionRepository> {
        ExtraContributionRepositoryImpl(get<ExtraContributionApi>(), get<CoreSession>())
    }

}

val extraContributionModelModule = module {
   viewModel {
       ChooseFormExtraContributionViewModel(get<CoreAnalytics>())
   }

    viewModel {
        val repository = get<ExtraContributionRepository>()
        val session = get<CoreSession>()
        val analytics = get<CoreAnalytics>()
        val useCase = get<ContributionExtraUseCase>()
        // Constructor order is repository, analytics, session, use case, unlike the resolution
        // order above.
        GeneratedExtraContributionViewModel(repository, analytics, session, useCase)
    }

    viewModel {
        val repository = get<ExtraContributionRepository>()
        val session = get<CoreSession>()
        val analytics = get<CoreAnalytics>()
        val useCase = get<ContributionExtraUseCase>()
        ScheduleExtraContributionViewModel(repository, analytics, session, useCase)
    }

}
