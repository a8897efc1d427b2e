/*
 * Formats strings against templates in which each '#' takes the next input character and any other
 * character is copied as is. insert picks a TextWatcher for an EditText by mask key, and any key
 * it does not know is treated as a template for FreeFormatWatcher. The apply overloads format
 * once, without a watcher: with a given template, with CPF_MASK, or, for BigDecimal, with
 * StringUtil.decimalFormat.
 */
package br.com.taltario.common.utils

import android.text.TextWatcher
import android.widget.EditText
import br.com.taltario.common.utils.textwatcher.BirthDateFormatWatcher
import br.com.taltario.common.utils.textwatcher.CurrencyFormatWatcher
import br.com.taltario.common.utils.textwatcher.FreeFormatWatcher
import br.com.taltario.common.utils.textwatcher.TelphoneFormatWatcher
import br.com.taltario.common.utils.textwatcher.YearsOldFormatWatcher
import java.math.BigDecimal

object Mask {

    const val CEP_MASK = "#####-###"
    const val DECIMAL = "decimal"
    private const val TELPHONE = "telphone"
    private const val YEARS_OLD = "years_old"
    const val CPF_MASK = "###.###.###-##"
    const val BIRTH_DATE = "birthDate"

    /**
     * Return a instance of textwatcher
     */
    @JvmStatic
    fun insert(mask: String?, editText: EditText): TextWatcher {
        // The keys DECIMAL, TELPHONE, YEARS_OLD and BIRTH_DATE get their own watchers. Any other
        // string, such as CEP_MASK or CPF_MASK, goes to FreeFormatWatcher as its template, and
        // null becomes an empty template.
        when (mask) {
            DECIMAL -> {
                return CurrencyFormatWatcher(editText)
            }
            TELPHONE -> {
                return TelphoneFormatWatcher(editText)
            }
            YEARS_OLD -> {
                return YearsOldFormatWatcher(editText)
            }
            BIRTH_DATE -> {
                return BirthDateFormatWatcher(editText)
            }
            else -> return FreeFormatWatcher(mask ?: "", editText)
        }
    }

    @JvmStatic
    fun apply(currentMask: String, str: String): String {
        val chars = currentMask.toCharArray()
        val validate = str
        val valueMask = StringBuilder()
        var count = 0
        // Walks the template once. For example, apply("#####-###", "12345678") gives "12345-678".
        // Indexing past the end of str throws and returns what has been built so far, so "12345"
        // gives "12345-", because the literal is added before the next '#' fails. Characters
        // beyond the count of '#' are dropped.
        for (char in chars) {
            if (char == '#') {
                try {
                    valueMask.append(validate[count])
                    count++
                } catch (e: Exception) {
                    // Value shorter than the mask: stop at the last available character
                    return valueMask.toString()
                }
            } else {
                valueMask.append(char)
            }
        }
        return valueMask.toString()
    }

    @JvmStatic
    fun apply(value: String): String {
        return apply(CPF_MASK, value)
    }

    @JvmStatic
    fun apply(value: BigDecimal): String {
        return StringUtil.decimalFormat.format(value)
    }
}
