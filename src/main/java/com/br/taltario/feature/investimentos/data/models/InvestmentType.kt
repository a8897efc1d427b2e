package com.br.taltario.feature.investimentos.data.models

/**
 * One row of an investment breakdown: the investment type's name and its value, both shown as text.
 */
data class InvestmentType(
    val name: String?,
    val value: String?
)
