/*
 * Builds the PriRemindersRepository for Koin by passing PriRemindersRepositoryImpl the
 * PriRemindersApi client and the CoreSession resolved from the scope.
 */
package br.com.taltario.feature.inicio.di

import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.inicio.data.api.PriRemindersApi
import br.com.taltario.feature.inicio.data.repository.PriRemindersRepository
import br.com.taltario.feature.inicio.domain.PriRemindersRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PriRemindersRepositoryDefinition : Function2<Scope, DefinitionParameters, PriRemindersRepository> {
    /**
     * PriRemindersApi is resolved like the others; it must have a Koin definition in scope, or
     * this get fails when the repository is first requested.
     */
    override fun invoke(scope: Scope, args: DefinitionParameters): PriRemindersRepository =
        PriRemindersRepositoryImpl(
            scope.get<PriRemindersApi>(),
            scope.get<CoreSession>(),
        )
}
