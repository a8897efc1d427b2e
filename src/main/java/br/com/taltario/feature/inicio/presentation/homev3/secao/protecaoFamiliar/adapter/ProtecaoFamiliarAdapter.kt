/*
 * Declares private constants for the adapter: integer codes for three card kinds, plus strings for
 * two risk types and a color.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.protecaoFamiliar.adapter

private const val CARD_RISK_VALUE = 1

private const val CARD_RISK_CONTRACT = 2

private const val CARD_UNDERAGE = 3

private const val TYPE_RISK_DEATH_SUPPLEMENT = "morte"

private const val TYPE_RISK_DISABILITY_COVERAGE = "invalidez"

private const val YELLOW = "yellow"
