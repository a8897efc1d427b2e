/*
 * Gives Koin a NotificacaoApi whose implementation comes from the Retrofit instance registered in
 * the scope.
 */
package br.com.taltario.feature.inicio.di

import br.com.taltario.feature.inicio.data.api.NotificacaoApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object NotificacaoApiDefinition : Function2<Scope, DefinitionParameters, NotificacaoApi> {
    override fun invoke(scope: Scope, args: DefinitionParameters): NotificacaoApi =
        scope.get<Retrofit>().create(NotificacaoApi::class.java)
}
