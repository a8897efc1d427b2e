package br.com.taltario.common.view.tooltips

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.max

/**
 * Vertically, the popup's aligned edge (top for TopCenter, bottom for BottomCenter) meets the
 * anchor's and then moves by offset.y. Horizontally, the popup starts centred in the window and
 * moves by offset.x (the anchor centre's distance from the window centre), kept inside the
 * window. The arrow's x inside the bubble, which is inset by the horizontal padding, is reported
 * through onArrowPositionX.
 */
internal class TooltipAlignmentOffsetPositionProvider(
    private val alignment: Alignment,
    private val offset: IntOffset,
    private val centerPositionX: Float,
    private val horizontalPaddingInPixels: Float,
    private val onArrowPositionX: (Float) -> Unit,
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val anchorPoint = alignment.align(IntSize.Zero, anchorBounds.size, layoutDirection)
        val popupPoint = alignment.align(IntSize.Zero, popupContentSize, layoutDirection)
        val y = anchorBounds.top + anchorPoint.y - popupPoint.y + offset.y

        val maxX = max(0, windowSize.width - popupContentSize.width)
        val x = ((windowSize.width - popupContentSize.width) / 2 + offset.x).coerceIn(0, maxX)

        onArrowPositionX(centerPositionX - x - horizontalPaddingInPixels)
        return IntOffset(x, y)
    }
}
