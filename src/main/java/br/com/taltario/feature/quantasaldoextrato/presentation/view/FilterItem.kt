package br.com.taltario.feature.quantasaldoextrato.presentation.view

/**
 * id also becomes the chip's view id and click argument, and filter becomes its tag.
 */
data class FilterItem(
    val id: Int,
    val text: String,
    val filter: String? = null,
    val iconSize: Float? = null,
    val icon: Int? = null
)
