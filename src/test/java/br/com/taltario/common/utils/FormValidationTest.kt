/*
 * Pins the StringUtil checks and masks that the sign-up and profile forms rely on: CPF validation
 * and masking, full name, password, birth date, and phone and e-mail display. All of them are pure
 * string functions, so the tests run without Robolectric.
 */
package br.com.taltario.common.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The CPF, name, password and birth-date checks that the sign-up and profile forms rely on. */
class FormValidationTest {

    @Test
    fun `a CPF is valid only with 11 digits, not all equal, and both check digits right`() {
        // Mask characters are ignored, so the dotted and dashed form validates like bare digits.
        assertTrue(StringUtil.isCPF("52998224725"))
        assertTrue(StringUtil.isCPF("111.444.777-35"))
        // Altering the last digit fails the second check digit, and altering the tenth fails the
        // first.
        assertFalse(StringUtil.isCPF("52998224726"))
        assertFalse(StringUtil.isCPF("52998224715"))
        // Eleven equal digits pass the check-digit arithmetic, so they are rejected explicitly.
        assertFalse(StringUtil.isCPF("11111111111"))
        assertFalse(StringUtil.isCPF("5299822472"))
        assertFalse(StringUtil.isCPF(""))
        assertFalse(StringUtil.isCPF(null))

        assertEquals("52998224725", StringUtil.unmaskCPF("529.982.247-25"))
        assertEquals("529.982.247-25", StringUtil.getCPFMask("52998224725"))
        // Input that is already masked comes back unchanged.
        assertEquals("529.982.247-25", StringUtil.setCPFMask("529.982.247-25"))
    }

    @Test
    fun `a full name needs two words of letters`() {
        assertTrue(StringUtil.regexFullName("Ana Maria Souza"))
        // Apostrophes, accented letters and a trailing space are accepted.
        assertTrue(StringUtil.regexFullName("João D'Ávila "))
        assertFalse(StringUtil.regexFullName("Ana"))
        assertFalse(StringUtil.regexFullName("Ana 2"))
        assertFalse(StringUtil.regexFullName(""))
        // Each word is capitalized and the rest of it lower-cased.
        assertEquals("Ana Maria Souza", StringUtil.maskFullName("ANA maria SOUZA"))
    }

    @Test
    fun `a password has six or more characters with a letter and a digit`() {
        // Symbols are allowed, but at least six characters with both a letter and a digit are
        // required.
        assertTrue(StringUtil.isPasswordValid("Ativa@123"))
        assertTrue(StringUtil.isPasswordValid("abc123"))
        assertFalse(StringUtil.isPasswordValid("abc12"))
        assertFalse(StringUtil.isPasswordValid("abcdefgh"))
        assertFalse(StringUtil.isPasswordValid("12345678"))
        assertFalse(StringUtil.isPasswordValid(null))
    }

    @Test
    fun `a birth date must be a real dd-MM-yyyy date from 1900 on`() {
        // The 29th of February passes only in a leap year, and impossible days, years before 1900
        // and unpadded day or month fail.
        assertTrue(StringUtil.validateDateBorn("29/02/2000"))
        assertFalse(StringUtil.validateDateBorn("29/02/2001"))
        assertFalse(StringUtil.validateDateBorn("31/04/1990"))
        assertFalse(StringUtil.validateDateBorn("12/04/1899"))
        assertFalse(StringUtil.validateDateBorn("1/4/1990"))
        assertFalse(StringUtil.validateDateBorn(""))
    }

    @Test
    fun `phones and e-mails are shown formatted or partly hidden`() {
        // Eleven digits split as five plus four after the area code, and ten digits as four plus
        // four.
        assertEquals("(11) 98765-4321", StringUtil.formatStringCellPhone("11987654321"))
        assertEquals("(11) 3456-7890", StringUtil.formatStringCellPhone("1134567890"))
        // The area code and the last four digits stay visible.
        assertEquals("(11) *****-4321", StringUtil.phoneHiddenMask("(11) 98765-4321"))
        assertEquals("11987654321", StringUtil.cellPhoneUnmask("(11) 98765-4321"))
        // The first two characters of the local part stay and each remaining one becomes a star,
        // so the local part keeps its length; the domain is shown whole.
        assertEquals("an*******@example.com", StringUtil.emailHiddenMask("ana.souza@example.com"))
    }
}
