/*
 * Declares the plan review calls: update the declared income or retirement age, request a
 * retirement simulation, update the contribution and fetch projections. Each call suspends and
 * returns a ResultWrapper around a DefaultResponse, so callers branch on the wrapper's success and
 * error cases.
 */
package br.com.taltario.feature.revisarplano.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.planReview.ProjectionResponse
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementBody
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementResponse
import java.math.BigDecimal

interface PlanReviewRepository {

    /**
     * A null argument keeps the value stored in the session.
     */
    suspend fun updateDeclaredIncome(
        declaredIncome: BigDecimal? = null,
        retirementAge: Int? = null
    ): ResultWrapper<DefaultResponse<CommonResponse>>

    suspend fun requestSimulation(request: SimulateRetirementBody): ResultWrapper<DefaultResponse<SimulateRetirementResponse>>

    suspend fun updateContribution(contribution: BigDecimal): ResultWrapper<DefaultResponse<CommonResponse>>

    suspend fun getProjections(): ResultWrapper<DefaultResponse<ProjectionResponse>>
}
