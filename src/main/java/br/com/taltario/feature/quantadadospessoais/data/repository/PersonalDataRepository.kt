/*
 * Data-layer contract for the same three operations as PersonalDataAPI, but with no cpf argument
 * and each response wrapped in ResultWrapper so callers get success or failure as a value.
 */
package br.com.taltario.feature.quantadadospessoais.data.repository

import br.com.taltario.common.models.Address
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.Contact
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.quantadadospessoais.data.models.PersonalDataResult

interface PersonalDataRepository {

    suspend fun updateContact(
        contact: Contact
    ): ResultWrapper<DefaultResponse<CommonResponse>>

    suspend fun getAddressByCep(
        cep: String
    ): ResultWrapper<DefaultResponse<Address>>

    suspend fun getPersonalData(
    ): ResultWrapper<DefaultResponse<PersonalDataResult>>
}
