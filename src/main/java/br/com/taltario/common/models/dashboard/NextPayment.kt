/*
 * Gson maps the JSON keys codigo and descricao onto a payment's code and description; either one
 * stays null when its key is absent.
 */
package br.com.taltario.common.models.dashboard

import com.google.gson.annotations.SerializedName

data class NextPayment (

    @SerializedName("codigo")
    val code: String? = null,
    @SerializedName("descricao")
    val description: String? = null
)
