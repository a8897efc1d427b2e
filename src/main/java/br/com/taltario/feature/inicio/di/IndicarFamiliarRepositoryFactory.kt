/*
 * Builds an IndicarFamiliarRepositoryImpl for Koin by resolving its IndicarFamiliarApi and
 * CoreSession from the given scope, in the Scope-plus-parameters shape that Koin uses for
 * definitions.
 */
package br.com.taltario.feature.inicio.di

import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.inicio.data.api.IndicarFamiliarApi
import br.com.taltario.feature.inicio.data.repository.IndicarFamiliarRepository
import br.com.taltario.feature.inicio.domain.IndicarFamiliarRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IndicarFamiliarRepositoryFactory : Function2<Scope, DefinitionParameters,
    IndicarFamiliarRepository> {
  /**
   * Each get() looks up a definition by type in the scope and throws if none is registered; the
   * parameters argument is never read.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): IndicarFamiliarRepository =
      IndicarFamiliarRepositoryImpl(
    scope.get<IndicarFamiliarApi>(),
    scope.get<CoreSession>(),
  )
}
