/*
 * Implements the repository by forwarding each request to DocumentsApi through
 * ApiCaller.safeApiCall, which produces the ResultWrapper around the network response.
 */
package br.com.taltario.servicos.data.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.servicos.data.api.DocumentsApi
import br.com.taltario.servicos.data.model.Document

class DocumentsRepositoryImp(
    private val api: DocumentsApi
) : DocumentsRepository {
    override suspend fun document(
        codeDocument: Int,
        selectedPlanId: Int?): ResultWrapper<DefaultResponse<Document>> = ApiCaller.safeApiCall {
        // Named arguments matter here because the repository takes the document code first while
        // the API takes the plan code first, so passing them by position would swap them.
        api.getDocument(codeDocument = codeDocument, codePlan = selectedPlanId)
    }
}
