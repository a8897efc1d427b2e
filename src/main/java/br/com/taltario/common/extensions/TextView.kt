/*
 * Styling helpers that wrap the full text in a SpannableString, attach bold, colour or
 * relative-size spans to character ranges and set the result on the TextView. Other helpers render
 * HTML or underline the whole view through its paint flags. Every span uses
 * SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at a range's edges doesn't pick up the style.
 */
package br.com.taltario.common.extensions

import android.graphics.Paint
import android.graphics.Typeface.BOLD
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.core.text.HtmlCompat

/**
 * Bolds only the first occurrence of each phrase, because it uses indexOf. When boldText is
 * missing, secondBoldText alone is styled if it is found, and otherwise the plain text is set.
 */
fun TextView.boldTextView(completeText: String, boldText: String, secondBoldText: String? = null) {

    if (completeText.contains(boldText)) {

        // For "Pay R$ 10 now" with boldText "R$ 10", the start is 4 and the exclusive end is 9.
        val indexText = completeText.indexOf(boldText)
        val finalIndexText = indexText + boldText.length
        val style = SpannableString(completeText)
        style.setSpan(StyleSpan(BOLD), indexText, finalIndexText, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        if (secondBoldText != null) {
            if (completeText.contains(secondBoldText)) {
                val indexSecondText = completeText.indexOf(secondBoldText)
                val finalIndexSecondText = indexSecondText + secondBoldText.length
                style.setSpan(StyleSpan(BOLD), indexSecondText, finalIndexSecondText, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        setText(style, TextView.BufferType.SPANNABLE)
    }

    else {

        if (secondBoldText != null) {
            if (completeText.contains(secondBoldText)) {
                val indexSecondText = completeText.indexOf(secondBoldText)
                val finalIndexSecondText = indexSecondText + secondBoldText.length
                val style = SpannableString(completeText)
                style.setSpan(StyleSpan(BOLD), indexSecondText, finalIndexSecondText, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setText(style, TextView.BufferType.SPANNABLE)
            } else {
                text = completeText
            }
        }

        if (secondBoldText == null) {
            text = completeText
        }
    }
}

/**
 * The getter returns the rendered plain text with the markup removed, so reading the value back
 * does not return the HTML that was set.
 */
var TextView.textHtml: String
    get() = text.toString()
    set(value) {
        // Uses compact mode but puts line breaks between list items and divs.
        text = HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or
                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

fun TextView.underline() {
    // The bitwise OR keeps the existing paint flags, and the underline covers all of the view's
    // text.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * start and end are character offsets into completeText, with end exclusive. An out-of-range pair
 * makes setSpan throw IndexOutOfBoundsException.
 */
fun TextView.colouredText(completeText: String, start: Int, end: Int, color: Int) {

    val style = SpannableString(completeText)
    style.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    setText(style, TextView.BufferType.SPANNABLE)
}

fun TextView.colouredBoldSizedText(
    completeText: String,
    start: Int,
    end: Int,
    color: Int,
) {
    val style = SpannableString(completeText)
    style.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    style.setSpan(StyleSpan(BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Draws the range at 1.2 times the view's text size.
    style.setSpan(RelativeSizeSpan(1.2f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    setText(style, TextView.BufferType.SPANNABLE)
}
