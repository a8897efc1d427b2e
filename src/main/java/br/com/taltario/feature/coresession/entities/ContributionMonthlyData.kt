/*
 * Serializable pair of a monthly contribution and an insured capital, both optional.
 */
package br.com.taltario.feature.coresession.entities

import java.io.Serializable

data class ContributionMonthlyData(
    val contribution: Double? = null,
    val capitalInsured: Double? = null
) : Serializable
