/*
 * Registers the three migration-screen view models in a Koin module through viewModel factories.
 * Each factory resolves AdequarPerfilRepository and one other dependency from the container when
 * it runs. None of those dependencies are declared in this module, so they must come from other
 * loaded modules.
 */
package com.taltario.adequarperfilinvestimento.ui.di

import br.com.taltario.feature.coresession.CoreSession

import com.taltario.adequarperfilinvestimento.data.repository.AdequarPerfilRepository
import com.taltario.adequarperfilinvestimento.ui.viewmodels.PlanMigrationConfirmChangViewModel
import com.taltario.adequarperfilinvestimento.ui.viewmodels.PlanMigrationInvestmentProfilesViewModel
import com.taltario.adequarperfilinvestimento.ui.viewmodels.PlanMigrationMainViewModel
import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val adequarPerfilInvestimentoModuleUi =
    module {

        viewModel {
            PlanMigrationMainViewModel(get<AdequarPerfilRepository>(), get<CoreAnalytics>())
        }

        viewModel {
            PlanMigrationConfirmChangViewModel(
                get<AdequarPerfilRepository>(),
                get<CoreAnalytics>()
            )
        }

        // Unlike the other two view models, this one takes CoreSession instead of CoreAnalytics.
        viewModel {
            PlanMigrationInvestmentProfilesViewModel(
                get<AdequarPerfilRepository>(),
                get<CoreSession>()
            )
        }
    }
