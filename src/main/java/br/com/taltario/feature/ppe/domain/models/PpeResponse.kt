/*
 * Gson model for the PPE lookup, mapping politicamenteExposto to ppexposed.
 */
package br.com.taltario.feature.ppe.domain.models

import com.google.gson.annotations.SerializedName

data class PpeResponse(
    @SerializedName("politicamenteExposto") val ppexposed: String? = "",
)
