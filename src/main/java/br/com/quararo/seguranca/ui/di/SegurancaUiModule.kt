/*
 * Declares a Koin module that builds the code validation view model, pulling its repository,
 * session, feature flag and analytics dependencies from the container.
 */
package br.com.quararo.seguranca.ui.di

import br.com.quararo.seguranca.ui.viewmodel.CodeValidationViewModel
import br.com.taltario.common.featureflag.LocalFeatureFlag
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.seguranca.data.repository.SegurancaRepository
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val segurancaModelModule = module {
    viewModel {
        // Each get resolves by type, so a missing binding fails only when this view model is first
        // requested.
        CodeValidationViewModel(
            repository = get<SegurancaRepository>(),
            coreSession = get<CoreSession>(),
            localFeatureFlag = get<LocalFeatureFlag>(),
            mixPanel = get<CoreAnalytics>()
        )
    }
}
