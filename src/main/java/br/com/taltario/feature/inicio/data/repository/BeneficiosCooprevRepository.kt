/*
 * Two suspending calls keyed by the same CPF: one posts an intention to hire Cooprev, the other
 * loads that person's SessionLogin data.
 */
package br.com.taltario.feature.inicio.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.login.SessionLogin

interface BeneficiosCooprevRepository {
    suspend fun postIntentionToHireCooprev(cpf: String): ResultWrapper<DefaultResponse<CommonResponse>>
    suspend fun sessionData(cpf: String): ResultWrapper<DefaultResponse<SessionLogin>>
}
