/*
 * Gson-mapped input of retirement age and pension, both optional and defaulting to null.
 */
package br.com.taltario.common.models.simulateRetirement

import com.google.gson.annotations.SerializedName

data class Benefit(
    @SerializedName("idadeAposentadoria") val ageToRetirement: Int? = null,
    @SerializedName("previdencia") val pension: Pension? = null,
)
