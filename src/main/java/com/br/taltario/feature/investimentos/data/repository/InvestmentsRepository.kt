/*
 * Declares suspending fetches for initial investments data, investment political data and a
 * profile's investments graph, each returning a ResultWrapper around a DefaultResponse so callers
 * branch on the wrapped outcome.
 */
package com.br.taltario.feature.investimentos.data.repository

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import com.br.taltario.feature.investimentos.data.models.InvestimentsInitalData
import com.br.taltario.feature.investimentos.data.models.InvestmentPoliticalData
import com.br.taltario.feature.investimentos.domain.models.InvestmentsGraph

interface InvestmentsRepository {
    suspend fun getInitialData(): ResultWrapper<DefaultResponse<InvestimentsInitalData>>

    suspend fun getInvestmentPolitical(): ResultWrapper<DefaultResponse<InvestmentPoliticalData>>

    /**
     * idProfile is nullable here, unlike the Int required by getLamina in InvestProfileRepository.
     */
    suspend fun getInvestmentsGraph(idProfile: Int?): ResultWrapper<DefaultResponse<InvestmentsGraph>>
}
