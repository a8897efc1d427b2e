package br.com.taltario.feature.quantaatualizacaocadastral.presentation.view

/**
 * Nine characters is a masked CEP, eight digits plus the hyphen, as in 00000-000.
 */
private const val CEP_LENGTH = 9
