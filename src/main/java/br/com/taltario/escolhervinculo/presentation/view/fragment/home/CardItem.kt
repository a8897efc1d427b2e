/*
 * Holds one card's display data. The adapter flips isSelected in place.
 */
package br.com.taltario.escolhervinculo.presentation.view.fragment.home

data class CardItem(
    val backgroundColor: Int,
    val title: String,
    val description: String,
    var isSelected: Boolean = false
)
