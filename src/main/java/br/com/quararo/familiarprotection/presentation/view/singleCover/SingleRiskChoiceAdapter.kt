/*
 * Declares file-private integer identifiers for three cover card kinds.
 */
package br.com.quararo.familiarprotection.presentation.view.singleCover

private const val CARD_IDEAL_COVER = 2
private const val CARD_MINIMUM_COVER = 1
private const val CARD_CUSTOMIZE_COVER = 3
