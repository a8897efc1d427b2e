package br.com.taltario.feature.adesaoprevidencia.data.api

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.feature.adesaoprevidencia.data.models.ContractCooprevRequest
import br.com.taltario.feature.adesaoprevidencia.data.models.Proposal
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface ResumeCooprevAPI {

    @POST("v1/features/adesao-previdencia/contratacao")
    suspend fun contractCooprevPlan(
        @Body request: ContractCooprevRequest
    ): DefaultResponse<Proposal>

    /**
     * Drops the family referral code once the plan is contracted. A null code makes Retrofit
     * throw before any request is sent.
     */
    @DELETE("v1/features/inicio/indicar-familiar/{codigo}")
    suspend fun deleteIndicateFamily(
        @Path("codigo") code: String?
    ): DefaultResponse<CommonResponse>
}
