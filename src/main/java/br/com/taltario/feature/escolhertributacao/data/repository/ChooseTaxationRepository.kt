/*
 * Declares a suspending lookup of a taxation table by its string key, returning the response
 * envelope inside a ResultWrapper.
 */
package br.com.taltario.feature.escolhertributacao.data.repository

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.escolhertributacao.data.models.TableTaxationResponse

interface ChooseTaxationRepository {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun getTableTaxation(table: String): ResultWrapper<DefaultResponse<TableTaxationResponse>>
}
