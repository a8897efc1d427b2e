/*
 * Reads and saves the PPE data as ResultWrapper results; savePPE takes only the flag, not cpf or
 * plan.
 */
package br.com.taltario.feature.ppe.data.repository

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.ppe.domain.models.PpeResponse

interface PpeRepository {

    suspend fun getPPE() : ResultWrapper<DefaultResponse<PpeResponse>>

    suspend fun savePPE(isPPE : String?): ResultWrapper<DefaultResponse<Any>>
}
