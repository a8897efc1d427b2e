/*
 * Gson target for the available-options response, holding a list of payment methods that each
 * carry an id, a name and a list of due days.
 */
package br.com.taltario.feature.formapagamento.data.models

import com.google.gson.annotations.SerializedName

class AvailablePaymentOptions {

    @SerializedName("metodosPagamentoDisponiveis")
    val availablePaymentOptions: List<PaymentOption> = emptyList()

    data class PaymentOption(

        @SerializedName("id")
        val id: Int? = 0,

        @SerializedName("nome")
        val name: String? = "",

        @SerializedName("diasVencimento")
        val expiredDays: List<Int>? = null

    )

}
