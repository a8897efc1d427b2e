/*
 * Declares the Retrofit endpoints for profitability data: the table, files, fact sheets, quarterly
 * reports, composition and the v2 start period. Each suspend method issues one GET, and Retrofit
 * fills the path and query values from the method's parameters. Every body arrives wrapped in
 * DefaultResponse. Retrofit leaves a query parameter out of the URL when its argument is null.
 */
package br.com.taltario.rentabilidade.data.api

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.profitability.LaminaFile
import br.com.taltario.common.models.profitability.Laminas
import br.com.taltario.rentabilidade.data.models.Composition
import br.com.taltario.rentabilidade.data.models.ProfitabilityPeriodResponseV2
import br.com.taltario.rentabilidade.data.models.ProfitabilityResponse
import br.com.taltario.rentabilidade.data.models.QuarterlyReportResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfitabilityApi {

    /**
     * idProfile is the only non-null argument in this interface, so this request always carries
     * idPerfil.
     */
    @GET("v1/features/rentabilidades/tabela")
    suspend fun getInvestments(
        @Query("periodoBase") period: String?,
        @Query("idPlano") idPlan: Int?,
        @Query("idPerfil") idProfile: Int
    ): DefaultResponse<ProfitabilityResponse>

    @GET("v1/arquivos/{idArquivo}")
    suspend fun getFile(
        @Path("idArquivo") fileId: String?,
        @Query("somenteUrl") onlyUrl: Int?
    ): DefaultResponse<LaminaFile>

    @GET("v1/investimentos/laminas")
    suspend fun getLamina(
        @Query("idPlano") idPlan: Int?,
        @Query("idPerfil") idProfile: Int?,
        @Query("dataInicial") initialDate: String?
    ): DefaultResponse<Laminas>

    /**
     * Despite its name, this returns the whole QuarterlyReportResponse for the date range, and
     * codePlan fills idPlano.
     */
    @GET("v1/investimentos/relatorios-trimestrais")
    suspend fun getIdReport(
        @Query("dataInicial") startDate: String?,
        @Query("dataFinal") endDate: String?,
        @Query("idPlano") codePlan: Int?,
        @Query("idPerfil") idProfile: Int?
    ): DefaultResponse<QuarterlyReportResponse>

    @GET("v1/investimentos/composicao")
    suspend fun getComposition(
        @Query("idPlano") idPlan: Int?,
        @Query("idPerfil") idProfile: Int?,
        @Query("dataInicial") initialDate: String?,
        @Query("dataFinal") finalDate: String?
    ): DefaultResponse<Composition>

    @GET("v2/features/rentabilidades/inicio")
    suspend fun getProfitabilityPeriodV2(
        @Query("idAdesao") idAdesao: Int?,
        @Query("cpf") cpf: String?
    ): DefaultResponse<ProfitabilityPeriodResponseV2>
}
