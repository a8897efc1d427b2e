/*
 * Maps raw slider progress to displayed values, with separate rules below and from Android O.
 */
package br.com.taltario.common.utils

import android.os.Build
import kotlin.math.roundToInt

/**
 * Returns a Float. With progress 10, min 0 and step 5, progressAdjust is 2 and the result is 5 × 3
 * = 15. A progressAdjust of exactly 0 returns min.
 */
fun adjustSliderValue(progress: Int, min: Float, step : Float) = run {
    val progressAdjust: Float = (progress - min) / step
    val sliderValueAdjust = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        if (progress < min) {
            min
        } else step * (progressAdjust + 1).roundToInt()
    } else if (progressAdjust == 0f) {
        min
    } else step * (progressAdjust + 1).roundToInt()
    sliderValueAdjust
}

fun adjustSliderAge(progress: Int, min: Int) = run {
    val sliderValueAdjust: Int = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        // Below O, progress is treated as an offset from zero and min is added to it. From O
        // onward, progress is only held at min or above.
        1 * progress + min
    }
    else {
        if (progress < min) {
            min
        } else progress * 1
    }
    sliderValueAdjust
}
