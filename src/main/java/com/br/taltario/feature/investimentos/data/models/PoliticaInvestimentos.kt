/*
 * Holds one investment policy that Gson maps from the id, nome and urlAssinada keys. Every field
 * is nullable.
 */
package com.br.taltario.feature.investimentos.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PoliticaInvestimentos(
    @SerializedName("id")
    val id: String?,
    @SerializedName("nome")
    val nome: String? = null,
    @SerializedName("urlAssinada")
    val urlAssinada: String? = null,
): Serializable
