/*
 * Holds one coverage's monthly contribution and insured capital; both default to null.
 */
package br.com.taltario.simulacaorapida.data.models

import com.google.gson.annotations.SerializedName

data class ContributionMonthly(
    @SerializedName("contribuicaoMensal")
    var contribution: Double? = null,
    @SerializedName("capitalSegurado")
    var capitalInsured: Double? = null,
)
