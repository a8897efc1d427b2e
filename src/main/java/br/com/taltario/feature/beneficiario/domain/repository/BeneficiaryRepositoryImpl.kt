/*
 * Loads and saves the beneficiary list for the session user's selected plan, and fetches the
 * kinship and gender selector data. Every request reads the CPF, institute code and plan id from
 * CoreSession and passes them to BeneficiaryApi. Each API call runs inside safeApiCall, so callers
 * receive a ResultWrapper instead of the raw response.
 */
package br.com.taltario.feature.beneficiario.domain.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.base.safeApiCall
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.beneficiario.data.api.BeneficiaryApi
import br.com.taltario.feature.beneficiario.data.models.BeneficiaryResponse
import br.com.taltario.feature.beneficiario.data.repository.BeneficiaryRepository
import br.com.taltario.feature.coresession.CoreSession
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class BeneficiaryRepositoryImpl(
    val api: BeneficiaryApi,
    private val coreSession: CoreSession // Injetando o estado
) : BeneficiaryRepository {

    override suspend fun getBeneficiary(): ResultWrapper<DefaultResponse<List<BeneficiaryResponse>>> =
        ApiCaller.safeApiCall {
            // The session values are read on every call, so a change of selected plan applies to
            // the next request. A missing user or plan gives nulls, which are passed to the API
            // unchanged.
            val cpf = coreSession.getSessionUser?.cpf
            val institute = coreSession.getSessionUser?.selectedPlan?.codeInstitute
            val planId = coreSession.getSessionUser?.selectedPlan?.id

            api.getListBeneficiary(cpf = cpf, codeInstitute = institute, idPlan = planId)
        }

    override suspend fun updateListBeneficiary(listBeneficiary: List<BeneficiaryResponse>): ResultWrapper<DefaultResponse<CommonResponse>> =
        ApiCaller.safeApiCall {
            val cpf = coreSession.getSessionUser?.cpf
            val institute = coreSession.getSessionUser?.selectedPlan?.codeInstitute
            val planId = coreSession.getSessionUser?.selectedPlan?.id
            api.updateListBeneficiary(
                cpf = cpf,
                codeInstitute = institute,
                idPlan = planId,
                beneficiary = listBeneficiary
            )
        }


    /**
     * Both requests start at once inside coroutineScope. Awaiting them in order makes the pair
     * always kinship first, then gender, and each element carries its own wrapped result.
     */
    override suspend fun getSelectorsBeneficiary() = coroutineScope {

        val responseDegreesKinship = async {
            safeApiCall { api.getKinship() }
        }
        val responseGender = async {
            safeApiCall { api.getGender() }
        }

        Pair(
            responseDegreesKinship.await(),
            responseGender.await(),
        )

    }
}
