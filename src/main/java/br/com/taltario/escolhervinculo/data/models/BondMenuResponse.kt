/*
 * Gson maps the JSON field podeContratarViaAcqua onto the canHireViaAcqua boolean.
 */
package br.com.taltario.escolhervinculo.data.models

import com.google.gson.annotations.SerializedName

data class BondMenuResponse(
    @SerializedName("podeContratarViaAcqua") val canHireViaAcqua: Boolean
)
