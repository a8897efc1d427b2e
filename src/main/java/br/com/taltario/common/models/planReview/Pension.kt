/*
 * Holds a plan review's pension figures, mapped from Portuguese JSON keys through Gson's
 * SerializedName.
 */
package br.com.taltario.common.models.planReview

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only employerValues is nullable; the other three fields are expected to be present.
 */
data class Pension(

    @SerializedName("valoresEmpregador")
    val employerValues: EmployerValues?,
    @SerializedName("valoresProponente")
    val proponentValues: ProponentValues,
    @SerializedName("totalPrevidencia")
    val totalPension: TotalPension,
    @SerializedName("ideal")
    val idealPension: IdealPension

) : Serializable
