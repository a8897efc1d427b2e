/*
 * Provides Koin with an IndicarFamiliarApi by having the scoped Retrofit instance create an
 * implementation of that interface at runtime.
 */
package br.com.taltario.feature.inicio.di

import br.com.taltario.feature.inicio.data.api.IndicarFamiliarApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object IndicarFamiliarApiDefinition : Function2<Scope, DefinitionParameters, IndicarFamiliarApi> {
    override fun invoke(scope: Scope, args: DefinitionParameters): IndicarFamiliarApi =
        scope.get<Retrofit>().create(IndicarFamiliarApi::class.java)
}
