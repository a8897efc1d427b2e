/*
 * Abstracts sending an IncomeRequest, so callers get a ResultWrapper around the API's
 * DefaultResponse instead of the raw response.
 */
package br.com.taltario.feature.quantainformerendimentos.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.quantainformerendimentos.data.models.IncomeRequest

interface IncomeReportRepository {
    suspend fun sendIncome(
        incomeRequest: IncomeRequest
    ): ResultWrapper<DefaultResponse<CommonResponse>>
}
