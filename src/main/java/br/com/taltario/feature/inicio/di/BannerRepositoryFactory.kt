/*
 * Builds a BannerRepositoryImpl for Koin by resolving its BannerApi and CoreSession from the given
 * scope, in the Scope-plus-parameters shape that Koin uses for definitions.
 */
package br.com.taltario.feature.inicio.di

import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.inicio.data.api.BannerApi
import br.com.taltario.feature.inicio.data.repository.BannerRepository
import br.com.taltario.feature.inicio.domain.BannerRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BannerRepositoryFactory : Function2<Scope, DefinitionParameters, BannerRepository> {
  /**
   * Arguments come only from the scope, and the parameters argument is never read.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): BannerRepository = BannerRepositoryImpl(
    scope.get<BannerApi>(),
    scope.get<CoreSession>(),
  )
}
