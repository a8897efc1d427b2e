/*
 * Pairs an integer reasonCancelId with its description, mapped by Gson through the annotated JSON
 * keys.
 */
package br.com.taltario.feature.simularresgate.data.model

import com.google.gson.annotations.SerializedName

data class ReasonCancel(
    @SerializedName("motivoCancelamentoAdesaoId")
    val reasonCancelId: Int,
    @SerializedName("descricao")
    val description: String
)
