/*
 * Converts a dp count to pixels with the system display density.
 */
@file:JvmName("SemiCircleViewKt")

package br.com.taltario.common.view.semicircle

import android.content.res.Resources

fun Int.dpToPx(): Float {
    return this * Resources.getSystem().displayMetrics.density
}
