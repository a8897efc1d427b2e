package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

/**
 * formaPagamento: 1 boleto, 2 account debit (with contaBancaria), 3 payroll discount.
 */
data class Cobranca(
    @SerializedName("diaVencimento") val diaVencimento: Int,
    @SerializedName("formaPagamento") val formaPagamento: Int,
    @SerializedName("contaBancaria") val contaBancaria: ContaBancaria? = null
)
