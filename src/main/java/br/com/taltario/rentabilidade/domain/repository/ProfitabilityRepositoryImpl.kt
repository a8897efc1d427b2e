/*
 * Implements the profitability repository by forwarding each request to ProfitabilityApi inside
 * ApiCaller.safeApiCall, which returns the outcome as a ResultWrapper. Four calls add the selected
 * plan's id, which is read from the session user on first use and then reused. The period call
 * instead sends that plan's idAccession and the user's cpf.
 */
package br.com.taltario.rentabilidade.domain.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.profitability.LaminaFile
import br.com.taltario.common.models.profitability.Laminas
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.rentabilidade.data.api.ProfitabilityApi
import br.com.taltario.rentabilidade.data.models.Composition
import br.com.taltario.rentabilidade.data.models.ProfitabilityPeriodResponseV2
import br.com.taltario.rentabilidade.data.models.ProfitabilityResponse
import br.com.taltario.rentabilidade.data.models.QuarterlyReportResponse
import br.com.taltario.rentabilidade.data.repository.ProfitabilityRepository

class ProfitabilityRepositoryImpl(
    private val api: ProfitabilityApi,
    private val coreSession: CoreSession
) : ProfitabilityRepository{

    /**
     * Kept by lazy, so a plan changed in the session after the first read is not seen, and a
     * missing user or plan stays null, so calls pass null as the plan id.
     */
    private val selectedPlan by lazy {
        coreSession.getSessionUser?.selectedPlan
    }

    /**
     * The API takes period first and profile last, the reverse of this method's parameter order.
     */
    override suspend fun getInvestments(
        profile: Int,
        period: String
    ): ResultWrapper<DefaultResponse<ProfitabilityResponse>> =
        ApiCaller.safeApiCall { api.getInvestments(period, selectedPlan?.id, profile) }

    override suspend fun getLamina(
        idProfile: Int,
        initialDate: String
    ): ResultWrapper<DefaultResponse<Laminas>> =
        ApiCaller.safeApiCall { api.getLamina(selectedPlan?.id, idProfile, initialDate) }

    /**
     * Uses no plan data; fileId goes through unchanged with a fixed 1.
     */
    override suspend fun getFile(fileId: String?): ResultWrapper<DefaultResponse<LaminaFile>> =
        ApiCaller.safeApiCall { api.getFile(fileId, 1) }

    override suspend fun getComposition(idProfile: Int, initialDate: String, finalDate: String): ResultWrapper<DefaultResponse<Composition>> =
        ApiCaller.safeApiCall { api.getComposition(selectedPlan?.id, idProfile, initialDate, finalDate) }

    /**
     * The last argument is always 0.
     */
    override suspend fun getIdReport(initialDate: String, finalDate: String): ResultWrapper<DefaultResponse<QuarterlyReportResponse>> =
        ApiCaller.safeApiCall { api.getIdReport(initialDate, finalDate, selectedPlan?.id,0 ) }

    /**
     * With no session user, cpf.toString() gives the text "null" rather than a null value.
     */
    override suspend fun getProfitabilityPeriodV2(): ResultWrapper<DefaultResponse<ProfitabilityPeriodResponseV2>> =
        ApiCaller.safeApiCall { api.getProfitabilityPeriodV2(selectedPlan?.idAccession, coreSession.getSessionUser?.cpf.toString()) }
}
