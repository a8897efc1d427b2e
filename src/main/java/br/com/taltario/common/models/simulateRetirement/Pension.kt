/*
 * Gson maps each property to the JSON key named in its SerializedName annotation when it writes or
 * reads this model.
 */
package br.com.taltario.common.models.simulateRetirement

import com.google.gson.annotations.SerializedName

/**
 * planCode has no default, so callers must pass it, even if only as null.
 */
data class Pension(
    @SerializedName("codigoPlano")
    val planCode: Int?,
    @SerializedName("valoresProponente")
    val proponentValue: ProponentValue? = null,
    @SerializedName("valoresEmpregador")
    val employerValue: EmployerValue? = null,
    @SerializedName("totalPrevidencia")
    val fullPension: FullPension? = null
)
