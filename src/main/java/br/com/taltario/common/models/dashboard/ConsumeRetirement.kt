/*
 * Carries a retirement-income snapshot read by Gson: balance, income and consumed percentage as
 * Doubles, remaining months as an Int, plus nested NextPayment and ReceiptForm. Properties are
 * read-only and default to null.
 */
package br.com.taltario.common.models.dashboard

import com.google.gson.annotations.SerializedName

data class ConsumeRetirement(
    @SerializedName("saldoAtual")
    val currentBalance: Double? = null,
    @SerializedName("percentualSaldoConsumido")
    val percentBalanceConsumed: Double? = null,
    @SerializedName("duracaoMesesRendaRestante")
    val monthsRemainingIncome: Int? = null,
    @SerializedName("rendaAtual")
    val currentIncome: Double? = null,
    @SerializedName("dataProximoPagamento")
    val dateNextPayment: NextPayment? = null,
    @SerializedName("formaRecebimento")
    val receiptForm: ReceiptForm? = null
)
