/*
 * Suspending source of the contributions payload, returning ContributionResponse wrapped first in
 * DefaultResponse and then in ResultWrapper.
 */
package br.com.taltario.contribuicoes.data.repository

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.contribuicoes.data.model.ContributionResponse

interface ContributionsMenuRepository {
    suspend fun getContributions(): ResultWrapper<DefaultResponse<ContributionResponse>>
}
