package br.com.taltario.common.utils.textwatcher

import android.text.Editable
import android.text.TextWatcher
import android.text.method.KeyListener
import android.widget.EditText
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.utils.StringUtil
import java.lang.ref.WeakReference
import java.math.BigDecimal

/**
 * Rewrites the field's text in a format while the user types, with the cursor at the end. The
 * text is rewritten in place, so watchers added after this one read the formatted text. The
 * field is held weakly; the watcher's own edit does not trigger it again.
 */
abstract class FormatWatcher(editText: EditText) : TextWatcher {

    private val editTextReference = WeakReference(editText)
    private var formatting = false

    /** The text to show for what the field holds now. */
    abstract fun format(text: String): String

    /** Where the cursor goes in the formatted text. */
    open fun cursor(formatted: String): Int = formatted.length

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val editText = editTextReference.get() ?: return
        if (formatting || editable == null) return
        val formatted = format(editable.toString())
        if (formatted == editable.toString()) return
        formatting = true
        // The keyboard's filter (a number field's digits only) would strip the mask's signs.
        val filters = editable.filters
        editable.filters = filters.filterNot { it is KeyListener }.toTypedArray()
        editable.replace(0, editable.length, formatted)
        editable.filters = filters
        editText.setSelection(cursor(formatted))
        formatting = false
    }

    protected fun digits(text: String) = text.filter { it.isDigit() }

    /** mask applied to value, without the separators that would follow its last character. */
    protected fun masked(mask: String, value: String) =
        Mask.apply(mask, value).trimEnd { !it.isLetterOrDigit() }
}

/** Amounts in reais: the digits typed are cents, "123456" shows "R$ 1.234,56"; zero clears it. */
class CurrencyFormatWatcher(editText: EditText) : FormatWatcher(editText) {
    override fun format(text: String): String {
        val cents = digits(text).trimStart('0')
        return if (cents.isEmpty()) "" else StringUtil.decimalFormat.format(BigDecimal(cents).movePointLeft(2))
    }
}

/** Phones: "(11) 1234-5678" with 10 digits or fewer, "(11) 91234-5678" with 11. */
class TelphoneFormatWatcher(editText: EditText) : FormatWatcher(editText) {
    override fun format(text: String): String {
        val number = digits(text).take(11)
        if (number.isEmpty()) return ""
        return masked(if (number.length == 11) "(##) #####-####" else "(##) ####-####", number)
    }
}

/** Ages: up to three digits followed by " anos", "65" shows "65 anos"; the cursor stays after the digits. */
class YearsOldFormatWatcher(editText: EditText) : FormatWatcher(editText) {
    override fun format(text: String): String {
        val age = digits(text).take(3)
        return if (age.isEmpty()) "" else age + SUFFIX
    }

    override fun cursor(formatted: String): Int = formatted.removeSuffix(SUFFIX).length

    private companion object {
        const val SUFFIX = " anos"
    }
}

/** Birth dates as dd/MM/yyyy. */
class BirthDateFormatWatcher(editText: EditText) : FormatWatcher(editText) {
    override fun format(text: String): String = masked("##/##/####", digits(text).take(8))
}

/**
 * Any '#' mask, such as "#####-###" or "###.###.###-##": '#' takes the next letter or digit typed.
 * A mask without '#' leaves the text as typed.
 */
class FreeFormatWatcher(private val mask: String, editText: EditText) : FormatWatcher(editText) {
    override fun format(text: String): String =
        if ('#' in mask) masked(mask, text.filter { it.isLetterOrDigit() }) else text
}
