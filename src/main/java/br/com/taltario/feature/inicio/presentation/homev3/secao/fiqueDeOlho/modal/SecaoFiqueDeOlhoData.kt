/*
 * Holds the section's four input values, each nullable and null by default, and implements
 * Serializable.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.fiqueDeOlho.modal

import java.io.Serializable

data class SecaoFiqueDeOlhoData(
    val participantSituation: String? = null,
    val hasLatePayments: Int? = null,
    val hasWarningPayments: Int? = null,
    val hasRequiredContribution: Float? = null,
) : Serializable
