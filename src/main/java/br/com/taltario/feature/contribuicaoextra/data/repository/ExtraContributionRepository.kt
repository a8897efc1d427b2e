/*
 * Declares the suspend operations for extra contributions. They issue tickets, schedule, list and
 * delete scheduled contributions, and fetch bank details and the minimum amount. Callers get an
 * implementation from elsewhere and must call these from a coroutine.
 */
package br.com.taltario.feature.contribuicaoextra.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.bank.BankDetails
import br.com.taltario.common.models.incentive.IncentiveRequest
import br.com.taltario.feature.contribuicaoextra.data.models.IncentiveRequestDebit
import br.com.taltario.feature.contribuicaoextra.data.models.ProgrammedAporteRequest
import br.com.taltario.feature.contribuicaoextra.data.models.ProgrammedAporteResponse

interface ExtraContributionRepository {

    suspend fun buildTicket(
        incentiveRequest: IncentiveRequest,
    ): ResultWrapper<DefaultResponse<CommonResponse>>

    suspend fun buildTicketDebit(
        request: IncentiveRequestDebit,
    ): ResultWrapper<DefaultResponse<CommonResponse>>

    suspend fun sendScheduleContributionExtra(
        request: ProgrammedAporteRequest,
    ): ResultWrapper<DefaultResponse<CommonResponse>>

    /**
     * Returns every scheduled contribution as a list inside the same wrapper used by the other
     * calls.
     */
    suspend fun getProgrammedExtraContribution(): ResultWrapper<DefaultResponse<List<ProgrammedAporteResponse>>>

    /**
     * Unlike the other calls, this returns a bare Double, so any failure is not wrapped in a
     * ResultWrapper.
     */
    suspend fun getContributionMinimum(): Double

    /**
     * Takes the id that getProgrammedExtraContribution reports as aporteId.
     */
    suspend fun deleteScheduleExtraContribution(id: Long): ResultWrapper<DefaultResponse<CommonResponse>>

    suspend fun getBankDetails(): ResultWrapper<DefaultResponse<BankDetails>>
}
