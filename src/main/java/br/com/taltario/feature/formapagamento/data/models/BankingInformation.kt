/*
 * Gson target for a member's bank details, with nullable account, agency and bank objects read by
 * their SerializedName keys; any key absent from the JSON stays null.
 */
package br.com.taltario.feature.formapagamento.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BankingInformation {

    @SerializedName("conta")
    var account: Account? = null

    @SerializedName("agencia")
    var agency: Agency? = null

    @SerializedName("banco")
    var bank: Bank? = null

    data class Account(

        @Expose
        @SerializedName("numero")
        var number: Int? = null,

        @Expose
        @SerializedName("digito")
        var digit: Int? = null,

        @Expose
        @SerializedName("tipo")
        var type: String? = null

    )

    data class Agency(

        @Expose
        @SerializedName("numero")
        var number: Int? = null,

        @Expose
        @SerializedName("digito")
        var digit: Int? = null

    )

    data class Bank(

        @Expose
        @SerializedName("codigo")
        var code: Int? = null

    )

}
