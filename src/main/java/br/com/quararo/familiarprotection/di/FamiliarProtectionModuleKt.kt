/*
 * Registers Koin definitions for the risk-cover and single-risk screens in two modules, which must
 * be loaded alongside the modules that provide Retrofit and the other injected types. The first
 * module turns the shared Retrofit instance into a RiskCoverAPI and wraps it in a repository. The
 * second builds each screen's ViewModel, resolving the repository and other dependencies from the
 * graph by type. Resolution is lazy, so a missing definition fails only when something first asks
 * for it.
 */
package br.com.quararo.familiarprotection.di

import br.com.quararo.familiarprotection.data.api.RiskCoverAPI
import br.com.quararo.familiarprotection.data.repository.RiskCoverRepository
import br.com.quararo.familiarprotection.domain.repository.RiskCoverRepositoryImpl
import br.com.quararo.familiarprotection.presentation.viewmodel.riskCover.RiskCoverDetailViewModel
import br.com.quararo.familiarprotection.presentation.viewmodel.riskCover.RiskCoverHireCoverViewModel
import br.com.quararo.familiarprotection.presentation.viewmodel.riskCover.RiskCoverInitViewModel
import br.com.quararo.familiarprotection.presentation.viewmodel.riskCover.RiskCoverPolicyListViewModel
import br.com.quararo.familiarprotection.presentation.viewmodel.riskCover.RiskCoverReasonViewModel
import br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk.SingleRiskAssistantViewModel
import br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk.SingleRiskChoiceViewModel
import br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk.SingleRiskCoverIntroViewModel
import br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk.SingleRiskEditViewModel
import br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk.SingleRiskQuestionViewModel
import br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk.SingleRiskResumeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val familiarProtectionRepository = module {

    // Koin creates one proxy on first request and reuses it across the whole app.
    single<RiskCoverAPI> {
        get<Retrofit>().create(RiskCoverAPI::class.java)
    }

    // factory gives each consumer a new repository, while the API it wraps stays the single shared
    // instance.
    factory<RiskCoverRepository> {
        RiskCoverRepositoryImpl(
            riskCoverAPI = get(),
            coreSession = get()
        )
    }
}

val familiarProtectionViewModelModule = module {
    // Each instance is scoped to the requesting ViewModelStoreOwner, so it survives configuration
    // changes and is cleared with that owner.
    viewModel {
        RiskCoverInitViewModel(get())
    }

    viewModel {
        RiskCoverPolicyListViewModel(get())
    }

    viewModel {
        // Each positional get() takes its type from the matching constructor parameter.
        RiskCoverDetailViewModel(get(), get(), get())
    }

    viewModel {
        RiskCoverReasonViewModel(coreSession = get(),
            riskCoverRepository = get(),
            mixPanel = get())
    }

    viewModel {
        RiskCoverHireCoverViewModel(get(), get(), get())
    }

    viewModel {
        SingleRiskChoiceViewModel(get(), get(), get())
    }

    viewModel {
        SingleRiskQuestionViewModel(get())
    }

    viewModel {
        SingleRiskAssistantViewModel(get(), get())
    }

    viewModel {
        SingleRiskEditViewModel(get(), get(), get())
    }

    viewModel {
        SingleRiskResumeViewModel(get(), get(), get())
    }

    viewModel {
        SingleRiskCoverIntroViewModel(get())
    }
}
