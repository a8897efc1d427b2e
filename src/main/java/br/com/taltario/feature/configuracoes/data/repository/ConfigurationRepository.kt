/*
 * Declares the suspend operations for changing a password and loading a list of information
 * entries; each result comes wrapped in ResultWrapper around DefaultResponse, and the
 * implementation is supplied by dependency injection.
 */
package br.com.taltario.feature.configuracoes.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.configuracoes.data.models.ChangePassword
import br.com.taltario.feature.configuracoes.data.models.InformationResponse

interface ConfigurationRepository {
    suspend fun changePassword(changePassword: ChangePassword):
            ResultWrapper<DefaultResponse<CommonResponse>>

    suspend fun getInformation(): ResultWrapper<DefaultResponse<List<InformationResponse>>>
}
