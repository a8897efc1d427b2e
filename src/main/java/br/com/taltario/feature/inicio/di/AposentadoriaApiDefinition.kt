/*
 * Gives Koin an AposentadoriaApi by fetching the Retrofit instance already registered in the scope
 * and letting Retrofit generate the interface implementation at runtime.
 */
package br.com.taltario.feature.inicio.di

import br.com.taltario.feature.inicio.data.api.AposentadoriaApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object AposentadoriaApiDefinition : Function2<Scope, DefinitionParameters, AposentadoriaApi> {
    override fun invoke(scope: Scope, args: DefinitionParameters): AposentadoriaApi =
        scope.get<Retrofit>().create(AposentadoriaApi::class.java)
}
