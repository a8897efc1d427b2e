/*
 * Carries a payer's bank debit details plus an integer expirationDate as an immutable,
 * Serializable value.
 */
package br.com.taltario.feature.formapagamento.domain.models

import java.io.Serializable

data class DebitOptionModel(
    val name: String,
    val cpf: String,
    val accountType: String,
    val bank: String,
    val agency: String,
    val account: String,
    val accountDigit: String,
    val expirationDate: Int
): Serializable
