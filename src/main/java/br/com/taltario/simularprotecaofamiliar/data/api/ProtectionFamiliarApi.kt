/*
 * Declares the Retrofit calls for the simulation flow. The calls load simulation parameters for a
 * proponent, look up an address by postal code and post a risk cover simulation. Each is a suspend
 * function whose payload comes wrapped in DefaultResponse.
 */
package br.com.taltario.simularprotecaofamiliar.data.api

import br.com.taltario.common.models.AddressResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.simularprotecaofamiliar.data.model.ProductsProtectionFamiliar
import br.com.taltario.simularprotecaofamiliar.data.model.RiskSimulationRequest
import br.com.taltario.simularprotecaofamiliar.data.model.RiskSimulationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProtectionFamiliarApi {

    @GET("v1/parametrosSimulacao")
    suspend fun getProductsProtectionFamiliar(
        @Query("cpf") cpf: String,
        @Query("dataNascimento") bornDate: String,
        @Query("codigoOcupacao") idOccupation: Int?,
        @Query("rendaDeclarada") currentIncome: Double?,
        @Query("codPlano") idPlan: Int?
    ): DefaultResponse<ProductsProtectionFamiliar>

    /**
     * The cep value replaces {cep} in the path and is URL-encoded, since encoded is not set.
     */
    @GET("v1/features/endereco/ceps/{cep}")
    suspend fun getAddressByCep(
        @Path("cep") cep: String
    ): DefaultResponse<AddressResponse>

    @POST("v1/seguradoras/simulacoes")
    suspend fun postRiskCoverSimulation(
        @Body riskSimulationRequest: RiskSimulationRequest
    ): DefaultResponse<RiskSimulationResponse>
}
