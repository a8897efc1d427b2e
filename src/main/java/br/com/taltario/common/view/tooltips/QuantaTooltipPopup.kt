/*
 * Shows a tooltip bubble in a Compose Popup, tied to a requester composable that opens and closes
 * it when clicked. The public TooltipPopup keeps one boolean that every click and dismiss callback
 * flips. On each layout pass it also stores the requester's window bounds as a
 * TooltipPopupPosition, using calculateTooltipPopupPosition. While the flag is true, the internal
 * TooltipPopup turns that position into an alignment and pixel offset for
 * TooltipAlignmentOffsetPositionProvider. The provider calls back with an arrow x coordinate, and
 * BubbleLayout draws a triangle there behind the content.
 */
package br.com.taltario.common.view.tooltips

import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlin.math.roundToInt

@Composable
fun TooltipPopup(
    modifier: Modifier = Modifier,
    requesterView: @Composable (Modifier) -> Unit,
    tooltipContent: @Composable (onDismissRequest: () -> Unit) -> Unit,
) {
    // Tooltip Popup state
    val isPopupShowing = remember { mutableStateOf(false) }
    // Stays the default TooltipPopupPosition until the first onGloballyPositioned callback
    // replaces it.
    val position = remember { mutableStateOf(TooltipPopupPosition()) }
    // The root view is used so the visible display frame is measured for the whole window.
    val rootView = LocalView.current.rootView

    if (isPopupShowing.value) {
        // The popup's dismiss request and the lambda passed to the content both flip the same flag
        // the requester click flips.
        TooltipPopup(
            position = position.value,
            onDismissRequest = remember(isPopupShowing) { { isPopupShowing.value = !isPopupShowing.value } },
        ) {
            tooltipContent(
                remember(isPopupShowing) {
                    {
                        isPopupShowing.value = !isPopupShowing.value
                    }
                },
            )
        }
    }
    // Padding is applied outside the caller's modifier, so the click area and measured bounds
    // include it.
    requesterView(
        modifier
            .padding(start = 0.dp, top = 8.dp, end = 10.dp, bottom = 8.dp)
            .noRippleClickable(
                remember(isPopupShowing) {
                    {
                        isPopupShowing.value = !isPopupShowing.value
                    }
                },
            )
            .onGloballyPositioned {
                // Runs on every global layout, so the anchor stays current after scrolling or
                // resizing.
                position.value = calculateTooltipPopupPosition(rootView, it)
            },
    )
}

@Composable
internal fun TooltipPopup(
    position: TooltipPopupPosition,
    backgroundShape: Shape = MaterialTheme.shapes.extraSmall,
    backgroundColor: Color = Color(0xFF125781),
    arrowHeight: Dp = 4.dp,
    horizontalPadding: Dp = 16.dp,
    onDismissRequest: (() -> Unit)? = null,
    content: @Composable (() -> Unit),
) {
    val density = LocalDensity.current
    val horizontalPaddingInPixels = with(density) { horizontalPadding.toPx() }
    // Remembered without keys, so after the first composition only the position provider's
    // callback changes it.
    val arrowPositionX = remember { mutableStateOf(position.centerPositionX) }
    val arrowHeightPixels = with(density) { arrowHeight.toPx() }
    // Three times the rounded arrow height is the vertical gap between anchor and bubble. For
    // example, 4.dp at density 2.0 is 8 px, giving a gap of 24 px.
    val arrowHeightRoundedInt = arrowHeightPixels.roundToInt() * 3

    var modifierAlignment = Alignment.TopCenter
    var modifierOffset = position.offset

    when (position.alignment) {
        // TopCenter places the bubble below the anchor, so the gap is added to the positive y
        // offset.
        TooltipAlignment.TopCenter -> {
            modifierAlignment = Alignment.TopCenter
            modifierOffset =
                position.offset.copy(
                    y = arrowHeightRoundedInt + position.offset.y,
                )
        }

        // BottomCenter places the bubble above the anchor, so the gap is subtracted from the
        // negative y offset.
        TooltipAlignment.BottomCenter -> {
            modifierAlignment = Alignment.BottomCenter
            modifierOffset =
                position.offset.copy(
                    y = position.offset.y - arrowHeightRoundedInt,
                )
        }

        else -> {
            // Other alignments keep the default alignment and offset
        }
    }

    // Rebuilt only when alignment or offset change. Its callback writes the arrow x it computes,
    // which recomposes BubbleLayout with the new arrow position.
    val popupPositionProvider = remember(modifierAlignment, modifierOffset) {
        TooltipAlignmentOffsetPositionProvider(
            modifierAlignment,
            modifierOffset,
            position.centerPositionX,
            horizontalPaddingInPixels,
        ) {
            arrowPositionX.value = it
        }
    }

    // Back presses leave the popup open, while outside taps still reach onDismissRequest under the
    // default PopupProperties.
    Popup(
        popupPositionProvider = popupPositionProvider,
        onDismissRequest = onDismissRequest,
        properties =
            PopupProperties(
                dismissOnBackPress = false,
            ),
    ) {
        BubbleLayout(
            modifier =
                Modifier
                    .padding(horizontal = horizontalPadding)
                    .background(shape = backgroundShape, color = backgroundColor),
            alignment = position.alignment,
            arrowHeight = arrowHeight,
            arrowPositionX = arrowPositionX.value,
            content = { content() },
        )
    }
}

@Suppress("ktlint:standard:function-naming")
@Composable
internal fun BubbleLayout(
    modifier: Modifier = Modifier,
    alignment: TooltipAlignment = TooltipAlignment.TopCenter,
    arrowHeight: Dp,
    arrowPositionX: Float,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    val arrowHeightPixels = with(density) { arrowHeight.toPx() }
    val arrowPath =
        remember(
            arrowPositionX,
            alignment,
            arrowHeightPixels,
        ) {
            // An arrow x of zero or less draws no arrow.
            val onDraw: DrawScope.() -> Unit =
                {
                    if (arrowPositionX > 0.0f) {
                        // draw triangle
                        val path = Path()
                        // For TopCenter the triangle points up from the top edge, with a base
                        // twice the arrow height. With x 100 and height 8, the points are (92,0),
                        // (100,-8) and (108,0).
                        if (alignment == TooltipAlignment.TopCenter) {
                            val shift = Offset(arrowPositionX, 0f)
                            path.apply {
                                moveTo(shift.x, shift.y)
                                lineTo(shift.x - arrowHeightPixels, shift.y)
                                lineTo(shift.x, shift.y - arrowHeightPixels)
                                lineTo(shift.x + arrowHeightPixels, shift.y)
                                lineTo(shift.x, shift.y)
                            }
                        } else {
                            // In every other case the triangle hangs down from the bottom edge, at
                            // y = size.height.
                            val shift = Offset(arrowPositionX, size.height)
                            path.apply {
                                moveTo(shift.x, shift.y)
                                lineTo(shift.x + arrowHeightPixels, shift.y)
                                lineTo(shift.x, shift.y + arrowHeightPixels)
                                lineTo(shift.x - arrowHeightPixels, shift.y)
                                lineTo(shift.x, shift.y)
                            }
                        }
                        // Uses a fixed color equal to TooltipPopup's default background, not the
                        // backgroundColor parameter.
                        drawPath(
                            path = path, // color of arrow
                            color = Color(0xFF125781),
                        )
                        path.close()
                    }
                }
            onDraw
        }

    // drawBehind paints the arrow before the content, outside the box bounds.
    Box(
        modifier = modifier.drawBehind(arrowPath),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}

/**
 * Returns a default position when coordinates are null.
 */
internal fun calculateTooltipPopupPosition(
    view: View,
    coordinates: LayoutCoordinates?,
): TooltipPopupPosition {
    if (coordinates == null) {
        return TooltipPopupPosition()
    }

    // Filled with the part of the window not covered by system bars.
    val displayFrame = Rect()
    view.getWindowVisibleDisplayFrame(displayFrame)

    val displayFrameHeight = displayFrame.bottom - displayFrame.top
    val boundsInWindow = coordinates.boundsInWindow()
    // The space above and below the anchor decides which side of it the bubble opens on.
    val topDistance = boundsInWindow.top - displayFrame.top
    val bottomDistance = displayFrameHeight - boundsInWindow.bottom
    val width = boundsInWindow.right - boundsInWindow.left
    // Horizontal center of the anchor in window pixels. For example, left 40 and right 140 give
    // 90. With a frame centered at 540, centerPositionX becomes -450.
    val positionPlaceSimetricValue = (boundsInWindow.right - width / 2)
    val centerPositionX = positionPlaceSimetricValue - displayFrame.centerX()

    val popupPosition =
        if (topDistance < bottomDistance) {
            TooltipPopupPosition(
                offset =
                    IntOffset(
                        centerPositionX.toInt(),
                        coordinates.size.height, // distance from parent
                    ),
                alignment = TooltipAlignment.TopCenter,
                centerPositionX = positionPlaceSimetricValue,
            )
        } else {
            TooltipPopupPosition(
                offset =
                    IntOffset(
                        centerPositionX.toInt(),
                        -coordinates.size.height, // distance from parent
                    ),
                alignment = TooltipAlignment.BottomCenter,
                centerPositionX = positionPlaceSimetricValue,
            )
        }

    return popupPosition
}

/**
 * composed gives each use its own remembered interaction source, and a null indication removes the
 * ripple.
 */
internal fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    composed {
        clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
            onClick()
        }
    }
