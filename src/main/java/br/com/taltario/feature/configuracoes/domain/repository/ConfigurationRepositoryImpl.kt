/*
 * Implements the configuration repository by passing each request to ConfigurationApi inside
 * safeApiCall, which returns the outcome as a ResultWrapper instead of letting it propagate. The
 * user lookup takes its identifier from the CoreSession user at call time.
 */
package br.com.taltario.feature.configuracoes.domain.repository

import br.com.taltario.common.base.safeApiCall
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.configuracoes.data.api.ConfigurationApi
import br.com.taltario.feature.configuracoes.data.models.ChangePassword
import br.com.taltario.feature.configuracoes.data.models.InformationResponse
import br.com.taltario.feature.configuracoes.data.repository.ConfigurationRepository
import br.com.taltario.feature.coresession.CoreSession

class ConfigurationRepositoryImpl(
    private val configurationApi: ConfigurationApi,
    private val coreSession: CoreSession,
) : ConfigurationRepository {

    override suspend fun getInformation(): ResultWrapper<DefaultResponse<List<InformationResponse>>> {
        // The cpf is read on every call rather than cached, so the lookup follows whichever user
        // the session holds at that moment.
        val cpf = coreSession.getSessionUser?.cpf.toString()

        return safeApiCall { configurationApi.getInformationUser(cpf) }
    }

    override suspend fun changePassword(password: ChangePassword): ResultWrapper<DefaultResponse<CommonResponse>> {
        return safeApiCall { configurationApi.changePassword(password) }
    }
}
