/*
 * Declares the Retrofit suspend endpoints for extra contributions: generating a one-off payment
 * slip or an authorized-debit charge, reading bank details, and listing, creating or deleting
 * scheduled contributions. Each call suspends until its response is parsed into DefaultResponse.
 * Participant lookups pass cpf, plan code and institute code as query parameters, which Retrofit
 * leaves out of the URL when null.
 */
package br.com.taltario.feature.contribuicaoextra.data.api

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.bank.BankDetails
import br.com.taltario.common.models.incentive.IncentiveRequest
import br.com.taltario.feature.contribuicaoextra.data.models.IncentiveRequestDebit
import br.com.taltario.feature.contribuicaoextra.data.models.ProgrammedAporteRequest
import br.com.taltario.feature.contribuicaoextra.data.models.ProgrammedAporteResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ExtraContributionApi {
    @POST("v1/features/contribuicao-extra/boleto-aporte")
    suspend fun buildTicket(
        @Body incentiveRequest: IncentiveRequest
    ): DefaultResponse<CommonResponse>

    /**
     * Sends an IncentiveRequestDebit body rather than the IncentiveRequest used by buildTicket.
     */
    @POST("v1/participante/conta/aporteDebitoAutorizado/gera")
    suspend fun buildTicketDebit(
        @Body incentiveRequest: IncentiveRequestDebit
    ): DefaultResponse<CommonResponse>

    @GET("v1/participante/conta/aporteProgramado")
    suspend fun getProgrammedAporte(
        @Query("cpf") cpf: String?,
        @Query("codigoPlano") codePlan: Int?,
        @Query("codigoInstituidor") codeInstitute: Int?
    ): DefaultResponse<List<ProgrammedAporteResponse>>

    @GET("v1/participante/dadosBancarios")
    suspend fun getBankDetails(
        @Query("cpf") cpf: String?,
        @Query("codigoPlano") codePlan: Int?,
        @Query("codigoInstituidor") codeInstitute: Int?
    ): DefaultResponse<BankDetails>

    /**
     * Shares its path with getProgrammedAporte and deleteProgrammedAporte, so only the HTTP method
     * decides between listing, creating and removing.
     */
    @POST("v1/participante/conta/aporteProgramado")
    suspend fun createProgrammedAporte(
        @Body programmedAporteRequest: ProgrammedAporteRequest
    ): DefaultResponse<CommonResponse>

    /**
     * aporteId is the only non-nullable parameter here, so idAporte is always sent while the other
     * identifiers may be dropped.
     */
    @DELETE("v1/participante/conta/aporteProgramado")
    suspend fun deleteProgrammedAporte(
        @Query("cpf") cpf: String?,
        @Query("codigoPlano") codePlan: Int?,
        @Query("codigoInstituidor") codeInstitute: Int?,
        @Query("idAporte") aporteId: Long
    ): DefaultResponse<CommonResponse>
}
