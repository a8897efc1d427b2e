package br.com.taltario.common.extensions

import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import br.com.taltario.common.R

/**
 * Main (filled) button: enabled shows the full green background, disabled the faded green.
 */
fun View.enable() {
    isEnabled = true
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_green))
}

fun View.disable() {
    isEnabled = false
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_green_opacity))
}

/**
 * Secondary (outlined) button: only the label colour tells the states apart, the background is
 * left as the layout set it.
 */
fun Button.altEnable() {
    isEnabled = true
    setTextColor(ContextCompat.getColor(context, R.color.text_green))
}

fun Button.altDisable() {
    isEnabled = false
    setTextColor(ContextCompat.getColor(context, R.color.text_green_opacity))
}

/**
 * Secondary button that turns grey while disabled; enabling drops the grey tint again.
 */
fun Button.altEnableGreyBackground() {
    altEnable()
    backgroundTintList = null
}

fun Button.altDisableGreyBackground() {
    altDisable()
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.light_gray))
}
