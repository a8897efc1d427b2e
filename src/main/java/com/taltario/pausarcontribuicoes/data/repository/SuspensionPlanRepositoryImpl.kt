/*
 * Runs the contribution-suspension operations for the session user's selected plan through
 * SuspensionPlanApi. Each method reads the user and plan from CoreSession when it is called, so it
 * always acts on whichever plan is selected at that moment. Each method builds the call arguments
 * or a request body and runs the API call inside ApiCaller.safeApiCall, which returns the result
 * as a ResultWrapper. A missing user or plan does not stop a call early; the API gets null fields
 * instead.
 */
package com.taltario.pausarcontribuicoes.data.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.MyPlanContribution
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.feature.coresession.CoreSession
import com.taltario.pausarcontribuicoes.data.api.SuspensionPlanApi
import com.taltario.pausarcontribuicoes.data.model.PlanReactivationRequest
import com.taltario.pausarcontribuicoes.data.model.PlanSuspensionOverdueQuotas
import com.taltario.pausarcontribuicoes.data.model.PlanSuspensionOverdueQuotasRequest
import com.taltario.pausarcontribuicoes.data.model.PlanSuspensionOverdueQuotasResponse
import com.taltario.pausarcontribuicoes.data.model.PlanSuspensionRequest
import com.taltario.pausarcontribuicoes.data.model.SuspendedPlanResponse

class SuspensionPlanRepositoryImpl(
    private val api: SuspensionPlanApi,
    private val coreSession: CoreSession
) : SuspensionPlanRepository {

    override suspend fun getMyPlanContribution(): ResultWrapper<DefaultResponse<MyPlanContribution>> {
        // The CPF comes from the session user, while the plan id and institute code come from the
        // selected plan; any of them may be null.
        val plan = coreSession.getSessionUser?.selectedPlan
        return ApiCaller.safeApiCall {
            api.myPlanContribution(
                coreSession.getSessionUser?.cpf,
                plan?.id, plan?.codeInstitute,
            )
        }
    }

    override suspend fun getSuspensions(): ResultWrapper<DefaultResponse<List<SuspendedPlanResponse>>> {
        val plan = coreSession.getSessionUser?.selectedPlan
        // Unlike the contribution and overdue lookups, this query is keyed by the plan's
        // inscription number rather than the user's CPF.
        return ApiCaller.safeApiCall {
            api.getSuspensions(
                plan?.numberInscription,
                plan?.id,
                plan?.codeInstitute,
            )
        }
    }

    override suspend fun reactivatePlan(): ResultWrapper<DefaultResponse<CommonResponse>> {
        val plan = coreSession.getSessionUser?.selectedPlan
        // The request takes its date from DateUtil.getDateApi() at call time, and a fixed literal
        // string is sent as the last field.
        val request = PlanReactivationRequest(
            plan?.numberInscription,
            plan?.id,
            DateUtil.getDateApi(),
            "Aposentadoria",
        )
        return ApiCaller.safeApiCall { api.reactivatePlan(request) }
    }

    override suspend fun suspendPlan(months: Int?): ResultWrapper<DefaultResponse<CommonResponse>> {
        val plan = coreSession.getSessionUser?.selectedPlan
        // The months value is passed through unchecked, so null or non-positive values reach the
        // API as given; the last field is always an empty string.
        val request = PlanSuspensionRequest(
            plan?.numberInscription,
            plan?.id,
            DateUtil.getDateApi(),
            months,
            "Aposentadoria",
            "",
        )
        return ApiCaller.safeApiCall { api.suspendPlan(request) }
    }

    override suspend fun getQuotasInOverdue(): ResultWrapper<DefaultResponse<PlanSuspensionOverdueQuotasResponse>> {
        val plan = coreSession.getSessionUser?.selectedPlan
        // The employer CNPJ is only sent for the plan with id 4
        val isBrasilprev = coreSession.getSessionUser?.selectedPlan?.id == 4
        // For example, plan id 4 with cnpjEmployer set sends that CNPJ, while id 5 or a null plan
        // sends null.
        val cnpjEmployer: String? = if (isBrasilprev) coreSession.getSessionUser?.selectedPlan?.cnpjEmployer else null

        return ApiCaller.safeApiCall {
            api.getQuotasInOverdue(
                coreSession.getSessionUser?.cpf,
                plan?.id,
                plan?.codeInstitute,
                cnpjEmployer
            )
        }
    }

    override suspend fun postCancelQuotasInOverdue(quotas: List<PlanSuspensionOverdueQuotas>?): ResultWrapper<DefaultResponse<CommonResponse>> {
        val plan = coreSession.getSessionUser?.selectedPlan
        // A null quota list gives a null request that is still sent to the API, while an empty
        // list still produces a request.
        val request = quotas?.let {
            PlanSuspensionOverdueQuotasRequest(
                plan?.numberInscription,
                plan?.id,
                quotas
            )
        }

        return ApiCaller.safeApiCall { api.cancelQuotasInOverdue(request) }
    }
}
