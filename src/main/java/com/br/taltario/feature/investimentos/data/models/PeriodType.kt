/*
 * Lists two period granularities, each carrying a Portuguese display label.
 */
package com.br.taltario.feature.investimentos.data.models

enum class PeriodType(val value: String) {
    MONTH("Mês"),
    YEAR("Ano")
}
