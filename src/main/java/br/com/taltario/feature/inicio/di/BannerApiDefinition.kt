/*
 * Supplies Koin with a BannerApi whose implementation Retrofit builds from the interface, using
 * the Retrofit instance resolved from the scope.
 */
package br.com.taltario.feature.inicio.di

import br.com.taltario.feature.inicio.data.api.BannerApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object BannerApiDefinition : Function2<Scope, DefinitionParameters, BannerApi> {
    override fun invoke(scope: Scope, args: DefinitionParameters): BannerApi =
        scope.get<Retrofit>().create(BannerApi::class.java)
}
