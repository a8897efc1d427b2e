/*
 * Sends an income request through IncomeReportApi and hands the caller a ResultWrapper around the
 * server's response, with ApiCaller.safeApiCall wrapping the suspend call.
 */
package br.com.taltario.feature.quantainformerendimentos.domain.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.quantainformerendimentos.data.api.IncomeReportApi
import br.com.taltario.feature.quantainformerendimentos.data.models.IncomeRequest
import br.com.taltario.feature.quantainformerendimentos.data.repository.IncomeReportRepository

class IncomeReportRepositoryImpl(
    private val incomeReportApi: IncomeReportApi
) : IncomeReportRepository {

    override suspend fun sendIncome(
        incomeRequest: IncomeRequest
    ): ResultWrapper<DefaultResponse<CommonResponse>> {
        // The API call runs inside safeApiCall's block, so callers receive the ResultWrapper that
        // safeApiCall produces, not the raw response.
        return ApiCaller.safeApiCall {
            incomeReportApi.sendIncome(incomeRequest)
        }
    }
}
