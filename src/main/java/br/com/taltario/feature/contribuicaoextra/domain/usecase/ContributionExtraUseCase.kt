/*
 * Contract for a suspending lookup of the minimum extra contribution value.
 */
package br.com.taltario.feature.contribuicaoextra.domain.usecase

interface ContributionExtraUseCase {
    suspend fun getContributionMinimum(): Double
}
