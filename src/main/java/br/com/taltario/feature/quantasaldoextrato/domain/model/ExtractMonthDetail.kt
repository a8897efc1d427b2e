package br.com.taltario.feature.quantasaldoextrato.domain.model

/**
 * All fields are nullable and mutable; callers must handle null values.
 */
data class ExtractMonthDetail(
    var monthDate: String?,
    var monthValue: String?,
    var movementType: String?,
    var movementDate: String?,
    var movementDateOfCompetency: String?,
    var movementValue: String?,
    var typeCard: String?
)
