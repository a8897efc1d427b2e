/*
 * Fetches the taxation table for a given table identifier from ChooseTaxationApi. The call goes
 * through ApiCaller.safeApiCall, so callers receive a ResultWrapper around a DefaultResponse
 * instead of calling the API directly.
 */
package br.com.taltario.feature.escolhertributacao.domain.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.escolhertributacao.data.api.ChooseTaxationApi
import br.com.taltario.feature.escolhertributacao.data.models.TableTaxationResponse
import br.com.taltario.feature.escolhertributacao.data.repository.ChooseTaxationRepository

class ChooseTaxationRepositoryImpl(
    private val api: ChooseTaxationApi
) : ChooseTaxationRepository {

    override suspend fun getTableTaxation(
        table: String
    ): ResultWrapper<DefaultResponse<TableTaxationResponse>> {
        // The API call is passed as a lambda, so safeApiCall controls when it runs.
        return ApiCaller.safeApiCall {
            api.getTableTaxation(table)
        }
    }
}
