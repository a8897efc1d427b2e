/*
 * Contract that the data module binds to ApresentacaoRepositoryImpl; it mirrors the two
 * ApresentacaoApi calls with the same arguments but returns each response inside a ResultWrapper
 * instead of bare.
 */
package br.com.taltario.data.repository

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.UnavailabilityResponse
import br.com.taltario.data.model.LogosResponse

interface ApresentacaoRepository {
    suspend fun unavailabilityStatus(
        version: String,
        systemOperation: String,
        typeEvent: String
    ): ResultWrapper<DefaultResponse<UnavailabilityResponse>>

    suspend fun getLogos(
        idEmpresa: Int?,
        idPlano: Int?,
        condigoInstituidor: Int?
    ): ResultWrapper<DefaultResponse<LogosResponse>>
}
