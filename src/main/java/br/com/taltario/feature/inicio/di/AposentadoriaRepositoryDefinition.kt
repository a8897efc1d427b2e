/*
 * Builds the AposentadoriaRepository for Koin by wrapping AposentadoriaRepositoryImpl around the
 * API client and the CoreSession, both resolved from the same scope.
 */
package br.com.taltario.feature.inicio.di

import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.inicio.data.api.AposentadoriaApi
import br.com.taltario.feature.inicio.data.repository.AposentadoriaRepository
import br.com.taltario.feature.inicio.domain.AposentadoriaRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AposentadoriaRepositoryDefinition : Function2<Scope, DefinitionParameters, AposentadoriaRepository> {
    /**
     * Both lookups happen on each invoke, in constructor order; if either type has no Koin
     * definition, resolution fails here.
     */
    override fun invoke(scope: Scope, args: DefinitionParameters): AposentadoriaRepository =
        AposentadoriaRepositoryImpl(
            scope.get<AposentadoriaApi>(),
            scope.get<CoreSession>(),
        )
}
