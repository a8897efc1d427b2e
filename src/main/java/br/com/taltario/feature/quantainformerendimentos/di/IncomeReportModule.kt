/*
 * Koin modules that wire the feature together. The service module builds the API and the
 * repository, and the view model module injects that repository with analytics and session
 * objects. Retrofit, CoreAnalytics and CoreSession must be defined in other loaded modules.
 */
package br.com.taltario.feature.quantainformerendimentos.di

import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.quantainformerendimentos.data.api.IncomeReportApi
import br.com.taltario.feature.quantainformerendimentos.data.repository.IncomeReportRepository
import br.com.taltario.feature.quantainformerendimentos.domain.repository.IncomeReportRepositoryImpl
import br.com.taltario.feature.quantainformerendimentos.presentation.viewmodel.IncomeReportViewModel
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val incomeReportViewModelModule = module {
    viewModel {
        IncomeReportViewModel(
            get<IncomeReportRepository>(),
            get<CoreAnalytics>(),
            get<CoreSession>()
        )
    }
}

val incomeReportServiceModule = module {
    single {
        // single, so one API proxy is created from the shared Retrofit and reused.
        get<Retrofit>().create(
            IncomeReportApi::class.java
        )
    }
    factory {
        // factory gives a new repository on each lookup. The cast registers it under the interface
        // type that the view model requests.
        IncomeReportRepositoryImpl(
            get<IncomeReportApi>()
        ) as IncomeReportRepository
    }
}
