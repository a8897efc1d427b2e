/*
 * Pins StringUtil and DateUtil conversions between API values and screen text. It also drives the
 * CurrencyFormatWatcher and YearsOldFormatWatcher masks through a real EditText. The amount
 * helpers go both ways, from numbers to the "R$ " form and from that form back to plain digits or
 * a dotted decimal for the API. The date helpers turn ISO API strings into dd/MM/yyyy and back,
 * and the calendar helpers skip weekends and find month boundaries.
 */
package br.com.taltario.common.utils

import android.text.InputType
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import org.robolectric.RuntimeEnvironment
import br.com.taltario.common.utils.textwatcher.CurrencyFormatWatcher
import br.com.taltario.common.utils.textwatcher.YearsOldFormatWatcher
import java.math.BigDecimal
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Amounts in reais and dates as the screens show them and as the API receives them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BrazilianFormatTest {

    @Test
    fun `amounts are shown as R$ 1_234,56 and read back for the API`() {
        assertEquals("R$ 1.234,56", StringUtil.decimalFormat.format(BigDecimal("1234.56")))
        assertEquals("R$ 0,50", StringUtil.convertToDecimal(0.5f))
        assertEquals("R$ 1.500,00", StringUtil.parcelValue("1500.0"))
        // The prefix and thousands dots are removed and the decimal comma becomes a dot, while
        // removeBRCurrencyAndSpecialChars keeps digits only.
        assertEquals("1234.56", StringUtil.prepareValueBRCurrencyApi("R$ 1.234,56"))
        assertEquals("123456", StringUtil.removeBRCurrencyAndSpecialChars("R$ 1.234,56"))
        assertEquals(1.75, StringUtil.unmaskDouble("1,75")!!, 0.0)
        // Only the number stays; the suffix is removed.
        assertEquals("65", StringUtil.unmaskYearsOld("65 anos"))
    }

    @Test
    fun `typed digits become cents in reais, ages get their suffix`() {
        val field = EditText(RuntimeEnvironment.getApplication())
        // The mask reads the typed digits as cents: 123456 becomes 1234.56 and is shown as "R$
        // 1.234,56".
        field.inputType = InputType.TYPE_CLASS_NUMBER
        field.addTextChangedListener(CurrencyFormatWatcher(field))
        val seen = mutableListOf<String>()
        field.doAfterTextChanged { seen += it.toString() }
        field.setText("123456")
        assertEquals("R$ 1.234,56", field.text.toString())
        // Appending 7 gives 1234567 cents, shown as "R$ 12.345,67".
        field.text.append("7")
        assertEquals("R$ 12.345,67", field.text.toString())
        assertEquals("a watcher added after the mask reads the formatted value", "R$ 12.345,67", seen.last())
        // A later listener can see the same text more than once per edit, when the mask's rewrite
        // triggers it again, so duplicates are removed before comparing.
        assertEquals(listOf("R$ 1.234,56", "R$ 12.345,67"), seen.distinct())
        field.setText("R$ 0,0")
        // A zero amount clears the field instead of showing "R$ 0,00".
        assertEquals("", field.text.toString())

        val age = EditText(RuntimeEnvironment.getApplication())
        age.addTextChangedListener(YearsOldFormatWatcher(age))
        age.setText("65")
        assertEquals("65 anos", age.text.toString())
        // The cursor sits right after the two digits, before the suffix, so typing continues
        // inside the number.
        assertEquals(2, age.selectionEnd)
    }

    @Test
    fun `API dates are shown as dd-MM-yyyy and form dates are sent in the API formats`() {
        // The time part of an ISO timestamp is dropped.
        assertEquals("30/08/2024", DateUtil.getDateMask("2024-08-30T10:15:00"))
        assertEquals("30/08/2024", DateUtil.getDateMask("2024-08-30"))
        assertEquals("agosto 2024", DateUtil.getDateApi("2024-08-30", "MMMM yyyy"))
        assertEquals("", DateUtil.getDateMask(null))
        assertEquals("1985-04-12", DateUtil.getDateUnmask("12/04/1985"))
        assertEquals("1985-04-12T00:00:00", DateUtil.prepareDateApi("12/04/1985", "dd/MM/yyyy"))
        // A month-year input becomes midnight on the first day of that month.
        assertEquals("2024-03-01T00:00:00", DateUtil.prepareDateApi("03/2024", "MM/yyyy"))
        // A one-digit month is padded to two digits.
        assertEquals("2023-03-31", DateUtil.prepareDateApiSimple("2023-3-31", "yyyy-MM-dd"))
        assertEquals("12/04/1985", DateUtil.getUsaToBrDate("1985-04-12"))
        // The month index is zero-based: 2 gives the third month.
        assertEquals("Março", DateUtil.getMonthByInt(2))
    }

    @Test
    fun `business days skip the weekend and months end on their last day`() {
        val friday = Calendar.getInstance().apply { set(2024, Calendar.AUGUST, 30) }.time
        // From a Friday, one business day lands on the next Monday and three on the Wednesday.
        assertEquals("02/09/2024", DateUtil.getBusinessDateInFormat(friday, "dd/MM/yyyy", 1))
        assertEquals("04/09/2024", DateUtil.getBusinessDateInFormat(friday, "dd/MM/yyyy", 3))
        val february = Calendar.getInstance().apply { set(2024, Calendar.FEBRUARY, 10) }.time
        // In a leap year the last day of February is the 29th.
        assertEquals("29/02/2024", DateUtil.getDateInFormat(DateUtil.getLastDayOfMonth(february), "dd/MM/yyyy"))
        // Adding one month and taking its first day gives the first of March.
        assertEquals("01/03/2024", DateUtil.getDateInFormat(DateUtil.getFirstDayOfMonth(DateUtil.putMonthsInDate(february, 1)), "dd/MM/yyyy"))
        // The first income year offered is the previous calendar year.
        assertEquals(DateUtil.getYear() - 1, DateUtil.getYearIncome().first().toInt())
    }
}
