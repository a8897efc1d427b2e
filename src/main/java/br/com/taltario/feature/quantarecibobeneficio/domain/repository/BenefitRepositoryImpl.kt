/*
 * Forwards each benefit receipt request to BenefitReceiptAPI inside ApiCaller.safeApiCall.
 * Competence, email-sending and PDF id calls identify the plan by the inscription number and id of
 * the session plan captured at construction, while the email list is keyed by the session user's
 * cpf.
 */
package br.com.taltario.feature.quantarecibobeneficio.domain.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.PlanDetails
import br.com.taltario.feature.quantarecibobeneficio.data.api.BenefitReceiptAPI
import br.com.taltario.feature.quantarecibobeneficio.data.models.CompetenceRequest
import br.com.taltario.feature.quantarecibobeneficio.data.repository.BenefitReceiptRepository

internal class BenefitRepositoryImpl(
    private val benefitReceiptAPI: BenefitReceiptAPI,
    private val coreSession: CoreSession
) : BenefitReceiptRepository {

    // Resolved once, when the repository is created
    private val selectedPlan: PlanDetails? = lazy {
        coreSession.getSessionUser?.selectedPlan
    }.value

    override suspend fun getRetiredCompetences() = ApiCaller.safeApiCall {
        benefitReceiptAPI.getRetiredCompetences(
            selectedPlan?.numberInscription,
            selectedPlan?.id
        )
    }

    override suspend fun sendEmail(
        competence: String,
        email: String
    ): ResultWrapper<DefaultResponse<Any>> = ApiCaller.safeApiCall {
        val request = CompetenceRequest(
            inscricao = selectedPlan?.numberInscription,
            codigoPlano = selectedPlan?.id,
            competencia = competence,
            email = email
        )
        benefitReceiptAPI.sendCompetenceEmail(request)
    }

    override suspend fun getPdfId(competence: String) = ApiCaller.safeApiCall {
        benefitReceiptAPI.getPdfId(
            selectedPlan?.numberInscription,
            selectedPlan?.id,
            competence
        )
    }

    override suspend fun getFile(id: String) = ApiCaller.safeApiCall {
        benefitReceiptAPI.getFile(
            fileId = id,
            onlyUrl = 1
        )
    }

    override suspend fun getEmails() = ApiCaller.safeApiCall {
        // The user is read at call time, unlike selectedPlan; a missing user or cpf becomes the
        // text "null".
        benefitReceiptAPI.getEmails(coreSession.getSessionUser?.cpf.toString())
    }

}
