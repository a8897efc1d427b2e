/*
 * Gson model that wraps the list of composition measurements returned by getComposition.
 */
package br.com.taltario.feature.composition.data.models

import com.google.gson.annotations.SerializedName

data class Composition(
    @SerializedName("composicao")
    val compositions: List<Compositions>? = null
)
