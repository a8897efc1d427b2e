/*
 * Wraps the occupation as a JSON object carrying just its id.
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

data class ProponenteOcupacao(
    @SerializedName("id")
    val id: Int
)
