/*
 * Declares the Retrofit endpoints for a participant's beneficiaries. The list is read and then
 * written back whole for one cpf, institute code and plan id. Two lookups supply the gender and
 * kinship choices.
 */
package br.com.taltario.feature.beneficiario.data.api

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.gender.GenderResponse
import br.com.taltario.common.models.preaccession.DegreesKinshipResponse
import br.com.taltario.feature.beneficiario.data.models.BeneficiaryResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface BeneficiaryApi {

    /**
     * Retrofit leaves out any query parameter whose argument is null, so each of the three filters
     * is optional.
     */
    @GET("v1/participante/buscarBeneficiarios")
    suspend fun getListBeneficiary(
        @Query("cpf") cpf: String?,
        @Query("codigoInstituidor") codeInstitute: Int?,
        @Query("idPlano") idPlan: Int?
    ): DefaultResponse<List<BeneficiaryResponse>>

    /**
     * Sends the whole edited list as the body. The participant's cpf goes under the key
     * cpfParticipante, not cpf as in the GET.
     */
    @PUT("v1/beneficiarios/listagem")
    suspend fun updateListBeneficiary(
        @Query("cpfParticipante") cpf: String?,
        @Query("codigoInstituidor") codeInstitute: Int?,
        @Query("idPlano") idPlan: Int?,
        @Body beneficiary: List<BeneficiaryResponse>
    ): DefaultResponse<CommonResponse>

    @GET("v1/features/seletores/sexos")
    suspend fun getGender(): DefaultResponse<GenderResponse>

    @GET("v1/features/seletores/graus-parentesco")
    suspend fun getKinship(): DefaultResponse<DegreesKinshipResponse>

}
