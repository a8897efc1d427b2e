/*
 * Integer view-type ids that tell beneficiary value cards apart from contract cards.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.beneficiarios.adapter

private const val CARD_BENEFICIARY_VALUE = 1
private const val CARD_BENEFICIARY_CONTRACT = 2
