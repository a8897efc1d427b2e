/*
 * Implements ExtractBalanceRepository by adding the current user's and selected plan's data from
 * CoreSession to each ExtractBalanceApi request. Each response comes back wrapped in a
 * ResultWrapper by ApiCaller.safeApiCall. The statement and PDF-id calls take a date range from
 * the caller. The e-mail call gets its plan fields filled in before it is sent.
 */
package br.com.taltario.feature.quantasaldoextrato.domain.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.quantasaldoextrato.data.api.ExtractBalanceApi
import br.com.taltario.feature.quantasaldoextrato.data.model.Extract
import br.com.taltario.feature.quantasaldoextrato.data.model.ExtractSendEmailRequest
import br.com.taltario.feature.quantasaldoextrato.data.model.IdArquivo
import br.com.taltario.feature.quantasaldoextrato.data.repository.ExtractBalanceRepository

class ExtractBalanceRepositoryImpl(
    private val api: ExtractBalanceApi,
    private val coreSession: CoreSession
) : ExtractBalanceRepository {

    override suspend fun getExtract(
        startDate: String,
        endDate: String
    ): ResultWrapper<DefaultResponse<Extract>> {
        // CPF, plan id and institute code are read at call time; with no session user or plan,
        // each ?. chain yields null and null is sent.
        return ApiCaller.safeApiCall {
            api.getExtract(
                coreSession.getSessionUser?.cpf,
                coreSession.getSessionUser?.selectedPlan?.id,
                coreSession.getSessionUser?.selectedPlan?.codeInstitute,
                startDate,
                endDate
            )
        }
    }

    override suspend fun sendExtractToMail(sendEmailRequest: ExtractSendEmailRequest): ResultWrapper<DefaultResponse<CommonResponse>> {
        // Mutates the caller's request in place, replacing any codePlan or inscription, with null
        // when no plan is selected.
        sendEmailRequest.codePlan = coreSession.getSessionUser?.selectedPlan?.id
        sendEmailRequest.inscription = coreSession.getSessionUser?.selectedPlan?.numberInscription
        return ApiCaller.safeApiCall { api.sendExtractToEmail(sendEmailRequest) }
    }

    override suspend fun getExtractIdPDF(
        startDate: String,
        endDate: String
    ): ResultWrapper<DefaultResponse<IdArquivo>>{
        return ApiCaller.safeApiCall {
            // Unlike getExtract, the plan is identified by id and inscription number rather than
            // CPF and institute code.
            api.getExtractIdPDF(
                coreSession.getSessionUser?.selectedPlan?.id,
                coreSession.getSessionUser?.selectedPlan?.numberInscription,
                startDate,
                endDate
            )
        }
    }
}
