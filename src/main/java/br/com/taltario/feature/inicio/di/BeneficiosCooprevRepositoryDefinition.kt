/*
 * Builds the BeneficiosCooprevRepository for Koin from the BeneficiosCooprevApi resolved in the
 * scope.
 */
package br.com.taltario.feature.inicio.di

import br.com.taltario.feature.inicio.data.api.BeneficiosCooprevApi
import br.com.taltario.feature.inicio.data.repository.BeneficiosCooprevRepository
import br.com.taltario.feature.inicio.domain.BeneficiosCooprevRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BeneficiosCooprevRepositoryDefinition : Function2<Scope, DefinitionParameters, BeneficiosCooprevRepository> {
    /**
     * Unlike the other two repository definitions in this package, no CoreSession is passed.
     */
    override fun invoke(scope: Scope, args: DefinitionParameters): BeneficiosCooprevRepository =
        BeneficiosCooprevRepositoryImpl(scope.get<BeneficiosCooprevApi>())
}
