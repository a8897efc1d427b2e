/*
 * Implements the investments repository by sending each request to InvestmentsAPI inside
 * ApiCaller.safeApiCall and returning its ResultWrapper. The plan identifiers come from the
 * session's selected plan, which is read once and cached. The CPF is instead read from the session
 * on every call.
 */
package com.br.taltario.feature.investimentos.domain.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.PlanDetails

import com.br.taltario.feature.investimentos.data.api.InvestmentsAPI
import com.br.taltario.feature.investimentos.data.models.InvestimentsInitalData
import com.br.taltario.feature.investimentos.data.models.InvestmentPoliticalData
import com.br.taltario.feature.investimentos.data.repository.InvestmentsRepository
import com.br.taltario.feature.investimentos.domain.models.InvestmentsGraph

internal class InvestmentsRepositoryImpl(
    private val api: InvestmentsAPI,
    private val coreSession: CoreSession
) : InvestmentsRepository {

    /**
     * Lazy, so the session is read on first access and the value is kept for this instance's
     * lifetime. A plan chosen later is not seen, and a null found on first access stays null.
     */
    private val selectedPlan: PlanDetails? by lazy {
        coreSession.getSessionUser?.selectedPlan
    }

    override suspend fun getInitialData(): ResultWrapper<DefaultResponse<InvestimentsInitalData>> =
        ApiCaller.safeApiCall {
            api.getInitialData(
                selectedPlan?.idAccession
            )
        }

    /**
     * The graph request identifies the plan by its id, while the other two calls use idAccession.
     * A null idProfile is sent as 0.
     */
    override suspend fun getInvestmentsGraph(idProfile: Int?): ResultWrapper<DefaultResponse<InvestmentsGraph>> =
        ApiCaller.safeApiCall {
            api.getInvestmentsGraph(
                selectedPlan?.id,
                idProfile ?: 0
            )
        }

    override suspend fun getInvestmentPolitical(): ResultWrapper<DefaultResponse<InvestmentPoliticalData>>  =
        ApiCaller.safeApiCall {
            // The plan comes from the cached selectedPlan, but cpf is looked up on the current
            // session user each time. It is null when there is no session user.
            api.getInvestmentPolitical(
                selectedPlan?.idAccession,
                coreSession.getSessionUser?.cpf
            )
        }
}
