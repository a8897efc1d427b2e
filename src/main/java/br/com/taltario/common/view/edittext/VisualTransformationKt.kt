/*
 * Compose visual transformations that mask raw field text for display: CPF punctuation, a weight
 * unit, a height with comma and unit, a day/month/year date, and an unchanged pass-through. Each
 * one builds the display string from the raw text and pairs it with an OffsetMapping that moves
 * cursor positions between raw and displayed text, so the stored value keeps only what was typed.
 */
@file:JvmName("VisualTransformationKt")

package br.com.taltario.common.view.edittext

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText

fun visualTransformationToCPF(input: AnnotatedString): TransformedText {
    val trimmed = input.text

    // A separator is added after the characters at index 2, 5 and 8, so "12345678901" becomes
    // "123.456.789-01"; characters past the eleventh get no further separators.
    val output =
        trimmed.mapIndexed { i, c ->
            when (i) {
                2 -> "$c."
                5 -> "$c."
                8 -> "$c-"
                else -> "$c"
            }
        }.joinToString("")

    val newText = AnnotatedString(output)

    val offsetMapping =
        object : OffsetMapping {
            // Counts the separators before the raw offset: raw 6, after "123456", maps to 8, after
            // "123.456.".
            override fun originalToTransformed(offset: Int): Int =
                when {
                    offset > 8 -> offset + 3
                    offset > 5 -> offset + 2
                    offset > 2 -> offset + 1
                    else -> offset
                }

            // The separators sit at transformed offsets 3, 7 and 11, e.g. transformed 9 -> 7.
            override fun transformedToOriginal(offset: Int): Int =
                when {
                    offset > 11 -> offset - 3
                    offset > 7 -> offset - 2
                    offset > 3 -> offset - 1
                    else -> offset
                }
        }

    return TransformedText(newText, offsetMapping)
}

fun visualTransformationToWeight(input: AnnotatedString): TransformedText {
    // Empty input stays empty, so the field never shows a lone unit.
    val text =
        if (input.text.isNotEmpty()) {
            "${input.text} kg"
        } else {
            input.text
        }
    val newText = AnnotatedString(text)
    val lengthText = text.length

    val numberOffsetTranslator =
        object : OffsetMapping {
            // With "75" the display is "75 kg" and lengthText is 5, so raw offset 2 jumps past the
            // unit to 5, while raw 1 stays 1.
            override fun originalToTransformed(offset: Int): Int {
                if (offset >= lengthText - 3) return text.length // 3 comes from " kg"
                return offset
            }

            // Display offsets inside the unit, such as 4 in "75 kg", map back to raw 2, the end of
            // the typed text; empty text maps to 0.
            override fun transformedToOriginal(offset: Int): Int {
                if (offset >= lengthText - 3) return if (text.isEmpty()) 0 else text.length - 3
                return offset
            }
        }

    return TransformedText(newText, numberOffsetTranslator)
}

fun visualTransformationToHeight(input: AnnotatedString): TransformedText {
    val text = input.text.formatHeight()
    val newText = AnnotatedString(text)
    val lengthText = text.length

    val numberOffsetTranslator =
        object : OffsetMapping {
            // For "175" the display "1,75 m" has lengthText 6, so raw 3 maps to 4, and raw offset
            // 4 or more moves to 6.
            override fun originalToTransformed(offset: Int): Int {
                if (offset >= lengthText - 2) return text.length // 2 comes from " m"
                if (offset > 1) return offset + 1 // the comma sits after the first character
                return offset
            }

            override fun transformedToOriginal(offset: Int): Int {
                if (offset >= lengthText - 2) return input.text.length
                return offset
            }
        }

    return TransformedText(newText, numberOffsetTranslator)
}

/**
 * The loop stops once the builder holds four characters, comma included, so "1755" yields "1,75 m"
 * and at most three typed characters are shown.
 */
private fun String.formatHeight(): String {
    val digits = StringBuilder()

    for (i in this.indices) {
        if (digits.length >= 4) {
            break
        }
        val digit = this[i]

        if (i == 1) {
            digits.append(',')
        }
        digits.append(digit)
    }
    return "$digits m"
}

fun visualTransformationToBrDate(input: AnnotatedString): TransformedText {
    val newText = input.text.formatDate()
    val newTextLength = newText.length
    val offsetMapping =
        object : OffsetMapping {
            // Raw 4, after "2512", maps to 5 in "25/12" and raw 5 maps to 7; offsets past 8 occur
            // only when more than eight characters were typed, and they go to the end of the
            // display.
            override fun originalToTransformed(offset: Int): Int {
                if (offset <= 2) return offset
                if (offset <= 4) return offset + 1
                if (offset <= 8) return offset + 2
                return newTextLength
            }

            override fun transformedToOriginal(offset: Int): Int {
                if (offset <= 2) return offset
                // Display 6, just after the second slash in "25/12/", maps back to raw 4.
                if (offset <= 5) return offset - 1
                return offset - 2
            }
        }

    return TransformedText(
        AnnotatedString(newText),
        offsetMapping,
    )
}

/**
 * A slash is inserted before the characters at index 2 and 4, so "25122023" becomes "25/12/2023".
 */
private fun String.formatDate(): String {
    val digits = this.take(8) // Aceitar no máximo 8 dígitos
    val formatted = StringBuilder()

    for (i in digits.indices) {
        if (i == 2 || i == 4) {
            formatted.append('/')
        }
        formatted.append(digits[i])
    }
    return formatted.toString()
}

fun visualTransformationToNormal(input: AnnotatedString): TransformedText {
    val newText = AnnotatedString(input.text)

    val offsetMapping =
        object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = offset

            override fun transformedToOriginal(offset: Int): Int = offset
        }

    return TransformedText(
        newText,
        offsetMapping,
    )
}
