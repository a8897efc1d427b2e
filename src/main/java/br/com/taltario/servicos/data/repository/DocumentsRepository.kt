/*
 * Contract for loading a document by its code and an optional plan id, returning the response
 * envelope inside a ResultWrapper.
 */
package br.com.taltario.servicos.data.repository

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.servicos.data.model.Document

interface DocumentsRepository {
    suspend fun document(codeDocument: Int, selectedPlanId: Int?): ResultWrapper<DefaultResponse<Document>>
}
