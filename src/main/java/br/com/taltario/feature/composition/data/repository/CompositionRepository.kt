/*
 * Declares the suspending data contract for the composition feature, with each call returning its
 * payload in a DefaultResponse wrapped by ResultWrapper.
 */
package br.com.taltario.feature.composition.data.repository

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.composition.data.models.Composition
import br.com.taltario.feature.composition.data.models.InitialComposicaoCarteira

interface CompositionRepository {
    suspend fun getInitialData(
    ): ResultWrapper<DefaultResponse<InitialComposicaoCarteira>>

    /**
     * Dates are passed as plain strings, so their expected format is set by the implementation.
     */
    suspend fun getComposition(
        idProfile: Int,
        initialDate: String,
        finalDate: String,
    ): ResultWrapper<DefaultResponse<Composition>>
}
