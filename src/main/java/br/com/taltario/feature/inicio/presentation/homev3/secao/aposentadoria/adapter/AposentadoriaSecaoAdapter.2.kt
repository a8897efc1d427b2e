package br.com.taltario.feature.inicio.presentation.homev3.secao.aposentadoria.adapter

/**
 * View type ids for the aposentadoria section's cards, one per layout.
 */
private const val CARD_RETIREMENT_PLAN_IDEAL = 1
private const val CARD_RETIREMENT_CURRENT = 2
private const val CARD_ELSE = 2
