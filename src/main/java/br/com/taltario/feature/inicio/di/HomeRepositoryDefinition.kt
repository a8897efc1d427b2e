/*
 * Builds the HomeRepository for Koin by giving HomeRepositoryImpl the HomeApi client and the
 * CoreSession, both looked up in the scope.
 */
package br.com.taltario.feature.inicio.di

import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.inicio.data.api.HomeApi
import br.com.taltario.feature.inicio.data.repository.HomeRepository
import br.com.taltario.feature.inicio.domain.HomeRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeRepositoryDefinition : Function2<Scope, DefinitionParameters, HomeRepository> {
    /**
     * Arguments must follow the constructor's parameter order.
     */
    override fun invoke(scope: Scope, args: DefinitionParameters): HomeRepository =
        HomeRepositoryImpl(
            scope.get<HomeApi>(),
            scope.get<CoreSession>(),
        )
}
