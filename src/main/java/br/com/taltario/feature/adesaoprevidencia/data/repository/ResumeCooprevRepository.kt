/*
 * Declares two suspend operations, one contracting a plan from a ContractCooprevRequest and one
 * deleting by a nullable code, each returning a DefaultResponse inside a ResultWrapper.
 */
package br.com.taltario.feature.adesaoprevidencia.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.adesaoprevidencia.data.models.ContractCooprevRequest
import br.com.taltario.feature.adesaoprevidencia.data.models.Proposal

interface ResumeCooprevRepository {
    suspend fun contractCooprevPlan(request : ContractCooprevRequest ) : ResultWrapper<DefaultResponse<Proposal>>
    suspend fun deleteIndicateFamily( code : String? ) : ResultWrapper<DefaultResponse<CommonResponse>>
}
