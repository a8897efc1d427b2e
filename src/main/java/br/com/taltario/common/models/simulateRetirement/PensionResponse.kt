/*
 * Response counterpart of Pension, read by Gson through the same three JSON keys as Pension's
 * value groups.
 */
package br.com.taltario.common.models.simulateRetirement

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Marked Serializable, so Java serialization only succeeds if the three nested response types are
 * Serializable too.
 */
data class PensionResponse(
    @SerializedName("valoresProponente")
    val proponentValue: ProponentValueResponse?,
    @SerializedName("valoresEmpregador")
    val employerValue: EmployerValueResponse?,
    @SerializedName("totalPrevidencia")
    val fullPension: ResponseFullPension?
): Serializable
