/*
 * Builds a NotificacaoRepositoryImpl for Koin from the NotificacaoApi and CoreSession found in the
 * given scope, in the Scope-plus-parameters shape that Koin uses for definitions.
 */
package br.com.taltario.feature.inicio.di

import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.inicio.data.api.NotificacaoApi
import br.com.taltario.feature.inicio.data.repository.NotificacaoRepository
import br.com.taltario.feature.inicio.domain.NotificacaoRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificacaoRepositoryFactory : Function2<Scope, DefinitionParameters,
    NotificacaoRepository> {
  /**
   * A new repository is built on every call, and only the scope supplies its dependencies.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificacaoRepository =
      NotificacaoRepositoryImpl(
    scope.get<NotificacaoApi>(),
    scope.get<CoreSession>(),
  )
}
