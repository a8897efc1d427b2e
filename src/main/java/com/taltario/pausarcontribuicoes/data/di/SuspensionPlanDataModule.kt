/*
 * Registers the suspension-plan API and repository with Koin, and relies on Retrofit and
 * CoreSession being provided elsewhere.
 */
package com.taltario.pausarcontribuicoes.data.di

import br.com.taltario.feature.coresession.CoreSession
import com.taltario.pausarcontribuicoes.data.api.SuspensionPlanApi
import com.taltario.pausarcontribuicoes.data.repository.SuspensionPlanRepository
import com.taltario.pausarcontribuicoes.data.repository.SuspensionPlanRepositoryImpl
import org.koin.dsl.module
import retrofit2.Retrofit

val pauseContributionsServiceModule = module {
    // One API instance is created and shared.
    single<SuspensionPlanApi> {
        get<Retrofit>().create(SuspensionPlanApi::class.java)
    }

    // This is a factory, so each lookup builds a new repository.
    factory<SuspensionPlanRepository> {
        SuspensionPlanRepositoryImpl(
            get<SuspensionPlanApi>(),
            get<CoreSession>()
        )
    }
}
