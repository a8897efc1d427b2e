/*
 * Installments from getPayments, split into overdue ("vencidas") and upcoming ("avencer") lists.
 */
package br.com.taltario.feature.pagamentos.data.model

import com.google.gson.annotations.SerializedName

data class Pagamentos(
    @SerializedName("vencidas")
    val vencidas: List<Parcela>,
    @SerializedName("avencer")
    val aVencer: List<Parcela>
)
