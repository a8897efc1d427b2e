/*
 * Declares the contract for loading the composition feature's initial data, returned as a
 * ResultWrapper around a DefaultResponse.
 */
package br.com.taltario.feature.composition.domain.usecase

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.composition.data.models.InitialComposicaoCarteira

interface CompositionDetailsUseCase {

    suspend fun getInitialData(): ResultWrapper<DefaultResponse<InitialComposicaoCarteira>>
}
