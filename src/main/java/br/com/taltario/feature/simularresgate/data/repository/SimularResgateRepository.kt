/*
 * Declares the suspend operations for the rescue-simulation feature: loading accounts available
 * for rescue, running a partial simulation, listing rescue reasons, submitting a rescue request,
 * reading plan contributions and suspensions, and emailing simulation results. Every operation is
 * suspending and returns a ResultWrapper around a DefaultResponse, so callers handle success and
 * failure through that one wrapper type.
 */
package br.com.taltario.feature.simularresgate.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.MyPlanContribution
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.contribution.SuspendedPlanResponse
import br.com.taltario.feature.simularresgate.data.model.PartialSimulation
import br.com.taltario.feature.simularresgate.data.model.ReasonRescueResponse
import br.com.taltario.feature.simularresgate.data.model.RescueSolicitationDTO
import br.com.taltario.feature.simularresgate.data.model.Simulation
import br.com.taltario.feature.simularresgate.data.model.SimulationRescueResponse

interface SimularResgateRepository {

    /**
     * All three filters are nullable. The plan, inscription and date are left to the
     * implementation to supply.
     */
    suspend fun getAccountsForRescue(
        codConcession: Int?,
        parcelSize: Int?,
        typeRescue: String?
    ): ResultWrapper<DefaultResponse<SimulationRescueResponse>>

    /**
     * The returned SimulationRescueResponse is the same response type that getAccountsForRescue
     * returns.
     */
    suspend fun postPartialSimulation(
        simulation: Simulation
    ): ResultWrapper<DefaultResponse<SimulationRescueResponse>>

    suspend fun getReasonsRescue(): ResultWrapper<DefaultResponse<ReasonRescueResponse>>

    suspend fun postRescueSolicitation(
        solicitationDTO: RescueSolicitationDTO
    ): ResultWrapper<DefaultResponse<CommonResponse>>

    suspend fun getMyPlanContribution(): ResultWrapper<DefaultResponse<MyPlanContribution>>

    /**
     * This email operation takes a Simulation, while sendTotalSimulationEmail takes a
     * PartialSimulation.
     */
    suspend fun sendPartialSimulationEmail(
        partialSimulation: Simulation
    ): ResultWrapper<DefaultResponse<CommonResponse>>

    suspend fun sendTotalSimulationEmail(
        simulation: PartialSimulation
    ): ResultWrapper<DefaultResponse<CommonResponse>>

    /**
     * Returns a list, so a plan can have several suspension entries or none.
     */
    suspend fun getSuspension(): ResultWrapper<DefaultResponse<List<SuspendedPlanResponse>>>
}
