package br.com.taltario.common.models.bank

import com.google.gson.annotations.SerializedName

/**
 * The participant's bank account as the API returns it, each part ready to show. Every field has a
 * default, so a missing key gives "" for the bank and null for the others.
 */
data class BankDetails(
    @SerializedName("banco") val bank: String = "",
    @SerializedName("agencia") val agency: String? = null,
    @SerializedName("conta") val account: String? = null
)
