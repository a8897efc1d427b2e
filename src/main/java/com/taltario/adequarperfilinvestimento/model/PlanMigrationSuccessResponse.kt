/*
 * Wraps the description returned after a plan migration succeeds, with a fixed success message as
 * the default.
 */
package com.taltario.adequarperfilinvestimento.model

import com.google.gson.annotations.SerializedName

data class PlanMigrationSuccessResponse(
    @SerializedName("descricao")
    val message: String? = "Sua solicitação foi efetuada com sucesso."
)
