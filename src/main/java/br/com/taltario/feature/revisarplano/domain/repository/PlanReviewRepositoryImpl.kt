/*
 * Builds plan-review requests from the current session's user, selected plan and pension data, and
 * sends them through the plan-review API. Each operation runs its API call inside
 * ApiCaller.safeApiCall, and getProjections declares a ResultWrapper return type. Session values
 * are read every time a call runs, so each request uses the user and plan the CoreSession holds at
 * that moment.
 */
package br.com.taltario.feature.revisarplano.domain.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.contribution.UpdateContributionBody
import br.com.taltario.common.models.planReview.ProjectionResponse
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementBody
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.revisarplano.data.api.PlanReviewAPI
import br.com.taltario.feature.revisarplano.data.models.UpdateDeclaredIncome
import br.com.taltario.feature.revisarplano.data.repository.PlanReviewRepository
import unnamed.toZero
import java.math.BigDecimal

class PlanReviewRepositoryImpl(
    private val planReviewAPI: PlanReviewAPI,
    private val coreSession: CoreSession
) : PlanReviewRepository {
    override suspend fun updateDeclaredIncome(
        declaredIncome: BigDecimal?,
        retirementAgeParam: Int?
    ) = ApiCaller.safeApiCall {
        val cpf = coreSession.getSessionUser?.cpf
        // Defaults to 0 when no pension or retirement age is stored, so with retirementAgeParam
        // also null the body carries age 0.
        val currentRetirementAge = coreSession.pension?.retirementAge ?: 0
        val birthDate = coreSession.getSessionUser?.birthdate
        val codInst = coreSession.getSessionUser?.selectedPlan?.codeInstitute
        val id = coreSession.getSessionUser?.selectedPlan?.id
        // Missing arguments fall back to the values stored in the session
        val newRetirementAge = retirementAgeParam ?: currentRetirementAge
        // A supplied income is used even when it is zero; only null falls back to the session
        // pension's income, passed through toZero.
        val newDeclaredIncome = declaredIncome ?: coreSession.pension?.declaredIncome.toZero()
        val declaredIncomeBody = UpdateDeclaredIncome(
            cpf,
            id,
            codInst,
            birthDate,
            newDeclaredIncome,
            newRetirementAge
        )
        planReviewAPI.updateDeclaredIncome(declaredIncomeBody)
    }

    /**
     * Forwards the caller's body unchanged and reads nothing from the session, unlike the other
     * operations.
     */
    override suspend fun requestSimulation(request: SimulateRetirementBody) =
        ApiCaller.safeApiCall {
            planReviewAPI.postSimulationRetirement(request)
        }

    override suspend fun updateContribution(
        contribution: BigDecimal,
    ) = ApiCaller.safeApiCall {
        // BigDecimal.toString keeps the scale, so 150.50 is sent as "150.50", not "150.5".
        val contributionString = contribution.toString()
        val id = coreSession.getSessionUser?.selectedPlan?.id
        val numberInscription = coreSession.getSessionUser?.selectedPlan?.numberInscription
        val contributionBody = UpdateContributionBody(
            numberInscription,
            id,
            contributionString
        )
        planReviewAPI.updateContribution(contributionBody)
    }

    override suspend fun getProjections(): ResultWrapper<DefaultResponse<ProjectionResponse>> =
        ApiCaller.safeApiCall {
            val cpf = coreSession.getSessionUser?.cpf.toString()
            val plan = coreSession.getSessionUser?.selectedPlan
            val id = plan?.id
            val codInst = coreSession.getSessionUser?.selectedPlan?.codeInstitute
            planReviewAPI.getProjections(cpf, id, codInst)
        }
}
