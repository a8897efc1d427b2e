/*
 * Serializable pension values whose fields all default to null. The monthly contribution is a
 * BigDecimal, which keeps exact decimals unlike the Double income and balance, and the birth date
 * is kept as a raw String.
 */
package br.com.taltario.feature.coresession.entities

import java.io.Serializable
import java.math.BigDecimal

data class PensionData(
    val futureIncome: Double? = null,
    val balanceProjected: Double? = null,
    val ageBenefit: Int? = null,
    val monthlyContribution: BigDecimal? = null,
    val birthDate: String? = null,
    val profile: String? = null,
): Serializable
