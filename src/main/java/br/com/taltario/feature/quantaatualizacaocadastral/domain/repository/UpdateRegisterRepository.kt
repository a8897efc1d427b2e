/*
 * Declares the suspend operations that load the cadastral-update feature's initial data and
 * occupation list, look up an address by CEP, and send profile, marital-status, personal-data and
 * contact changes. Every result comes back as a ResultWrapper around a DefaultResponse.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.domain.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.OccupationsListModel
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.quantaatualizacaocadastral.data.models.Address
import br.com.taltario.feature.quantaatualizacaocadastral.data.models.InitialData
import br.com.taltario.feature.quantaatualizacaocadastral.data.models.ProfileRequest
import br.com.taltario.feature.quantaatualizacaocadastral.domain.model.ContactUpdate

interface UpdateRegisterRepository {

    suspend fun getInitialData(): ResultWrapper<DefaultResponse<InitialData>>

    suspend fun getJobs(): ResultWrapper<DefaultResponse<OccupationsListModel>>

    /**
     * Takes only the two codes. The implementation adds the user's CPF and the selected plan's
     * identifiers from the session.
     */
    suspend fun updateProfileProfessionMaritalStatus(
        idMaritalStatus: Int,
        principalOccupationCode: Int
    ): ResultWrapper<DefaultResponse<Any>>

    suspend fun getAddressByCep(cep: String): ResultWrapper<DefaultResponse<Address>>

    suspend fun saveProfile(profileRequest: ProfileRequest): ResultWrapper<DefaultResponse<CommonResponse>>

    /**
     * Income arrives as text. The implementation converts it to a Double before building the
     * request.
     */
    suspend fun updateUserData(
        birth: String,
        declaredIncome: String,
        retirementAge: Int
    ): ResultWrapper<DefaultResponse<CommonResponse>>

    suspend fun updateContact(contact: ContactUpdate): ResultWrapper<DefaultResponse<CommonResponse>>
}
