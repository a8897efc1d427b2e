/*
 * Visibility toggles and layout helpers for views. Margins are given in dp and converted to whole
 * pixels using the display density.
 */
package br.com.taltario.common.extensions

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

/**
 * false maps to GONE, so an INVISIBLE view reads as false, and setting false never produces
 * INVISIBLE.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.margin(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null
) {
    // Views whose layout params have no margins are left untouched without any error. A null
    // argument keeps that side's current margin.
    if (layoutParams is ViewGroup.MarginLayoutParams) {

        val params = layoutParams as ViewGroup.MarginLayoutParams

        left?.run { params.leftMargin = dpToPx(this) }
        top?.run { params.topMargin = dpToPx(this) }
        right?.run { params.rightMargin = dpToPx(this) }
        bottom?.run { params.bottomMargin = dpToPx(this) }
        // A view already laid out moves only on a new layout pass.
        requestLayout()
    }
}

/**
 * The reified type allows the runtime is-check, and the block is skipped when the params are of
 * another type. Nothing here requests a new layout, so the caller must do that.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    if (layoutParams is T) block(layoutParams as T)
}

fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)

fun Context.dpToPx(dp: Float): Int {
    val metrics = resources.displayMetrics
    // toInt truncates the result: 1.5 dp at density 2.625 is 3.9375 px and becomes 3.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()
}
