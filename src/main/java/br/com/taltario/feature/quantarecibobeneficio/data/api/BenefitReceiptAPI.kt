/*
 * Declares the Retrofit endpoints for benefit pay slips: listing retired-member competences,
 * looking up a slip's file id for one competence, fetching a file by id, emailing a slip and
 * listing the member's emails. Every call is a suspend function that returns a DefaultResponse
 * envelope.
 */
package br.com.taltario.feature.quantarecibobeneficio.data.api

import br.com.taltario.common.models.Competence
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.profitability.LaminaFile
import br.com.taltario.feature.quantarecibobeneficio.data.models.CompetenceRequest
import br.com.taltario.feature.quantarecibobeneficio.data.models.ContraChequePdfResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface BenefitReceiptAPI {

    /**
     * Retrofit leaves out a query parameter whose argument is null, so a null inscription or plan
     * code is not sent at all.
     */
    @GET("v1/contraChequesAposentado/competencias")
    suspend fun getRetiredCompetences(
        @Query("inscricao") inscription: String?,
        @Query("codigoPlano") codePlan: Int?
    ): DefaultResponse<List<Competence>>

    /**
     * The response nests an idArquivo string, the same kind of value getFile takes as its path id,
     * so the two calls can be chained.
     */
    @GET("v1/contracheques")
    suspend fun getPdfId(
        @Query("inscricao") inscription: String?,
        @Query("codigoPlano") idPlan: Int?,
        @Query("competencia") competence: String
    ): DefaultResponse<ContraChequePdfResponse>

    @GET("v1/arquivos/{idArquivo}")
    suspend fun getFile(
        @Path("idArquivo") fileId: String,
        @Query("somenteUrl") onlyUrl: Int
    ): DefaultResponse<LaminaFile>

    @POST("v1/beneficio/participante/contraCheques/enviarEmail/postagem")
    suspend fun sendCompetenceEmail(
        @Body competenceRequest: CompetenceRequest
    ): DefaultResponse<Any>

    @GET("v1/participante/meusEmails")
    suspend fun getEmails(
        @Query("cpf") cpf: String
    ): DefaultResponse<MutableList<String>>

}
