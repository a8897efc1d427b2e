/*
 * Integer view-type codes for the make-happen dashboard cards, private to this file.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.facaAcontecer.adapter

private const val CARD_BOOST_BALANCE = 4

private const val CARD_COMPARE_PLANS = 3

private const val CARD_FUTURE_GOALS = 1
