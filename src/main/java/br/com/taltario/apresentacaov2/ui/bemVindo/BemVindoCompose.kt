/*
 * Shows a four-step welcome sequence on a full-screen background, with a title, a description,
 * arrow buttons and a row of timed progress bars. BemVindoCompose owns the current step index and
 * a pause flag. Taps, arrows and the progress bars all write that index. MyProgressIndicator
 * animates a bar per step and reports each automatic step change back through onStepChanged. It
 * pauses while the screen is pressed. Completion is signalled to the caller through onComplete,
 * either from a forward action on the last step or when the last bar fills.
 */
package br.com.taltario.apresentacaov2.ui.bemVindo

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import br.com.taltario.apresentacaov2.ui.R
import br.com.taltario.common.utils.DevicesPreview
import br.com.taltario.common.view.imageview.QuantaImageView

@Composable
fun BemVindoCompose(onComplete: () -> Unit) {
    // Titles and descriptions are paired by index, so both lists must keep the same length;
    // stepCount is taken from the titles.
    val stepTitles = remember {
        listOf(
            R.string.welcome_title_one,
            R.string.welcome_title_two,
            R.string.welcome_title_three,
            R.string.welcome_title_four
        )
    }

    val stepDescriptions = remember {
        listOf(
            R.string.welcome_description_one,
            R.string.welcome_description_two,
            R.string.welcome_description_three,
            R.string.welcome_description_four
        )
    }

    val stepCount = stepTitles.size
    // Single source of truth for the visible step; the progress bar only proposes changes to it.
    var currentStep by remember { mutableStateOf(0) }
    // True while a finger is held down, which freezes the running bar at its current fraction.
    var isPaused by remember { mutableStateOf(false) }

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
    ) {
        QuantaImageView(
            modifier = Modifier.fillMaxSize(),
            image = R.drawable.background_dark_blue_gradient
        )
        // The Unit key keeps one gesture handler for the composable's lifetime; it still sees
        // fresh values because it reads the delegated state variables each time.
        val detectTaps = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // Supplying an empty onLongPress makes a long hold end without firing onTap, so
                // holding to pause never also changes step.
                detectTapGestures(
                    onLongPress = {  },
                    onPress = {
                        try {
                            // finally restores the flag whether the press is released or
                            // cancelled.
                            isPaused = true
                            awaitRelease()
                        } finally {
                            isPaused = false
                        }
                    },
                    onTap = { offset ->
                        // Taps on the left half go back, taps on the right half go forward
                        val isSideTap = offset.x < constraints.maxWidth / 2
                        currentStep = if (isSideTap) {
                            (currentStep - 1).coerceAtLeast(0)
                        } else {
                            // Forward from the last step: with four titles, at step 3 the sum 4
                            // equals the size, so onComplete fires, and coerceAtMost(3) keeps the
                            // index at 3.
                            if (currentStep + 1 == stepTitles.size) {
                                isPaused = true
                                onComplete()
                            }
                            (currentStep + 1).coerceAtMost(stepCount - 1)
                        }
                        isPaused = false
                    }
                )
            }

        Column(
            modifier = detectTaps,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(stepTitles[currentStep]),
                modifier = Modifier.padding(
                    start = 32.dp,
                    top = 88.dp,
                    end = 32.dp
                ),
                style = MaterialTheme.typography.displayMedium,
                color = colorResource(R.color.text_green),
                textAlign = TextAlign.Start
            )
            Spacer(modifier = Modifier.height(48.dp))
            Text(
                text = stringResource(stepDescriptions[currentStep]),
                modifier = Modifier.padding(
                    start = 32.dp,
                    end = 32.dp
                ),
                color = colorResource(R.color.white),
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Start
            )
        }
        // The back arrow only appears once there is a previous step.
        if (currentStep > 0) {
            Image(
                painter = painterResource(R.drawable.ic_arrow_back),
                contentDescription = "Anterior",
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(
                        start = 24.dp,
                        bottom = 40.dp
                    )
                    .clickable {
                        currentStep = (currentStep - 1).coerceAtLeast(0)
                    }
            )
        }
        Image(
            painter = painterResource(R.drawable.ic_arrow_front),
            contentDescription = "Próximo",
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    end = 24.dp,
                    bottom = 40.dp
                )
                .clickable {
                    // Same last-step rule as a right-half tap, but isPaused stays true afterwards,
                    // so the bar does not restart.
                    if (currentStep + 1 == stepTitles.size) {
                        isPaused = true
                        onComplete()
                    }
                    currentStep = (currentStep + 1).coerceAtMost(stepCount - 1)
                }
        )
        // Each step lasts 10000 ms; onComplete is passed straight through, so filling the last bar
        // also completes the sequence.
        MyProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            stepCount = stepCount,
            stepDuration = 10000,
            selectedColor = colorResource(R.color.white),
            currentStep = currentStep,
            onStepChanged = { currentStep = it },
            onComplete = onComplete,
            isPaused = isPaused
        )
    }
}

@Composable
fun MyProgressIndicator(
    modifier: Modifier = Modifier,
    stepCount: Int,
    stepDuration: Int,
    selectedColor: Color,
    currentStep: Int,
    onStepChanged: (Int) -> Unit,
    onComplete: () -> Unit,
    isPaused: Boolean = false
) {
    // Both values are keyed on currentStep, so any step change from the parent recreates them: the
    // internal index resyncs and progress restarts at 0.
    var internalCurrentStep by remember(currentStep) { mutableStateOf(currentStep) }
    val progress = remember(currentStep) { Animatable(0f)}

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // Bars before the current step show full, later ones empty, and only the current one
        // follows the animation.
        repeat(stepCount) { index ->
            LinearProgressIndicator(
                progress = when {
                    index == internalCurrentStep -> progress.value
                    index > internalCurrentStep -> 0f
                    else -> 1f
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(2.dp)
                    .clip(RoundedCornerShape(4.dp)),
                color = selectedColor,
                trackColor = Color.White.copy(alpha = 0.1f)
            )
        }
    }

    // Changing either key cancels the running coroutine and starts a new one. Pausing keeps the
    // Animatable, and therefore its fraction, because it is keyed on currentStep only.
    LaunchedEffect(isPaused, currentStep) {
        if (isPaused) {
            progress.stop()
        } else {
            // Duration is scaled to what is left: resuming at progress 0.4 with 10000 ms animates
            // the last 6000 ms.
            for (step in currentStep until stepCount) {
                // Animate only the remaining fraction of the current step
                progress.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(
                        durationMillis = ((1f - progress.value) * stepDuration).toInt(),
                        easing = LinearEasing
                    )
                )
                // True for every step but the last. After onStepChanged, the parent's new
                // currentStep changes this effect's keys, so this run is cancelled and a fresh one
                // begins at 0 for the next step.
                if (internalCurrentStep + 1 <= stepCount - 1) {
                    progress.snapTo(0f)
                    internalCurrentStep++
                    onStepChanged(internalCurrentStep)
                } else  {
                    // Reached only after the last bar reaches 1.
                    onComplete()
                }
            }
        }
    }
}

/**
 * Renders the screen with a no-op completion callback for design-time previews.
 */
@DevicesPreview
@Composable
private fun PreviewBemVindoCompose2() {
    BemVindoCompose(
        onComplete = {}
    )
}
