/*
 * Groups the lists that one response carries: rescue reasons, bank accounts, addresses, cancel
 * reasons and concession types. Each list is read from its own JSON key, and only the reason list
 * may be null.
 */
package br.com.taltario.feature.simularresgate.data.model

import com.google.gson.annotations.SerializedName

class ReasonRescueResponse(

    @SerializedName("motivosResgate")
    val reasonRescueList: List<ReasonRescue>? = null,

    @SerializedName("dadosBancarios")
    val bankAccountList: List<BankAccount>,

    @SerializedName("enderecos")
    val addressList: List<Address>,

    @SerializedName("motivosCancelamento")
    val reasonCancelList: List<ReasonCancel>,

    @SerializedName("tiposConcessao")
    val concessionType: List<ConcessionType>
)
