/*
 * Converts a dp count to pixels by screen density, dropping the fraction.
 */
@file:JvmName("IntegerUtilKt")

package br.com.taltario.common.utils

import android.util.DisplayMetrics

fun Int.dpToPx(displayMetrics: DisplayMetrics) = (this * displayMetrics.density).toInt()
