/*
 * Gson maps a composition slice's name, numeric value, colour and description. @Expose on each
 * field matters only when Gson is built with excludeFieldsWithoutExposeAnnotation.
 */
package br.com.taltario.rentabilidade.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PercentComposition(

    @Expose
    @SerializedName("nome")
    val name: String? = null,

    @Expose
    @SerializedName("valor")
    val value: Double? = null,

    @Expose
    @SerializedName("cor")
    val color: String? = null,

    @Expose
    @SerializedName("descricao")
    val description: String? = null
)
