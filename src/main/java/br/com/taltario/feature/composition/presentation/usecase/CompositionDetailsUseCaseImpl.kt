/*
 * Implements CompositionDetailsUseCase by delegating directly to CompositionRepository, with no
 * logic of its own, so any result or failure wrapping comes from the repository.
 */
package br.com.taltario.feature.composition.presentation.usecase

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.composition.data.models.InitialComposicaoCarteira
import br.com.taltario.feature.composition.data.repository.CompositionRepository
import br.com.taltario.feature.composition.domain.usecase.CompositionDetailsUseCase

class CompositionDetailsUseCaseImpl(
    private val compositionRepository: CompositionRepository
) : CompositionDetailsUseCase {
    /**
     * Returns the repository's ResultWrapper unchanged.
     */
    override suspend fun getInitialData(): ResultWrapper<DefaultResponse<InitialComposicaoCarteira>> =
        compositionRepository.getInitialData()
}
