/*
 * Gson model for one composition entry, mapping the JSON keys nome, descricao and porcentagem;
 * each field is nullable and defaults to null.
 */
package br.com.taltario.feature.escolherperfil.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Composition(
    @SerializedName("nome") val name: String? = null,
    @SerializedName("descricao") val description: String? = null,
    @SerializedName("porcentagem") val percent: String? = null
): Serializable
