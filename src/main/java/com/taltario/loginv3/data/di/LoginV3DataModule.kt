/*
 * Registers the login data-layer bindings in Koin, with the API kept as one shared instance and
 * the use case and repository built anew for each request.
 */
package com.taltario.loginv3.data.di

import com.taltario.loginv3.data.api.LoginV3Api
import com.taltario.loginv3.data.repository.LoginV3Repository
import com.taltario.loginv3.data.repository.LoginV3RepositoryImpl
import com.taltario.loginv3.data.usecase.LoginV3CredentialManagerUseCase
import org.koin.dsl.module
import retrofit2.Retrofit

internal val loginV3DataServiceModule = module {
    single<LoginV3Api> {
        // A Retrofit instance must be bound in the Koin graph, or resolving this binding throws at
        // runtime.
        get<Retrofit>().create(LoginV3Api::class.java)
    }

    factory {
        // Both constructor arguments are resolved by type from the graph.
        LoginV3CredentialManagerUseCase(
            get(),
            get()
        )
    }

    factory<LoginV3Repository> {
        LoginV3RepositoryImpl(
            get()
        )
    }
}
