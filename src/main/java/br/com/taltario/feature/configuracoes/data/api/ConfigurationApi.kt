/*
 * Declares the Retrofit calls for the configuration feature; both are suspend functions, so they
 * must be called from a coroutine.
 */
package br.com.taltario.feature.configuracoes.data.api

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.feature.configuracoes.data.models.ChangePassword
import br.com.taltario.feature.configuracoes.data.models.InformationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface ConfigurationApi {

    /**
     * Sends cpf as a query parameter and returns the participant's plans as a list wrapped in
     * DefaultResponse.
     */
    @GET("v1/participante/meusPlanos")
    suspend fun getInformationUser(@Query("cpf") cpf: String): DefaultResponse<List<InformationResponse>>

    @PUT("v1/senhas")
    suspend fun changePassword(@Body changePassword: ChangePassword): DefaultResponse<CommonResponse>

}
