/*
 * Five shimmer layout variants, each carrying an integer equal to its ordinal, 0 through 4.
 */
package br.com.taltario.simulacaorapida.presentation.enum_

enum class ShimmerLayout(val layout: Int) {
    INCOME_FUTURE_AND_PROJECT_BALANCE(0),
    PROJECTION_BALANCE_AND_CONTRIBUTION(1),
    INCOME_FUTURE_AND_AND_CONTRIBUTION(2),
    DEAD_CAPITAL_INSURED(3),
    INVALIDITY_CAPITAL_INSURED(4);
}
