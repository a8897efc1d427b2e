/*
 * Mutable holder of nullable strings for a month's total and one movement's type, dates, value and
 * card type.
 */
package br.com.taltario.feature.quantasaldoextrato.domain.model

data class ExtractMonthDetail(
    var monthDate: String? = null,
    var monthValue: String? = null,
    var movementType: String? = null,
    var movementDate: String? = null,
    var movementDateOfCompetency: String? = null,
    var movementValue: String? = null,
    var typeCard: String? = null
)
