/*
 * Gson-mapped employer contribution input whose monthly amount is a BigDecimal defaulting to null.
 */
package br.com.taltario.common.models.simulateRetirement

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class EmployerValue(
    @SerializedName("valorContribuicaoMensal") val monthlyContributionValue: BigDecimal? = null
)
