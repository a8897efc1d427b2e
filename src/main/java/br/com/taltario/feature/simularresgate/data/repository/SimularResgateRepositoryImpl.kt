/*
 * Implements the repository by forwarding each operation to SimularResgateApi inside
 * ApiCaller.safeApiCall. Request identifiers such as plan id, inscription number and institute
 * code come from the session's selected plan, and the user's cpf comes from the session user.
 * Request bodies passed in by callers are sent unchanged. Methods share no state besides the
 * lazily cached selected plan, so they can be called in any order.
 */
package br.com.taltario.feature.simularresgate.data.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.MyPlanContribution
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.contribution.SuspendedPlanResponse
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.simularresgate.data.api.SimularResgateApi
import br.com.taltario.feature.simularresgate.data.model.PartialSimulation
import br.com.taltario.feature.simularresgate.data.model.ReasonRescueResponse
import br.com.taltario.feature.simularresgate.data.model.RescueSolicitationDTO
import br.com.taltario.feature.simularresgate.data.model.Simulation
import br.com.taltario.feature.simularresgate.data.model.SimulationRescueResponse

internal class SimularResgateRepositoryImpl(
    val api: SimularResgateApi,
    val coreSession: CoreSession
) : SimularResgateRepository {

    /**
     * Lazy evaluation reads the session once, on first access. Later changes to the session's
     * selected plan are not seen by this instance. If there is no session user at that first
     * access, the value stays null and every plan-based argument below is sent as null.
     */
    private val selectedPlan by lazy {
        coreSession.getSessionUser?.selectedPlan
    }

    override suspend fun getAccountsForRescue(
        codConcession: Int?,
        parcelSize: Int?,
        typeRescue: String?
    ): ResultWrapper<DefaultResponse<SimulationRescueResponse>> {
        // The call runs inside safeApiCall, and the ResultWrapper it builds is returned as is.
        return ApiCaller.safeApiCall {
            // Arguments are positional, so this order must match the api signature: plan id,
            // today's date, inscription, then the caller's parcel size, rescue type and concession
            // code. This order differs from the order of this method's own parameters. The date is
            // today's date formatted with the "yyyy-MM-dd" pattern.
            api.getAccountsForRescue(
                selectedPlan?.id,
                DateUtil.getDateInFormat(DateUtil.getToday(), "yyyy-MM-dd"),
                selectedPlan?.numberInscription,
                parcelSize,
                typeRescue,
                codConcession
            )
        }
    }

    override suspend fun postPartialSimulation(
        simulation: Simulation
    ): ResultWrapper<DefaultResponse<SimulationRescueResponse>> {
        return ApiCaller.safeApiCall {
            api.postSimulationPartial(simulation)
        }
    }

    override suspend fun getReasonsRescue(): ResultWrapper<DefaultResponse<ReasonRescueResponse>> {
        return ApiCaller.safeApiCall {
            // Plan id goes before inscription number here.
            api.getReasonsRescue(selectedPlan?.id, selectedPlan?.numberInscription)
        }
    }

    override suspend fun postRescueSolicitation(
        solicitationDTO: RescueSolicitationDTO
    ): ResultWrapper<DefaultResponse<CommonResponse>> {
        return ApiCaller.safeApiCall {
            // The DTO is sent exactly as built by the caller. No session data is added to it.
            api.postRescueSolicitation(solicitationDTO)
        }
    }

    override suspend fun getMyPlanContribution(): ResultWrapper<DefaultResponse<MyPlanContribution>> {
        return ApiCaller.safeApiCall {
            // Kotlin's nullable toString turns a missing user or cpf into the text "null", so the
            // argument is never a null reference.
            api.myPlanContribution(
                coreSession.getSessionUser?.cpf.toString(),
                selectedPlan?.id,
                selectedPlan?.codeInstitute
            )
        }
    }

    override suspend fun sendPartialSimulationEmail(
        partialSimulation: Simulation
    ): ResultWrapper<DefaultResponse<CommonResponse>> {
        return ApiCaller.safeApiCall {
            api.sendPartialRescueSimulation(
                partialSimulation
            )
        }
    }

    override suspend fun sendTotalSimulationEmail(
        simulation: PartialSimulation
    ): ResultWrapper<DefaultResponse<CommonResponse>> {
        return ApiCaller.safeApiCall {
            api.sendTotalRescueSimulation(
                simulation
            )
        }
    }

    override suspend fun getSuspension(): ResultWrapper<DefaultResponse<List<SuspendedPlanResponse>>> {
        return ApiCaller.safeApiCall {
            // This call takes the inscription number first, then plan id and institute code. That
            // is a different order from getReasonsRescue and myPlanContribution.
            api.getSuspensions(
                selectedPlan?.numberInscription,
                selectedPlan?.id,
                selectedPlan?.codeInstitute
            )
        }
    }
}
