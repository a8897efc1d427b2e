/*
 * Supplies the minimum extra contribution by delegating straight to the injected repository,
 * adding no logic of its own.
 */
package br.com.taltario.feature.contribuicaoextra.domain.usecase

import br.com.taltario.feature.contribuicaoextra.data.repository.ExtraContributionRepository

class ContributionExtraUseCaseImpl(
    private val repository: ExtraContributionRepository
) : ContributionExtraUseCase {

    override suspend fun getContributionMinimum(): Double {
        return repository.getContributionMinimum()
    }
}
