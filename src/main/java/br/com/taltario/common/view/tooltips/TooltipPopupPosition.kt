/*
 * Holds where a tooltip popup is placed: an integer offset, an alignment and a horizontal center
 * coordinate.
 */
package br.com.taltario.common.view.tooltips

import androidx.compose.ui.unit.IntOffset

data class TooltipPopupPosition(
    val offset: IntOffset = IntOffset(0, 0),
    val alignment: TooltipAlignment = TooltipAlignment.TopCenter,
    val centerPositionX: Float = 0f
)
