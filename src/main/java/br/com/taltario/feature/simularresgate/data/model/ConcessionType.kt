/*
 * Pairs an integer concessionId with its description, mapped by Gson through the annotated JSON
 * keys.
 */
package br.com.taltario.feature.simularresgate.data.model

import com.google.gson.annotations.SerializedName

data class ConcessionType(
    @SerializedName("tipoConcessaoId")
    val concessionId: Int,
    @SerializedName("descricao")
    val description: String
)
