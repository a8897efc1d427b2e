/*
 * String helpers for validation, casing, masking, opening a URI as a PDF and moving dates between
 * "dd/MM/yyyy", "yyyy-MM-dd" and eight-digit "DDMMYYYY" forms. Many catch exceptions and return
 * the input or an empty string rather than throwing. checkAge relies on formatBirthDate, which
 * uses reverseDateString to turn "DDMMYYYY" into "YYYY-MM-DD" before NewDateUtils.getAge receives
 * it.
 */
package br.com.taltario.common.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Patterns

import br.com.taltario.common.utils.NewDateUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.isEmailValid(): Boolean = !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * True when the trimmed text has at least two whitespace-separated words: "first last" splits into
 * 2 parts and gives true, while "first" or "" gives 1 part and false.
 */
fun String.isNameValid(): Boolean = trim().split("\\s+".toRegex()).size > 1

fun String.textHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

fun String.isLink(): Boolean = android.util.Patterns.WEB_URL.matcher(this).matches()

/**
 * Keeps the text before the first single space, lowercases it and title-cases its first character,
 * so "MARIA silva" gives "Maria". A leading space makes the first part empty, so the result is "".
 */
fun String.getFirstName(): String =
    try {
        this.split(" ")
            .run {
                return@run if (this.isNotEmpty())
                    this[0].lowercase().replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                    } else ""
            }
    } catch (e: Exception) {
        this
    }

/**
 * Title-cases each space-separated word, so "jOAO DA silva" gives "Joao Da Silva". Consecutive
 * spaces produce empty words, so the original spacing is kept.
 */
fun String.capitalizeWords(): String {
    return try {
        split(" ").joinToString(" ") {
            it.lowercase().replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase(Locale.ROOT) else char.toString()
            }
        }
    } catch (e: Exception) {
        this
    }
}

fun String.toCPFFormattedMask(): String {
    return try {
        // Keeps the first 3 characters and replaces indices 3 to 10, so "12345678901" gives
        // "123.***.***-**". Input shorter than 11 characters makes replaceRange throw, and the
        // function then returns "".
        replaceRange(startIndex = 3, endIndex = 11, replacement = ".***.***-**")
    } catch (e: Exception) {
        ""
    }
}

/**
 * Swaps the first and third dash-separated parts: "DD-MM-YYYY" gives "YYYY-MM-DD". Parts after the
 * third are dropped, and fewer than three parts give "".
 */
fun String.reverseDateString(): String =
    StringBuilder()
        .apply {
            val parts = this@reverseDateString.split("-")

            if (parts.size >= 3) {
                append(parts[2]).append("-")
                append(parts[1]).append("-")
                append(parts[0])
            }
        }.toString()

fun String.convertStringToTimestamp(): Long {
    // A 7-character input is read as "yyyy-MM", which gives the first of that month at midnight in
    // the default time zone. Text that can't be parsed throws, because nothing here catches it.
    val dateFormat = SimpleDateFormat(if (this.length == 7) "yyyy-MM" else "yyyy-MM-dd", Locale.getDefault())
    val date: Date? = dateFormat.parse(this)
    return date?.time ?: 0L
}

fun String.convertStringToDate(): Date {
    val dateFormat = SimpleDateFormat(if (this.length == 7) "yyyy-MM" else "yyyy-MM-dd", Locale.getDefault())
    val date: Date? = dateFormat.parse(this)
    return date ?: Date()
}

fun String.extractDate(): String {
    return try {
        val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = inputFormat.parse(this)
        // If parsing fails, the exception is caught and the untouched input is returned.
        date?.let { outputFormat.format(it) }.toString()
    } catch (e: Exception) {
        this
    }
}

fun String.spaceToNewLine(): String {
    return try {
        val index = indexOf(' ')
        // Replaces only the first space, and only when it isn't the last character: "a b c" gives
        // "a\nb c", while "ab " is returned unchanged.
        if (index != -1 && index < length - 1) {
            replaceFirst(" ", "\n")
        } else {
            this
        }
    } catch (e: Exception) {
        this
    }
}

/**
 * Interprets the string as a URI and asks for a viewer of type application/pdf. If no activity can
 * handle it, the exception is caught and only printed.
 */
fun String.openFile(context: Context) {
    try {
        Intent(Intent.ACTION_VIEW).apply {
            val pdf: Uri = Uri.parse(this@openFile)
            data = pdf
            setDataAndType(pdf, "application/pdf")
            context.startActivity(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun String.checkAge(ageLimit: Int): Boolean {
    val dateBorn = this

    // Only eight-character "DDMMYYYY" strings are checked; any other length returns false.
    if (dateBorn.length == 8) {
        val age = NewDateUtils.getAge(dateBorn.formatBirthDate())
        // The comparison is strict, so an age equal to ageLimit returns false.
        return age > ageLimit
    }

    return false
}

fun String.formatBirthDate(): String {
    val dateBorn = this
    val builder = StringBuilder()

    // For any other length the builder stays empty, and reverseDateString then returns "".
    if (dateBorn.length == 8) {
        for (i in 0 until dateBorn.length) {
            // Inserting a dash before indices 2 and 4 turns "DDMMYYYY" into "DD-MM-YYYY".
            if (i == 2 || i == 4) {
                builder.append('-')
            }
            builder.append(dateBorn[i])
        }
    }

    return builder.toString().reverseDateString()
}
