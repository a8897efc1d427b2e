/*
 * Fulfils the personal-data repository by forwarding each request to PersonalDataAPI inside
 * ApiCaller.safeApiCall, which returns the response inside a ResultWrapper. Reading personal data
 * and updating a contact both take the CPF of the current session user from CoreSession. That CPF
 * is read at the moment of each call, so they always use whoever is logged in then.
 */
package br.com.taltario.feature.quantadadospessoais.domain.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.Address
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.Contact
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.quantadadospessoais.data.api.PersonalDataAPI
import br.com.taltario.feature.quantadadospessoais.data.models.PersonalDataResult
import br.com.taltario.feature.quantadadospessoais.data.repository.PersonalDataRepository

class PersonalDataRepositoryImpl(
    private val api: PersonalDataAPI,
    private val coreSession: CoreSession
) : PersonalDataRepository {

    override suspend fun getPersonalData(): ResultWrapper<DefaultResponse<PersonalDataResult>> {
        return ApiCaller.safeApiCall {
            api.getPersonalData(coreSession.getSessionUser?.cpf.toString())
        }
    }

    /**
     * The CEP is passed through as given, with no formatting or validation here.
     */
    override suspend fun getAddressByCep(cep: String): ResultWrapper<DefaultResponse<Address>> {
        return ApiCaller.safeApiCall {
            api.getAddressByCep(cep)
        }
    }

    override suspend fun updateContact(contact: Contact): ResultWrapper<DefaultResponse<CommonResponse>> {
        return ApiCaller.safeApiCall {
            // The contact is sent under the session user's CPF, and the reply is a CommonResponse
            // wrapped in the same result types.
            api.updateContact(coreSession.getSessionUser?.cpf.toString(), contact)
        }
    }
}
