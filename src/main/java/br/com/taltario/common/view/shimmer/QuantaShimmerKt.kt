/*
 * Paints a loading placeholder: a gradient band sweeps left to right across whatever size and
 * shape the modifier gives. When animating, an infinite transition moves the band's right edge
 * from 0 to 1.3 times the width over one second, then restarts. The band is 30% of the width, so
 * it enters from fully off the left edge and leaves fully off the right. The previews show it
 * clipped to a circle and as a square.
 */
@file:JvmName("QuantaShimmerKt")

package br.com.taltario.common.view.shimmer

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.taltario.common.R

@Composable
fun QuantaShimmer(
    modifier: Modifier = Modifier,
    isAnimating: Boolean = true,
    colors: List<Color> = listOf(
        colorResource(R.color.w200),
        colorResource(R.color.w0),
        colorResource(R.color.w200)
    )
) {
    val transition: InfiniteTransition? = if (isAnimating) rememberInfiniteTransition("shimmer") else null
    val shimmerWidthPercentage = 0.3f

    BoxWithConstraints(modifier) {
        // These are pixel sizes, because both the animation target and the gradient offsets are in
        // pixels.
        val width = with(LocalDensity.current) { maxWidth.toPx() }
        val height = with(LocalDensity.current) { maxHeight.toPx() }

        val shimmerAn = transition?.animateFloat(
            initialValue = 0f,
            targetValue = width * (1 + shimmerWidthPercentage),
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000, delayMillis = 0, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Restart,
            ),
            label = "shimmer"
        )

        // With animation off the band stays at 0, wholly left of the box, so the gradient's
        // clamped edge color fills the box.
        val shimmerPosition = shimmerAn?.value ?: 0f

        // For example, with a width of 200 px, at position 130 the band spans 70 to 130 px.
        val shimmer = Brush.linearGradient(
            colors = colors,
            start = Offset(shimmerPosition - width * shimmerWidthPercentage, height),
            end = Offset(shimmerPosition, height)
        )

        Spacer(Modifier.matchParentSize().background(shimmer))
    }
}

@Composable
@Preview
fun PreviewQuantaShimmerCircle() {
    QuantaShimmer(modifier = Modifier.size(100.dp).clip(CircleShape))
}

@Composable
@Preview
fun PreviewQuantaShimmer() {
    QuantaShimmer(modifier = Modifier.size(100.dp))
}
