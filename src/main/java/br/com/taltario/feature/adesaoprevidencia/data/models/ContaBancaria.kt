/*
 * Gson model of the bank account Cobranca carries for debit billing; the bank code, branch,
 * account and their check digits are each sent as a separate Int.
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

data class ContaBancaria(
    @SerializedName("codBanco") val codBanco: Int,
    @SerializedName("agencia") val agencia: Int,
    @SerializedName("agenciaDigito") val agenciaDigito: Int,
    @SerializedName("contaCorrente") val contaCorrente: Int,
    @SerializedName("contaCorrenteDigito") val contaCorrenteDigito: Int
)
