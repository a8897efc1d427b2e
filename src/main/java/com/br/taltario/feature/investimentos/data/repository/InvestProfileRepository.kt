/*
 * Declares suspending fetches for a profile's Laminas from an initial date and for a LaminaFile by
 * id, each wrapped as ResultWrapper around DefaultResponse.
 */
package com.br.taltario.feature.investimentos.data.repository

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.profitability.LaminaFile
import br.com.taltario.common.models.profitability.Laminas

interface InvestProfileRepository {
    suspend fun getLamina(idProfile: Int, initialDate: String): ResultWrapper<DefaultResponse<Laminas>>
    /**
     * fileId is nullable, so an absent id can be passed straight through to the implementation.
     */
    suspend fun getFile(fileId: String?): ResultWrapper<DefaultResponse<LaminaFile>>
}
