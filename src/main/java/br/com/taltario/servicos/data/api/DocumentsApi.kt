/*
 * Retrofit endpoint that fetches one document by code, wrapped in the shared response envelope.
 */
package br.com.taltario.servicos.data.api

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.servicos.data.model.Document
import retrofit2.http.GET
import retrofit2.http.Query

interface DocumentsApi {
    /**
     * Retrofit leaves a null codePlan out of the query string.
     */
    @GET("v1/documento/carregaArquivo")
    suspend fun getDocument(
        @Query("codigoPlano") codePlan: Int?,
        @Query("codigoDocumento") codeDocument: Int,
    ): DefaultResponse<Document>
}
