/*
 * Declares the Retrofit endpoints for the bond-choosing flow. They validate a company, look up a
 * cooperative member's registration, register an ACQUA association or a family indication, and
 * load the selector lists, the ACQUA terms and the start menu. Every function is suspend, so it
 * must be called from a coroutine. Each one returns its payload wrapped in DefaultResponse. Paths
 * are relative to the base URL of the Retrofit instance that creates this interface.
 */
package br.com.taltario.escolhervinculo.data.api

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.choosebond.IndicateFamiliarNumberResponse
import br.com.taltario.common.models.preaccession.CompanyResponse
import br.com.taltario.common.models.preaccession.DegreesKinshipResponse
import br.com.taltario.escolhervinculo.data.models.AcquaAssociationNumberRequest
import br.com.taltario.escolhervinculo.data.models.AcquaAssociationNumberResponse
import br.com.taltario.escolhervinculo.data.models.AcquaTermsResponse
import br.com.taltario.escolhervinculo.data.models.BondMenuResponse
import br.com.taltario.escolhervinculo.data.models.CooperativeResponse
import br.com.taltario.escolhervinculo.data.models.CooperativesAgencyResponse
import br.com.taltario.escolhervinculo.data.models.IndicateFamiliarNumberRequest
import br.com.taltario.escolhervinculo.data.models.RegistrationResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChooseBondApi {

    /**
     * Retrofit puts idCompany into the {idEmpresa} path segment.
     */
    @GET("v1/features/pre-adesao/validacao-contratacao-dependente/{idEmpresa}")
    suspend fun checkCompany(@Path("idEmpresa") idCompany: String): DefaultResponse<CommonResponse>

    /**
     * The CPF fills the path and the cooperative id is sent as a query, for example
     * .../matricula-cooperado/{cpf}?idCooperativa=7.
     */
    @GET("v1/features/escolha-vinculo/matricula-cooperado/{cpf}")
    suspend fun getRegistrationCooperative(
        @Path("cpf") cpf: String,
        @Query("idCooperativa") id: Int
    ): DefaultResponse<RegistrationResponse>

    @POST("v1/features/escolha-vinculo/acqua/cadastro/{cpf}")
    suspend fun postAssociationNumber(
        @Path("cpf") cpf: String,
        @Body body: AcquaAssociationNumberRequest,
    ): DefaultResponse<AcquaAssociationNumberResponse>

    /**
     * There is no path or query parameter; the whole indication is sent in the body.
     */
    @POST("v2/features/escolha-vinculo/indicacao")
    suspend fun postIndicationNumber(
        @Body body: IndicateFamiliarNumberRequest
    ): DefaultResponse<IndicateFamiliarNumberResponse>

    /**
     * The plan id is fixed at 4 in the URL itself, while getListCompany takes its plan as a
     * parameter.
     */
    @GET("v1/features/seletores/graus-parentesco?idPlano=4")
    suspend fun getKinship(): DefaultResponse<DegreesKinshipResponse>

    /**
     * Only cooperatives matching the fixed instituidor filter written in the URL are requested.
     */
    @GET("v1/features/seletores/cooperativas?instituidor=unicred")
    suspend fun getListCooperatives(): DefaultResponse<CooperativeResponse>

    /**
     * The idPlan argument is sent as the idPlano query parameter.
     */
    @GET("v2/features/seletores/empresas")
    suspend fun getListCompany(@Query("idPlano") idPlan: Int): DefaultResponse<CompanyResponse>

    /**
     * The agency list is filtered by the cooperative id sent as idCooperativa.
     */
    @GET("v1/features/seletores/cooperativa-agencias")
    suspend fun getListCooperativesAgency(@Query("idCooperativa") id: Int): DefaultResponse<CooperativesAgencyResponse>

    @GET("v1/features/escolha-vinculo/termos-associacao-acqua/{cpf}")
    suspend fun getAcquaTerms(@Path("cpf") cpf: String): DefaultResponse<AcquaTermsResponse>

    @GET("v1/features/escolha-vinculo/inicio")
    suspend fun getBond(): DefaultResponse<BondMenuResponse>

}
