/*
 * Serializable data holder for the retirement balance section, where every field is nullable and
 * defaults to null, so callers may supply any subset and absent values stay null.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAposentado.model

import java.io.Serializable

data class SecaoSaldoAposentadoriaData(
    val currentBalance: Double? = null,
    val percentBalanceConsumed: Double? = null,
    val monthsRemainingIncome: Int? = null,
    val currentIncome: Double? = null,

    val dateNextPaymentCode: String? = null,
    val dateNextPaymentDescription: String? = null,

    val receiptFormCode: String? = null,
    val receiptFormDescription: String? = null
): Serializable
