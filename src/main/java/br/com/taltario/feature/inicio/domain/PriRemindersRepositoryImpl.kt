/*
 * Loads reminders from the API for the session user's identifiers and maps the wrapped response
 * into a model result. It also posts read and remember actions for a single reminder by id. Each
 * call is wrapped so that failures come back as a ResultWrapper rather than being thrown.
 */
package br.com.taltario.feature.inicio.domain

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.base.safeApiCall
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.inicio.data.api.PriRemindersApi
import br.com.taltario.feature.inicio.data.entities.PriRemindersModel
import br.com.taltario.feature.inicio.data.mapper.PriRemindersMapper
import br.com.taltario.feature.inicio.data.repository.PriRemindersRepository

class PriRemindersRepositoryImpl(
    val api: PriRemindersApi,
    val coreSession: CoreSession
) : PriRemindersRepository {
    /**
     * These are read once, when the repository is built, so a later session change is not
     * reflected. Either value is null when there is no session user or selected plan.
     */
    private val cpf: String? = coreSession.getSessionUser?.cpf
    private val numberInscription: String? = coreSession.getSessionUser?.selectedPlan?.numberInscription

    override suspend fun getPriReminders(): ResultWrapper<PriRemindersModel?> {
        val response = safeApiCall { api.getPriReminders( cpf, numberInscription) }
        return PriRemindersMapper.convertResponseToPriRememberModel(response)
    }

    override suspend fun postPriRemindersRead(id: Int): ResultWrapper<DefaultResponse<CommonResponse>> {
       return ApiCaller.safeApiCall { api.postPriRemindersRead(id = id) }
    }

    override suspend fun postPriRemindersRemember(id: Int): ResultWrapper<DefaultResponse<CommonResponse>> {
        return ApiCaller.safeApiCall { api.postPriRemindersRemember(id = id) }
    }
}
