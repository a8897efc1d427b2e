/*
 * Registers the plan review dependencies with Koin, one module for the API and repository and one
 * for the view models. The API is built once from the Retrofit instance in the graph. Each
 * injection of PlanReviewRepository gets a new PlanReviewRepositoryImpl, whose two dependencies
 * are resolved by type. ExtraContributionEmployeeViewModel needs nothing injected.
 */
package br.com.taltario.feature.revisarplano.di

import br.com.taltario.feature.revisarplano.data.api.PlanReviewAPI
import br.com.taltario.feature.revisarplano.data.repository.PlanReviewRepository
import br.com.taltario.feature.revisarplano.domain.repository.PlanReviewRepositoryImpl
import br.com.taltario.feature.revisarplano.presentation.viewmodel.ActualSalaryPlanReviewViewModel
import br.com.taltario.feature.revisarplano.presentation.viewmodel.ComparePlanReviewViewModel
import br.com.taltario.feature.revisarplano.presentation.viewmodel.ExtraContributionEmployeeViewModel
import br.com.taltario.feature.revisarplano.presentation.viewmodel.IntroPlanReviewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val planReviewServiceModule = module {
    single<PlanReviewAPI> { get<Retrofit>().create(PlanReviewAPI::class.java) }
    factory<PlanReviewRepository> { PlanReviewRepositoryImpl(get(), get()) }
}

val planReviewViewModelModule = module {
    viewModel { IntroPlanReviewViewModel(get()) }
    viewModel { ActualSalaryPlanReviewViewModel(get(), get()) }
    viewModel { ExtraContributionEmployeeViewModel() }
    viewModel { ComparePlanReviewViewModel(get(), get()) }
}
