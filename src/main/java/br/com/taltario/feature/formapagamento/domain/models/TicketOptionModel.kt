/*
 * Carries an email and an integer expirationDate as an immutable, Serializable value.
 */
package br.com.taltario.feature.formapagamento.domain.models

import java.io.Serializable

data class TicketOptionModel(
    val email: String,
    val expirationDate: Int
): Serializable
