/*
 * Holds one rescue reason as an id and a description, mapped from JSON keys by Gson.
 */
package br.com.taltario.feature.simularresgate.data.model

import com.google.gson.annotations.SerializedName

data class ReasonRescue(

    @SerializedName("motivoResgateModelId")
    val motivoResgateModelId: Int,

    @SerializedName("descricao")
    val descricao: String
)
