/*
 * Describes one UI card with a type string, a Compose color and two texts; the defaults are the
 * TEXT item type, white and empty strings.
 */
package br.com.taltario.feature.inicio.data.model

import androidx.compose.ui.graphics.Color
import br.com.taltario.feature.inicio.data.enum_.BeneficiosCooprevTypeItem

data class CooprevCard(
    val type: String = BeneficiosCooprevTypeItem.TEXT.item,
    val color: Color = Color.White,
    val title: String = "",
    val description: String = ""
)
