/*
 * Carries one bank account record for Gson, with each property bound to the JSON key in its
 * SerializedName annotation.
 */
package br.com.taltario.feature.simularresgate.data.model

import com.google.gson.annotations.SerializedName

/**
 * Codes, agency and account numbers and their digits are all strings, so leading zeros stay as the
 * JSON gives them.
 */
data class BankAccount(
    @SerializedName("codigoBanco")
    val bankCode: String,
    @SerializedName("codigoContaBancaria")
    val bankAccountCode: String,
    @SerializedName("digitoAgencia")
    val agencyDigit: String,
    @SerializedName("digitoConta")
    val accountDigit: String,
    @SerializedName("numeroAgencia")
    val agencyNumber: String,
    @SerializedName("numeroConta")
    val accountNumber: String,
    @SerializedName("tipoContaBancaria")
    val bankAccountType: String,
    @SerializedName("nomeTitular")
    val ownerName: String,
    @SerializedName("nomeBanco")
    val bankName: String
)
