/*
 * Gson model pairing a receipt form's code with its description, both nullable strings.
 */
package br.com.taltario.common.models.dashboard

import com.google.gson.annotations.SerializedName

data class ReceiptForm(

        @SerializedName("codigo")
        val code: String? = null,

        @SerializedName("descricao")
        val description: String? = null
)
