/*
 * Delegates each repository method to the matching ApresentacaoApi call, forwarding the arguments
 * unchanged and running the call through ApiCaller.safeApiCall, which yields the ResultWrapper the
 * interface returns.
 */
package br.com.taltario.data.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.UnavailabilityResponse
import br.com.taltario.data.api.ApresentacaoApi
import br.com.taltario.data.model.LogosResponse

class ApresentacaoRepositoryImpl constructor(
    private val api: ApresentacaoApi
) : ApresentacaoRepository {

    override suspend fun unavailabilityStatus(
        version: String,
        systemOperation: String,
        typeEvent: String
    ): ResultWrapper<DefaultResponse<UnavailabilityResponse>> = ApiCaller.safeApiCall {
        // The request runs inside the lambda given to safeApiCall, so that helper makes the
        // suspend call rather than this method.
        api.unavailabilityStatus(version, systemOperation, typeEvent)
    }

    override suspend fun getLogos(
        idEmpresa: Int?,
        idPlano: Int?,
        condigoInstituidor: Int?
    ): ResultWrapper<DefaultResponse<LogosResponse>> = ApiCaller.safeApiCall {
        // Null ids pass through as given, and Retrofit then omits them from the query string.
        api.getLogos(idEmpresa, idPlano, condigoInstituidor)
    }

}
