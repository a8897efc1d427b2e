/*
 * Fulfils the familiar-protection repository contract by forwarding each call to
 * ProtectionFamiliarApi inside ApiCaller.safeApiCall, which returns a ResultWrapper around the
 * API's DefaultResponse. Callers supply a CEP, CPF, birth date, occupation, income or a simulation
 * request. Only the products lookup also reads from CoreSession.
 */
package br.com.taltario.simularprotecaofamiliar.domain.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.AddressResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.simularprotecaofamiliar.data.api.ProtectionFamiliarApi
import br.com.taltario.simularprotecaofamiliar.data.model.ProductsProtectionFamiliar
import br.com.taltario.simularprotecaofamiliar.data.model.RiskSimulationRequest
import br.com.taltario.simularprotecaofamiliar.data.model.RiskSimulationResponse
import br.com.taltario.simularprotecaofamiliar.data.repository.ProtectionFamiliarRepository

class ProtectionFamiliarRepositoryImpl(
    private val api: ProtectionFamiliarApi,
    private val coreSession: CoreSession
) : ProtectionFamiliarRepository {

    /**
     * The CEP string is forwarded as given, with no formatting or validation here.
     */
    override suspend fun getAddressByCep(cep: String): ResultWrapper<DefaultResponse<AddressResponse>> {
        return ApiCaller.safeApiCall {
            api.getAddressByCep(cep = cep)
        }
    }

    /**
     * birthdate is sent to the API under the name bornDate; the other arguments go through
     * unchanged.
     */
    override suspend fun getProductsProtectionFamiliar(
        cpf: String,
        birthdate: String,
        idOccupation: Int,
        currentIncome: Double
    ): ResultWrapper<DefaultResponse<ProductsProtectionFamiliar>> {
        return ApiCaller.safeApiCall {
            // The selected plan id is read from the session user at call time. With no session
            // user or no selected plan, idPlan is sent as null.
            api.getProductsProtectionFamiliar(
                cpf = cpf,
                bornDate = birthdate,
                idOccupation = idOccupation,
                currentIncome = currentIncome,
                idPlan = coreSession.getSessionUser?.selectedPlan?.id
            )
        }
    }

    override suspend fun postRiskCoverSimulation(riskSimulationRequest: RiskSimulationRequest):
            ResultWrapper<DefaultResponse<RiskSimulationResponse>> {
        return ApiCaller.safeApiCall {
            api.postRiskCoverSimulation(riskSimulationRequest = riskSimulationRequest)
        }
    }

}
