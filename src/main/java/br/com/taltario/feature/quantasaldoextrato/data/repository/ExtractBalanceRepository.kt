/*
 * Declares the suspend calls for the extract feature, which is wired to
 * ExtractBalanceRepositoryImpl. They fetch an extract for a start and end date, request a PDF file
 * id for the same kind of date range, and send an extract by email. Each call returns a
 * ResultWrapper around a DefaultResponse.
 */
package br.com.taltario.feature.quantasaldoextrato.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.quantasaldoextrato.data.model.Extract
import br.com.taltario.feature.quantasaldoextrato.data.model.ExtractSendEmailRequest
import br.com.taltario.feature.quantasaldoextrato.data.model.IdArquivo

interface ExtractBalanceRepository {
    suspend fun getExtract(
        startDate: String,
        endDate: String,
    ): ResultWrapper<DefaultResponse<Extract>>

    suspend fun getExtractIdPDF(
        startDate: String,
        endDate: String,
    ): ResultWrapper<DefaultResponse<IdArquivo>>

    suspend fun sendExtractToMail(
        sendEmailRequest: ExtractSendEmailRequest,
    ): ResultWrapper<DefaultResponse<CommonResponse>>
}
