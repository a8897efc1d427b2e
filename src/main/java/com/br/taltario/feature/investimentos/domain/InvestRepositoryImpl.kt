/*
 * Fetches investment-profile data through InvestProfileApi. Each call runs inside
 * ApiCaller.safeApiCall, so callers get a ResultWrapper around a DefaultResponse. getLamina adds
 * the selected plan id from CoreSession, while getFile passes the file id straight through.
 */
package com.br.taltario.feature.investimentos.domain

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.profitability.LaminaFile
import br.com.taltario.common.models.profitability.Laminas
import br.com.taltario.feature.coresession.CoreSession
import com.br.taltario.feature.investimentos.data.api.InvestProfileApi
import com.br.taltario.feature.investimentos.data.repository.InvestProfileRepository

class InvestRepositoryImpl(
    private val api: InvestProfileApi,
    private val coreSession: CoreSession
) : InvestProfileRepository {
    override suspend fun getLamina(
        idProfile: Int,
        initialDate: String
    ): ResultWrapper<DefaultResponse<Laminas>> = ApiCaller.safeApiCall {
        api.getLamina(
            coreSession.getSessionUser?.selectedPlan?.id,
            idProfile,
            initialDate
        )
    }

    override suspend fun getFile(fileId: String?): ResultWrapper<DefaultResponse<LaminaFile>> = ApiCaller.safeApiCall {
        api.getFile(fileId, 1)
    }
}
