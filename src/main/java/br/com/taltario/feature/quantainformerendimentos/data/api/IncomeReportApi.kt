/*
 * Declares the Retrofit endpoint that posts an IncomeRequest as the JSON body and suspends until
 * the DefaultResponse arrives.
 */
package br.com.taltario.feature.quantainformerendimentos.data.api

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.feature.quantainformerendimentos.data.models.IncomeRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface IncomeReportApi {
    /**
     * The path is relative, so it resolves against the injected Retrofit base URL.
     */
    @POST("v1/participante/conta/informeRendimentos")
    suspend fun sendIncome(
        @Body
        incomeRequest: IncomeRequest
    ): DefaultResponse<CommonResponse>
}
