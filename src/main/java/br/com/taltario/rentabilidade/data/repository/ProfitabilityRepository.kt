/*
 * Declares the suspend calls the profitability feature uses to load periods, investments for a
 * profile, composition over a date range, quarterly report ids, laminas and their files. Every
 * call returns its payload as a DefaultResponse inside a ResultWrapper, so callers unwrap it the
 * same way each time.
 */
package br.com.taltario.rentabilidade.data.repository

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.profitability.LaminaFile
import br.com.taltario.common.models.profitability.Laminas
import br.com.taltario.rentabilidade.data.models.Composition
import br.com.taltario.rentabilidade.data.models.ProfitabilityPeriodResponseV2
import br.com.taltario.rentabilidade.data.models.ProfitabilityResponse
import br.com.taltario.rentabilidade.data.models.QuarterlyReportResponse

/**
 * Koin binds this interface to ProfitabilityRepositoryImpl as a factory, so each injection gets a
 * new instance.
 */
interface ProfitabilityRepository {
    suspend fun getProfitabilityPeriodV2(): ResultWrapper<DefaultResponse<ProfitabilityPeriodResponseV2>>
    suspend fun getInvestments(
        profile: Int,
        period: String
    ): ResultWrapper<DefaultResponse<ProfitabilityResponse>>
    suspend fun getComposition(
        idProfile: Int,
        initialDate: String,
        finalDate: String
    ): ResultWrapper<DefaultResponse<Composition>>
    suspend fun getIdReport(
        initialDate: String,
        finalDate: String
    ): ResultWrapper<DefaultResponse<QuarterlyReportResponse>>
    suspend fun getLamina(
        idProfile: Int,
        initialDate: String
    ): ResultWrapper<DefaultResponse<Laminas>>
    /**
     * fileId is nullable, so any null handling is left to the implementing class.
     */
    suspend fun getFile(
        fileId: String?
    ): ResultWrapper<DefaultResponse<LaminaFile>>
}
