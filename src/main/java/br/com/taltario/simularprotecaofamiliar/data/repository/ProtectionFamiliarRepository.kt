/*
 * Defines the data contract the simulation feature depends on: suspending calls that fetch
 * products for a customer profile, post a risk-cover simulation and look up an address by cep,
 * each returning a ResultWrapper around a DefaultResponse.
 */
package br.com.taltario.simularprotecaofamiliar.data.repository

import br.com.taltario.common.models.AddressResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.simularprotecaofamiliar.data.model.ProductsProtectionFamiliar
import br.com.taltario.simularprotecaofamiliar.data.model.RiskSimulationRequest
import br.com.taltario.simularprotecaofamiliar.data.model.RiskSimulationResponse

interface ProtectionFamiliarRepository {
    /**
     * Takes the customer profile as four separate fields rather than one request object.
     */
    suspend fun getProductsProtectionFamiliar(
        cpf: String,
        birthdate: String,
        idOccupation: Int,
        currentIncome: Double
    ): ResultWrapper<DefaultResponse<ProductsProtectionFamiliar>>

    suspend fun postRiskCoverSimulation(riskSimulationRequest: RiskSimulationRequest):
            ResultWrapper<DefaultResponse<RiskSimulationResponse>>

    suspend fun getAddressByCep(cep: String): ResultWrapper<DefaultResponse<AddressResponse>>
}
