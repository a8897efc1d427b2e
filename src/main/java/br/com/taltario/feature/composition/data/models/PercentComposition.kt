/*
 * One slice of a composition: a name, a numeric value, a color string and a description, all
 * nullable and null by default.
 */
package br.com.taltario.feature.composition.data.models

import com.google.gson.annotations.SerializedName

data class PercentComposition(
    @SerializedName("nome")
    val name: String? = null,
    @SerializedName("valor")
    val value: Double? = null,
    @SerializedName("cor")
    val color: String? = null,
    @SerializedName("descricao")
    val description: String? = null
)
