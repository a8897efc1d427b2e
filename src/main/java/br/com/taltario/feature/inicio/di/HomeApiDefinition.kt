/*
 * Hands Koin a HomeApi generated by the Retrofit instance that the current scope already provides.
 */
package br.com.taltario.feature.inicio.di

import br.com.taltario.feature.inicio.data.api.HomeApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object HomeApiDefinition : Function2<Scope, DefinitionParameters, HomeApi> {
    override fun invoke(scope: Scope, args: DefinitionParameters): HomeApi =
        scope.get<Retrofit>().create(HomeApi::class.java)
}
