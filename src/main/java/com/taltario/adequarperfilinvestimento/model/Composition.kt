/*
 * Gson-mapped, Serializable item holding a name, a description and a percentage, all nullable,
 * with the percentage kept as a String.
 */
package com.taltario.adequarperfilinvestimento.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Composition(
    @SerializedName("nome")
    val name: String? = null,
    @SerializedName("descricao")
    val description: String? = null,
    @SerializedName("porcentagem")
    val percent: String? = null
) : Serializable
