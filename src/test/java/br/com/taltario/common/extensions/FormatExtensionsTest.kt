/*
 * Pins the strings the formatting and validation extensions produce: the two currency formatters,
 * percentages, e-mail and full-name checks, and the conversion of a ddMMyyyy birth date to ISO
 * with the age check built on it.
 */
package br.com.taltario.common.extensions

import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FormatExtensionsTest {

    @Test
    fun `currency is reais with a plain space, dot thousands and comma cents`() {
        // formatForBrazilianCurrency takes Double, Float, Int, BigDecimal and nullable values. The
        // minus sign comes before the symbol, and null formats as zero.
        assertEquals("R$ 1.234,50", 1234.5.formatForBrazilianCurrency())
        assertEquals("R$ 0,10", 0.1f.formatForBrazilianCurrency())
        assertEquals("R$ 1.000.000,00", 1_000_000.formatForBrazilianCurrency())
        assertEquals("R$ 99,90", BigDecimal("99.9").formatForBrazilianCurrency())
        assertEquals("-R$ 3,00", (-3.0).formatForBrazilianCurrency())
        assertEquals("R$ 0,00", (null as Double?).formatForBrazilianCurrency())
        // The stepper and the masks strip this exact prefix back off.
        assertEquals("1.234,50", 1234.5.formatForBrazilianCurrency().removePrefix("R$ "))
    }

    @Test
    fun `platform currency and percentage use the Brazilian separators`() {
        // The platform formatter may put a plain or a non-breaking space after the symbol,
        // depending on its locale data, so the pattern accepts either.
        assertTrue(1234.5.newFormatForBrazilianCurrency().matches(Regex("R\\$[\\s\u00A0]1\\.234,50")))
        // The value is rounded to the requested number of decimals, and with zero decimals no
        // comma is shown.
        assertEquals("49,99%", 49.987.formatPercentage(2))
        assertEquals("70%", 70.0.formatPercentage(0))
    }

    @Test
    fun `form validation of e-mail and full name`() {
        assertTrue("maria.silva@example.com.br".isEmailValid())
        assertFalse("maria.silva@".isEmailValid())
        assertFalse("".isEmailValid())
        assertTrue("Maria Silva".isNameValid())
        // Extra and surrounding spaces still leave two words, while a single word fails.
        assertTrue("  Maria   da Silva ".isNameValid())
        assertFalse("Maria".isNameValid())
    }

    @Test
    fun `birth date typed as ddMMyyyy becomes ISO and drives the age check`() {
        // Eight digits are rearranged into year-month-day; any other length gives an empty string.
        assertEquals("2000-12-25", "25122000".formatBirthDate())
        assertEquals("", "2512200".formatBirthDate())

        val typed = DateTimeFormatter.ofPattern("ddMMyyyy")
        // The dates are computed from today, so the age checks hold whenever the test runs.
        val adult = LocalDate.now().minusYears(30).format(typed)
        val minor = LocalDate.now().minusYears(10).format(typed)
        assertTrue(adult.checkAge(18))
        assertFalse(minor.checkAge(18))
        // Only a complete eight-digit date is checked.
        assertFalse("2512".checkAge(18))
    }
}
