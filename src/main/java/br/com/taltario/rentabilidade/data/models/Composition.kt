/*
 * Gson wrapper for the composicao list, which stays null when the key is absent.
 */
package br.com.taltario.rentabilidade.data.models

import com.google.gson.annotations.SerializedName

data class Composition(
    @SerializedName("composicao")
    val compositions: List<Compositions>? = null
)
