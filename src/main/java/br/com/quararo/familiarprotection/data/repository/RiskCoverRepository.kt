/*
 * Declares the data operations behind the risk-cover flow. It reads the person's data, income,
 * session and profile, fetches cover limits and assistance names, runs a simulation, and
 * contracts, decreases or cancels cover. Each result is wrapped in a ResultWrapper, so callers
 * check for success before reading the DefaultResponse body. The interface sets no required call
 * order, and each method takes all of its inputs as parameters.
 */
package br.com.quararo.familiarprotection.data.repository

import br.com.quararo.familiarprotection.data.models.ContractFamiliarProtectionReq
import br.com.quararo.familiarprotection.data.models.PersonalDataResponse
import br.com.quararo.familiarprotection.data.models.Session
import br.com.quararo.familiarprotection.data.models.riskCover.CancelRiskCoverRequest
import br.com.quararo.familiarprotection.data.models.riskCover.DecreaseRiskCoverRequest
import br.com.quararo.familiarprotection.data.models.riskCover.InitFamiliarProtection
import br.com.quararo.familiarprotection.data.models.riskCover.RiskCover
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.RiskSimulationRequest
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.RiskSimulationResponse
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.SimpleRiskAssistanceName
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.SimpleRiskLimits
import br.com.taltario.common.models.BasicDataResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ProfileBody
import br.com.taltario.common.models.ResultWrapper

/**
 * Every call suspends, so it must run inside a coroutine; a Success carries the DefaultResponse
 * with its result (ApiCaller turns a null result into a GenericError).
 */
interface RiskCoverRepository {
    suspend fun getPersonalData(): ResultWrapper<DefaultResponse<PersonalDataResponse>>
    suspend fun getCoverRisk(): ResultWrapper<DefaultResponse<RiskCover>>
    /**
     * Decrease, cancel and contract return DefaultResponse<*>, so they give no typed body. Callers
     * act on whether the wrapper holds a success or an error.
     */
    suspend fun decreaseRiskCover(decreaseRiskCoverRequest: DecreaseRiskCoverRequest): ResultWrapper<DefaultResponse<*>>
    suspend fun postCancelRiskCover(cancelRiskCoverRequest: CancelRiskCoverRequest): ResultWrapper<DefaultResponse<*>>
    suspend fun getCurrentIncome(): ResultWrapper<DefaultResponse<BasicDataResponse>>
    /**
     * Income comes in as a String rather than a number, so the caller chooses its format before
     * calling. The SimpleRiskLimits that comes back gives the death and disability minimum,
     * maximum and ideal contributions for that income and occupation code.
     */
    suspend fun getRiskCoverLimits(currentIncome: String, idOccupation: Int): ResultWrapper<DefaultResponse<SimpleRiskLimits>>
    suspend fun getInitFamiliarProtection(): ResultWrapper<DefaultResponse<InitFamiliarProtection>>
    suspend fun contractFamiliarProtection(req: ContractFamiliarProtectionReq): ResultWrapper<DefaultResponse<*>>
    suspend fun getProfileBody(): ResultWrapper<DefaultResponse<ProfileBody>>
    /**
     * Both ids are nullable, so an implementation has to decide how to send a missing cooperative
     * or assistance id.
     */
    suspend fun getSimpleRiskAssistanceName(idCooperative: Int?, idAssistance: Int?): ResultWrapper<DefaultResponse<SimpleRiskAssistanceName>>
    /**
     * Unlike contracting, the simulation returns a typed RiskSimulationResponse built from the
     * given request.
     */
    suspend fun postRiskCoverSimulation(riskSimulationRequest: RiskSimulationRequest): ResultWrapper<DefaultResponse<RiskSimulationResponse>>
    suspend fun sessionData(): ResultWrapper<DefaultResponse<Session>>
}
