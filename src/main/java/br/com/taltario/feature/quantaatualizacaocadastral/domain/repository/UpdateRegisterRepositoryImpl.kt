/*
 * Implements the repository by handing each operation to CadastralUpdateApi inside
 * ApiCaller.safeApiCall, whose ResultWrapper is returned as is. Before calling, five of the seven
 * methods read the current session user from CoreSession and attach its CPF, the selected plan's
 * id and codeInstitute, or its accession id. getJobs and getAddressByCep pass their input straight
 * through. Any session-derived value becomes null when there is no session user or no selected
 * plan.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.domain.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.OccupationsListModel
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.UpdateUserDataRequest
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.quantaatualizacaocadastral.data.api.CadastralUpdateApi
import br.com.taltario.feature.quantaatualizacaocadastral.data.models.Address
import br.com.taltario.feature.quantaatualizacaocadastral.data.models.InitialData
import br.com.taltario.feature.quantaatualizacaocadastral.data.models.ProfileRequest
import br.com.taltario.feature.quantaatualizacaocadastral.domain.model.ContactUpdate
import br.com.taltario.feature.quantaatualizacaocadastral.domain.model.ProfessionMaritalStatusBody

class UpdateRegisterRepositoryImpl(
    private val cadastralUpdateApi: CadastralUpdateApi,
    private val coreSession: CoreSession
) : UpdateRegisterRepository {

    override suspend fun getInitialData(): ResultWrapper<DefaultResponse<InitialData>> {
        // Null when there is no session user or no selected plan, and it is then sent to the API
        // as null.
        val accessionId: Int? = coreSession.getSessionUser?.selectedPlan?.idAccession
        return ApiCaller.safeApiCall {
            cadastralUpdateApi.getInitialData(accessionId)
        }
    }

    override suspend fun getJobs(): ResultWrapper<DefaultResponse<OccupationsListModel>> {
        return ApiCaller.safeApiCall {
            cadastralUpdateApi.getJobs()
        }
    }

    override suspend fun updateProfileProfessionMaritalStatus(
        idMaritalStatus: Int,
        principalOccupationCode: Int
    ): ResultWrapper<DefaultResponse<Any>> {

        val plan = coreSession.getSessionUser?.selectedPlan
        // planId takes the plan's id. Both plan-derived fields are null without a selected
        // plan.
        val body = ProfessionMaritalStatusBody(
            idMaritalStatus = idMaritalStatus,
            principalOccupationCode = principalOccupationCode,
            planId = plan?.id,
            codeInstitute = coreSession.getSessionUser?.selectedPlan?.codeInstitute,
        )
        // The CPF is read from the session inside the lambda and sent next to the body, so a
        // missing user gives a null CPF argument.
        return ApiCaller.safeApiCall {
            cadastralUpdateApi.updateProfileProfessionMartialStatus(
                coreSession.getSessionUser?.cpf,
                body
            )
        }
    }

    /**
     * The CEP string goes to the API exactly as received, with no formatting or checks here.
     */
    override suspend fun getAddressByCep(cep: String): ResultWrapper<DefaultResponse<Address>> {
        return ApiCaller.safeApiCall {
            cadastralUpdateApi.getAddressByCep(cep)
        }
    }

    override suspend fun saveProfile(profileRequest: ProfileRequest): ResultWrapper<DefaultResponse<CommonResponse>> {
        val plan = coreSession.getSessionUser?.selectedPlan
        // Assigns into the caller's own ProfileRequest instance, overwriting any codePlan, cpf and
        // codeInstitute it already held. Without a selected plan, codePlan and codeInstitute
        // become null.
        with(profileRequest) {
            codePlan = plan?.id
            cpf = coreSession.getSessionUser?.cpf
            codeInstitute = coreSession.getSessionUser?.selectedPlan?.codeInstitute
        }
        return ApiCaller.safeApiCall {
            cadastralUpdateApi.saveProfile(profileRequest)
        }
    }

    override suspend fun updateUserData(
        birth: String,
        declaredIncome: String,
        retirementAge: Int
    ): ResultWrapper<DefaultResponse<CommonResponse>> {
        // The declaredIncome conversion below runs before safeApiCall, outside its lambda.
        // "1500.50" becomes 1500.5, while "1.500,00" throws NumberFormatException straight out of
        // this method.
        val cpf = coreSession.getSessionUser?.cpf
        val plan = coreSession.getSessionUser?.selectedPlan

        // The arguments are positional, so their order must follow the constructor's parameters:
        // CPF, plan id, institute code, birth, income, retirement age.
        val request = UpdateUserDataRequest(
            cpf,
            plan?.id,
            plan?.codeInstitute,
            birth,
            declaredIncome.toDouble(),
            retirementAge,
        )

        return ApiCaller.safeApiCall {
            cadastralUpdateApi.updateUserData(request)
        }
    }

    override suspend fun updateContact(contact: ContactUpdate): ResultWrapper<DefaultResponse<CommonResponse>> {
        return ApiCaller.safeApiCall {
            // toString on the nullable CPF yields the text "null" when there is no session user or
            // CPF, and that text is what the API receives.
            cadastralUpdateApi.updateContact(coreSession.getSessionUser?.cpf.toString(), contact)
        }
    }
}
