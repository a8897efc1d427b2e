/*
 * Request body with one optional request id, which Gson serializes under the key IdSolicitacao.
 */
package com.taltario.adequarperfilinvestimento.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CancelMigrationRequest(
    @Expose
    @SerializedName("IdSolicitacao")
    val idSolicitacao: Int? = null
)
