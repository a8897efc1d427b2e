/*
 * Defines the suspend contract for loading the list of investor profiles as a wrapped API result.
 */
package br.com.taltario.feature.escolherperfil.data.repository

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.escolherperfil.data.models.ProfilesInvestorResponse

interface EscolherPerfilRepository {

    suspend fun getListProfiles(): ResultWrapper<DefaultResponse<ProfilesInvestorResponse>>
}
