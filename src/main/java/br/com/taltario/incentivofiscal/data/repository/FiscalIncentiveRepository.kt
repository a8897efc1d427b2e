/*
 * Declares the suspend data operations for the fiscal incentive feature. Every result comes as a
 * ResultWrapper around a DefaultResponse, so callers must unwrap both before reading the payload.
 */
package br.com.taltario.incentivofiscal.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.incentivofiscal.data.models.BoletoAporteResponse
import br.com.taltario.incentivofiscal.data.models.FiscalIncentiveSavings
import br.com.taltario.incentivofiscal.data.models.IncentivoFiscal

interface FiscalIncentiveRepository {
    /**
     * annualIncome is a nullable String, so callers may pass none.
     */
    suspend fun getContribution(annualIncome: String?): ResultWrapper<DefaultResponse<IncentivoFiscal>>
    suspend fun getEconomy(year: String): ResultWrapper<DefaultResponse<FiscalIncentiveSavings>>
    /**
     * The value and dueDate are handed to the implementation as given; this interface sets no
     * format for the date string.
     */
    suspend fun buildTicket(
        value: Double,
        dueDate: String,
    ): ResultWrapper<DefaultResponse<BoletoAporteResponse>>
    suspend fun updateDeclaredIncome(
        income: Double,
    ): ResultWrapper<DefaultResponse<CommonResponse>>
}
