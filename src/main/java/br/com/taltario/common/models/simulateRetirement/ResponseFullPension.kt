/*
 * Serializable result that Gson maps from a retirement projection reply: monthly contribution,
 * current and future balance, and income amounts for indefinite-term, fixed-term and
 * balance-percentage options; every field is nullable, so absent keys stay null.
 */
package br.com.taltario.common.models.simulateRetirement

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseFullPension(
    @SerializedName("valorContribuicaoMensal")
    val monthlyContributionValue: Double?,

    @SerializedName("valorSaldoAtual")
    val balanceValue: Double?,

    @SerializedName("valorSaldoFuturo")
    val futureBalance: Double?,

    @SerializedName("valorRendaPrazoIndeterminado")
    val indefiniteIncomeValue: Double?,

    @SerializedName("valorRendaPrazoDeterminado")
    val determinedIncomeValue: Double?,

    @SerializedName("valorRendaPercentualSaldo")
    val IncomeBalancePercentage: Double?

    ) : Serializable
