/*
 * Each method forwards its argument unchanged to the matching API call inside
 * ApiCaller.safeApiCall, so callers get a ResultWrapper around the DefaultResponse rather than the
 * bare response.
 */
package br.com.taltario.feature.adesaoprevidencia.domain.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.adesaoprevidencia.data.api.ResumeCooprevAPI
import br.com.taltario.feature.adesaoprevidencia.data.models.ContractCooprevRequest
import br.com.taltario.feature.adesaoprevidencia.data.models.Proposal
import br.com.taltario.feature.adesaoprevidencia.data.repository.ResumeCooprevRepository

class ResumeCooprevRepositoryImpl(
    private val api: ResumeCooprevAPI,
) : ResumeCooprevRepository {

    /**
     * The request is passed through as given; this layer adds no mapping of its own.
     */
    override suspend fun contractCooprevPlan(request: ContractCooprevRequest): ResultWrapper<DefaultResponse<Proposal>> {
        return ApiCaller.safeApiCall { api.contractCooprevPlan(request) }
    }

    /**
     * A null code is not checked here and reaches the API call as null.
     */
    override suspend fun deleteIndicateFamily(code: String?): ResultWrapper<DefaultResponse<CommonResponse>> {
        return ApiCaller.safeApiCall { api.deleteIndicateFamily(code) }
    }
}
