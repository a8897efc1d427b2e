/*
 * Backs the family-protection risk-cover feature by forwarding each repository call to
 * RiskCoverAPI through ApiCaller.safeApiCall, so every result comes back as a ResultWrapper around
 * a DefaultResponse. Session-scoped endpoints take the user's cpf, and some also take birthdate,
 * from CoreSession at call time. Plan fields come from a lazily cached selectedPlan shared by all
 * methods. Request-body calls such as cancel, decrease, simulation and contract pass the caller's
 * object through unchanged and add no session data.
 */
package br.com.quararo.familiarprotection.domain.repository

import br.com.quararo.familiarprotection.data.api.RiskCoverAPI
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
import br.com.quararo.familiarprotection.data.repository.RiskCoverRepository
import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.BasicDataResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ProfileBody
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.coresession.CoreSession

class RiskCoverRepositoryImpl(
    private val riskCoverAPI: RiskCoverAPI,
    private val coreSession: CoreSession
) : RiskCoverRepository {

    /**
     * Kotlin's lazy computes this once per repository instance and keeps the value, null included.
     * If no session user or plan exists on first access, every later call sends null plan fields.
     * A plan selected afterwards is not seen until a new instance is created. By contrast, cpf and
     * birthdate are read again on every call.
     */
    private val selectedPlan by lazy {
        coreSession.getSessionUser?.selectedPlan
    }

    override suspend fun getInitFamiliarProtection(): ResultWrapper<DefaultResponse<InitFamiliarProtection>> {
        return ApiCaller.safeApiCall {
            // The plan's numberInscription is sent as inscription here. The same value goes out as
            // registration in getCoverRisk.
            riskCoverAPI.getInitFamiliarProtection(
                cpf = coreSession.getSessionUser?.cpf,
                inscription = selectedPlan?.numberInscription
            )
        }
    }

    override suspend fun getCoverRisk(): ResultWrapper<DefaultResponse<RiskCover>> {
        return ApiCaller.safeApiCall {
            // Uses four identifiers, and each can be null when there is no session user or
            // selected plan.
            riskCoverAPI.getCoverRisk(
                cpf = coreSession.getSessionUser?.cpf,
                idPlan = selectedPlan?.id,
                codeInstitute = selectedPlan?.codeInstitute,
                registration = selectedPlan?.numberInscription
            )
        }
    }

    override suspend fun postCancelRiskCover(cancelRiskCoverRequest: CancelRiskCoverRequest): ResultWrapper<DefaultResponse<*>> {
        return ApiCaller.safeApiCall {
            // Sends the request as given, without attaching cpf or plan data from the session.
            riskCoverAPI.postCancelRiskCover(cancelRiskCoverRequest)
        }
    }

    override suspend fun decreaseRiskCover(decreaseRiskCoverRequest: DecreaseRiskCoverRequest): ResultWrapper<DefaultResponse<*>> {
        return ApiCaller.safeApiCall {
            // Although the method is named decrease, the call is a PATCH to the API.
            riskCoverAPI.patchDecreaseRiskCover(decreaseRiskCoverRequest)
        }
    }

    override suspend fun getSimpleRiskAssistanceName(
        idCooperative: Int?,
        idAssistance: Int?
    ): ResultWrapper<DefaultResponse<SimpleRiskAssistanceName>> {
        return ApiCaller.safeApiCall {
            // Both ids come from the caller and may be null. No session state is involved.
            riskCoverAPI.getAssistanceName(
                idCooperative,
                idAssistance
            )
        }
    }

    override suspend fun getCurrentIncome(): ResultWrapper<DefaultResponse<BasicDataResponse>> {
        return ApiCaller.safeApiCall {
            // The plan id goes out as codPlan, while getCoverRisk names the same value idPlan.
            riskCoverAPI.getBasicData(
                cpf = coreSession.getSessionUser?.cpf,
                codPlan = selectedPlan?.id,
                codeInstitute = selectedPlan?.codeInstitute
            )
        }
    }

    override suspend fun getRiskCoverLimits(
        currentIncome: String,
        idOccupation: Int,
    ): ResultWrapper<DefaultResponse<SimpleRiskLimits>> {
        return ApiCaller.safeApiCall {
            // The arguments are positional, so their order must match the API signature: cpf,
            // birthdate, occupation id, income string, then plan id. Swapping the order would send
            // values to the wrong parameters.
            riskCoverAPI.getRiskCoverLimits(
                coreSession.getSessionUser?.cpf,
                coreSession.getSessionUser?.birthdate,
                idOccupation,
                currentIncome,
                selectedPlan?.id
            )
        }
    }

    override suspend fun postRiskCoverSimulation(riskSimulationRequest: RiskSimulationRequest): ResultWrapper<DefaultResponse<RiskSimulationResponse>> {
        return ApiCaller.safeApiCall {
            // The simulation request is built entirely by the caller.
            riskCoverAPI.postRiskCoverSimulation(riskSimulationRequest)
        }
    }

    override suspend fun contractFamiliarProtection(req: ContractFamiliarProtectionReq): ResultWrapper<DefaultResponse<*>> {
        return ApiCaller.safeApiCall {
            riskCoverAPI.contractFamiliarProtection(req)
        }
    }

    override suspend fun getPersonalData(): ResultWrapper<DefaultResponse<PersonalDataResponse>> {
        return ApiCaller.safeApiCall {
            // Only cpf is sent, so the lookup ignores the selected plan.
            riskCoverAPI.getPersonalData(coreSession.getSessionUser?.cpf)
        }
    }

    override suspend fun sessionData(): ResultWrapper<DefaultResponse<Session>> {
        return ApiCaller.safeApiCall {
            riskCoverAPI.sessionData(coreSession.getSessionUser?.cpf)
        }
    }

    override suspend fun getProfileBody(): ResultWrapper<DefaultResponse<ProfileBody>> {
        return ApiCaller.safeApiCall {
            // Sends cpf with the cached plan's id and codeInstitute, the same pair that
            // getCurrentIncome uses.
            riskCoverAPI.profileBody(
                coreSession.getSessionUser?.cpf,
                selectedPlan?.id,
                selectedPlan?.codeInstitute
            )
        }
    }
}
