/*
 * Retrofit service for the statement feature: fetching a detailed statement, getting the ID of a
 * summarized PDF statement, and posting a request to email that statement. Each call suspends and
 * returns its payload wrapped in DefaultResponse.
 */
package br.com.taltario.feature.quantasaldoextrato.data.api

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.feature.quantasaldoextrato.data.model.Extract
import br.com.taltario.feature.quantasaldoextrato.data.model.ExtractSendEmailRequest
import br.com.taltario.feature.quantasaldoextrato.data.model.IdArquivo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ExtractBalanceApi {

    /**
     * Retrofit leaves out any query parameter whose argument is null, so passing null for a filter
     * means it is not sent at all.
     */
    @GET("v3/participante/conta/extratoDetalhado")
    suspend fun getExtract(
        @Query("cpf") cpf: String?,
        @Query("codigoPlano") codePlan: Int?,
        @Query("codigoInstituidor") codeInstitute: Int?,
        @Query("dataCompetenciaInicial") startDate: String?,
        @Query("dataCompetenciaFinal") endDate: String?
    ): DefaultResponse<Extract>

    @GET("v1/extratoFinanceiroResumidoPDF")
    suspend fun getExtractIdPDF(
        @Query("codigoPlano") codePlan: Int?,
        @Query("inscricao") inscription: String?,
        @Query("dataCompetenciaInicial") startDate: String?,
        @Query("dataCompetenciaFinal") endDate: String?
    ): DefaultResponse<IdArquivo>

    /**
     * Plan code and inscription are not separate arguments here; they travel in the settable
     * fields of the request body.
     */
    @POST("v1/beneficio/participante/extratoFinanceiroResumidoPDF/enviarEmail/postagem")
    suspend fun sendExtractToEmail(
        @Body extractSendEmailRequest: ExtractSendEmailRequest?
    ): DefaultResponse<CommonResponse>
}
