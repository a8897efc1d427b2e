package br.com.taltario.common.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Text helpers for the forms: CPF, names, passwords, phones, e-mails and amounts in reais
 * ("R$ 1.234,56", with a plain space after R$).
 */
object StringUtil {

    private val localeBR = Locale("pt", "BR")
    private const val ELLIPSIS = "..."

    /** Amounts in reais: 1234.5 gives "R$ 1.234,50". */
    @JvmField
    val decimalFormat = DecimalFormat("R$ #,##0.00", DecimalFormatSymbols(localeBR))

    private fun digits(text: String?): String = text.orEmpty().filter { it.isDigit() }

    /** Whether cpf (masked or not) has 11 digits, not all equal, with both check digits right. */
    @JvmStatic
    fun isCPF(cpf: String?): Boolean {
        val number = digits(cpf)
        if (number.length != 11 || number.all { it == number[0] }) return false
        for (length in 9..10) {
            val sum = (0 until length).sumOf { (number[it] - '0') * (length + 1 - it) }
            val check = (sum * 10 % 11).let { if (it == 10) 0 else it }
            if (check != number[length] - '0') return false
        }
        return true
    }

    @JvmStatic
    fun unmaskCPF(cpf: String?): String = digits(cpf)

    /** "12345678901" (or an already masked CPF) as "123.456.789-01". */
    @JvmStatic
    fun getCPFMask(cpf: String?): String = Mask.apply(digits(cpf))

    @JvmStatic
    fun setCPFMask(cpf: String?): String = getCPFMask(cpf)

    /** At least 6 characters, with at least one letter and one digit. */
    @JvmStatic
    fun isPasswordValid(password: String?): Boolean =
        password != null && password.length >= 6 &&
            password.any { it.isLetter() } && password.any { it.isDigit() }

    /** A full name: two or more words of letters (accents, apostrophes and hyphens allowed). */
    @JvmStatic
    fun regexFullName(name: String?): Boolean =
        Regex("^[\\p{L}'-]+( [\\p{L}'-]+)+$").matches(name.orEmpty().trim())

    /** Each word of the name with a capital first letter, the rest in lower case. */
    @JvmStatic
    fun maskFullName(name: String?): String =
        name.orEmpty().trim().lowercase(localeBR).split(Regex("\\s+"))
            .joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(localeBR) } }

    /** The plan's name as shown in lists; empty when there is none. */
    @JvmStatic
    fun getPlan(name: String?): String = name.orEmpty().trim()

    /** Whether date is a real dd/MM/yyyy date from 1900 on. */
    @JvmStatic
    fun validateDateBorn(date: String?): Boolean {
        if (date == null || !Regex("\\d{2}/\\d{2}/\\d{4}").matches(date)) return false
        return try {
            SimpleDateFormat("dd/MM/yyyy", localeBR).apply { isLenient = false }.parse(date)
            date.substring(6).toInt() >= 1900
        } catch (e: ParseException) {
            false
        }
    }

    /** "R$ 1.234,56" or "1.234,56" as "1234.56", ready for toDouble()/toBigDecimal(). */
    @JvmStatic
    fun prepareValueBRCurrencyApi(value: String?): String =
        value.orEmpty().filter { it.isDigit() || it == ',' || it == '-' }.replace(',', '.')

    /** Only the digits: "R$ 1.234,56" gives "123456". */
    @JvmStatic
    fun removeBRCurrencyAndSpecialChars(value: String?): String = digits(value)

    /** "1,75" as 1.75; null when it is no number. */
    @JvmStatic
    fun unmaskDouble(value: String?): Double? =
        value.orEmpty().trim().replace(".", "").replace(',', '.').toDoubleOrNull()

    /** "65 anos" as "65". */
    @JvmStatic
    fun unmaskYearsOld(age: String?): String = digits(age)

    @JvmStatic
    fun cellPhoneUnmask(phone: String?): String = digits(phone)

    /** 11 digits as "(11) 91234-5678", 10 as "(11) 1234-5678"; other input is returned as is. */
    @JvmStatic
    fun formatStringCellPhone(phone: String?): String? {
        val number = digits(phone)
        return when (number.length) {
            11 -> Mask.apply("(##) #####-####", number)
            10 -> Mask.apply("(##) ####-####", number)
            else -> phone
        }
    }

    /** The area code and the last four digits stay visible: "(11) *****-5678". */
    @JvmStatic
    fun phoneHiddenMask(phone: String?): String {
        val number = digits(phone)
        if (number.length < 6) return phone.orEmpty()
        val hidden = "*".repeat(number.length - 6)
        return "(${number.take(2)}) $hidden-${number.takeLast(4)}"
    }

    /** The first two characters of the user part stay visible: "jo*****@mail.com". */
    @JvmStatic
    fun emailHiddenMask(email: String?): String {
        val value = email.orEmpty()
        val at = value.indexOf('@')
        if (at < 0) return value
        val user = value.substring(0, at)
        val shown = user.take(2)
        return shown + "*".repeat(user.length - shown.length) + value.substring(at)
    }

    @JvmStatic
    fun convertToDecimal(value: Number): String = decimalFormat.format(value)

    /** A parcel total such as "1234.5" as "R$ 1.234,50"; text that is no number is returned as is. */
    @JvmStatic
    fun parcelValue(value: String?): String =
        value?.toBigDecimalOrNull()?.let { decimalFormat.format(it) } ?: value.orEmpty()

    /** "50" as "50%". */
    @JvmStatic
    fun getPercent(value: String?): String = "${value.orEmpty()}%"

    /** text cut to max characters followed by "..." when it is longer. */
    @JvmStatic
    fun textEllipse(text: String?, max: Int): String {
        val value = text.orEmpty()
        return if (value.length > max) value.take(max) + ELLIPSIS else value
    }

    @JvmStatic
    fun leftPad(value: String, length: Int, padChar: Char): String = value.padStart(length, padChar)
}
