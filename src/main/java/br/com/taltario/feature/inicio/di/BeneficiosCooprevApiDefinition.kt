/*
 * Produces the BeneficiosCooprevApi binding for Koin by asking the scoped Retrofit instance to
 * generate an implementation of that interface.
 */
package br.com.taltario.feature.inicio.di

import br.com.taltario.feature.inicio.data.api.BeneficiosCooprevApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object BeneficiosCooprevApiDefinition : Function2<Scope, DefinitionParameters, BeneficiosCooprevApi> {
    override fun invoke(scope: Scope, args: DefinitionParameters): BeneficiosCooprevApi =
        scope.get<Retrofit>().create(BeneficiosCooprevApi::class.java)
}
