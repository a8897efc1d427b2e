/*
 * Declares the feature's data operations, each mirroring an API endpoint but returning its
 * DefaultResponse inside a ResultWrapper. Unlike the API, none of them takes an inscription, plan
 * code or CPF, so an implementation must supply those values itself.
 */
package br.com.taltario.feature.quantarecibobeneficio.data.repository

import br.com.taltario.common.models.Competence
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.profitability.LaminaFile
import br.com.taltario.feature.quantarecibobeneficio.data.models.ContraChequePdfResponse

internal interface BenefitReceiptRepository {
    suspend fun getRetiredCompetences(): ResultWrapper<DefaultResponse<List<Competence>>>
    suspend fun getPdfId(competence: String): ResultWrapper<DefaultResponse<ContraChequePdfResponse>>
    suspend fun getFile(id: String): ResultWrapper<DefaultResponse<LaminaFile>>
    suspend fun sendEmail(competence: String, email: String = ""): ResultWrapper<DefaultResponse<Any>>
    suspend fun getEmails(): ResultWrapper<DefaultResponse<MutableList<String>>>
}
