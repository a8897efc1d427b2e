/*
 * Private constants name the four card view types, numbered one to four.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAtivo.adapter

private const val CARD_TYPE_BALANCE = 1
private const val CARD_TYPE_INVESTMENT = 2
private const val CARD_TYPE_PROFITABILITY = 3
private const val CARD_TYPE_TAX = 4
