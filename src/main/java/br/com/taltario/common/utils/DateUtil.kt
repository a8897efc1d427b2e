package br.com.taltario.common.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers for the API formats (DATE_API, or its date part yyyy-MM-dd) and the Brazilian
 * dd/MM/yyyy. Patterns are applied with the pt-BR locale, so month names come out in Portuguese.
 * A null or unparseable input gives an empty string.
 */
object DateUtil {

    const val DATE_API = "yyyy-MM-dd'T'HH:mm:ss"
    const val DAYS_FORMAT = "dd/MM/yyyy"
    private const val DATE_API_SIMPLE = "yyyy-MM-dd"

    private val localeBR = Locale("pt", "BR")

    /** Month names, January at index 0. */
    @JvmField
    val MONTHS_FULL = arrayOf(
        "Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho",
        "Julho", "Agosto", "Setembro", "Outubro", "Novembro", "Dezembro"
    )

    /** The current date and time. */
    @JvmStatic
    fun getToday(): Date = Calendar.getInstance().time

    val today: Date
        @JvmName("today") get() = getToday()

    @JvmStatic
    fun getDateInFormat(date: Date?, format: String): String =
        date?.let { SimpleDateFormat(format, localeBR).format(it) }.orEmpty()

    /** Now, in DATE_API. */
    @JvmStatic
    fun getDateApi(): String = getDateInFormat(getToday(), DATE_API)

    /** A date from the API (DATE_API or yyyy-MM-dd) written in format. */
    @JvmStatic
    fun getDateApi(date: String?, format: String): String = getDateInFormat(parseApi(date), format)

    /** A date written in pattern, converted to DATE_API. */
    @JvmStatic
    fun prepareDateApi(date: String?, pattern: String): String =
        getDateInFormat(parse(date, pattern), DATE_API)

    /** A date written in pattern, converted to yyyy-MM-dd. */
    @JvmStatic
    fun prepareDateApiSimple(date: String?, pattern: String): String =
        getDateInFormat(parse(date, pattern), DATE_API_SIMPLE)

    /** An API date shown as dd/MM/yyyy. */
    @JvmStatic
    fun getDateMask(date: String?): String = getDateApi(date, DAYS_FORMAT)

    /** A dd/MM/yyyy date turned into yyyy-MM-dd. */
    @JvmStatic
    fun getDateUnmask(date: String?): String = prepareDateApiSimple(date, DAYS_FORMAT)

    /** A yyyy-MM-dd date shown as dd/MM/yyyy. */
    @JvmStatic
    fun getUsaToBrDate(date: String?): String =
        getDateInFormat(parse(date, DATE_API_SIMPLE), DAYS_FORMAT)

    @JvmStatic
    fun putDaysInDate(date: Date, days: Int): Date = add(date, Calendar.DAY_OF_MONTH, days)

    @JvmStatic
    fun putMonthsInDate(date: Date, months: Int): Date = add(date, Calendar.MONTH, months)

    /** date moved by months (negative goes back). */
    @JvmStatic
    fun calculateMonth(date: Date, months: Int): Date = putMonthsInDate(date, months)

    @JvmStatic
    fun getFirstDayOfMonth(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.DAY_OF_MONTH, 1)
    }.time

    @JvmStatic
    fun getLastDayOfMonth(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    }.time

    /**
     * date moved forward by plusDays business days (Saturdays and Sundays are skipped), written in
     * format.
     */
    @JvmStatic
    fun getBusinessDateInFormat(date: Date, format: String, plusDays: Int): String {
        val calendar = Calendar.getInstance().apply { time = date }
        var added = 0
        while (added < plusDays) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val weekDay = calendar.get(Calendar.DAY_OF_WEEK)
            if (weekDay != Calendar.SATURDAY && weekDay != Calendar.SUNDAY) added++
        }
        return getDateInFormat(calendar.time, format)
    }

    /** Whether the current time of day is before hours:minutes. */
    @JvmStatic
    fun isTimeBefore(hours: Int, minutes: Int): Boolean {
        val now = Calendar.getInstance()
        val nowMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        return nowMinutes < hours * 60 + minutes
    }

    /** The current month, 0 for January. */
    @JvmStatic
    fun getMonth(): Int = Calendar.getInstance().get(Calendar.MONTH)

    @JvmStatic
    fun getYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    /** The month name for a 0-based month index. */
    @JvmStatic
    fun getMonthByInt(month: Int): String = MONTHS_FULL[month]

    /**
     * The years an income report can be asked for: the five years before the current one, the
     * latest first.
     */
    @JvmStatic
    fun getYearIncome(): List<String> = (1..5).map { (getYear() - it).toString() }

    private fun add(date: Date, field: Int, amount: Int): Date = Calendar.getInstance().apply {
        time = date
        add(field, amount)
    }.time

    private fun parse(date: String?, pattern: String): Date? {
        if (date.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(pattern, localeBR).apply { isLenient = false }.parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    private fun parseApi(date: String?): Date? = parse(date, DATE_API) ?: parse(date, DATE_API_SIMPLE)
}
