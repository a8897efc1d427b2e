package br.com.taltario.feature.quantasaldoextrato.presentation.view

/**
 * id also becomes the chip's view id and click argument, and tag becomes its tag.
 */
data class FilterItem(
    val id: Int,
    val text: String,
    val tag: String? = null,
    val textSize: Float? = null,
    val drawableId: Int? = null
)
