/*
 * Holds one indicator's 12-, 36-, 48- and 60-month returns as nullable text.
 */
package br.com.taltario.rentabilidade.data.models

data class IndicatorProfitability(
    val indicator: String?,
    val months12: String?,
    val months36: String?,
    val months48: String?,
    val months60: String?,
    val indicatorIndex: Boolean = false
)
