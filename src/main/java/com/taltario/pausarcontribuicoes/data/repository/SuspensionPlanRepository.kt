/*
 * Declares the suspending data operations behind pausing contributions: reading the plan
 * contribution and the suspension list, suspending, reactivating, and listing and cancelling
 * overdue quotas. Each call returns a ResultWrapper around a DefaultResponse, so callers must run
 * them from a coroutine and unwrap both layers.
 */
package com.taltario.pausarcontribuicoes.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.MyPlanContribution
import br.com.taltario.common.models.ResultWrapper

import com.taltario.pausarcontribuicoes.data.model.PlanSuspensionOverdueQuotas
import com.taltario.pausarcontribuicoes.data.model.PlanSuspensionOverdueQuotasResponse
import com.taltario.pausarcontribuicoes.data.model.SuspendedPlanResponse

interface SuspensionPlanRepository {

    suspend fun getMyPlanContribution(): ResultWrapper<DefaultResponse<MyPlanContribution>>

    suspend fun getSuspensions(): ResultWrapper<DefaultResponse<List<SuspendedPlanResponse>>>

    /**
     * The month count is nullable in the signature, so a caller may pass null and the
     * implementation decides what that means.
     */
    suspend fun suspendPlan(months: Int?): ResultWrapper<DefaultResponse<CommonResponse>>

    suspend fun reactivatePlan(): ResultWrapper<DefaultResponse<CommonResponse>>

    suspend fun getQuotasInOverdue(): ResultWrapper<DefaultResponse<PlanSuspensionOverdueQuotasResponse>>

    /**
     * Accepts a nullable list of overdue quotas, the same element type carried by the
     * overdue-quotas response.
     */
    suspend fun postCancelQuotasInOverdue(quotas: List<PlanSuspensionOverdueQuotas>?): ResultWrapper<DefaultResponse<CommonResponse>>
}
