/*
 * Pairs a year and a month as plain integers with no range check.
 */
package br.com.taltario.common.models

data class DateYearMonth(val year: Int, val month: Int)
