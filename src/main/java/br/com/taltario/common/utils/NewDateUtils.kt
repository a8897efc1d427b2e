/*
 * Date helpers that read the clock, format it as API, US-style or Brazilian strings, and compute
 * month, day, year-and-month and age differences against now. All members live in the companion
 * object. Several differences format the current time and parse it back with a shorter pattern,
 * which cuts it to the month or day. On bad input some methods return 0 or 31, while others let
 * the parse exception reach the caller.
 */
package br.com.taltario.common.utils

import android.util.Log
import br.com.taltario.common.models.DateYearMonth
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Calendar.getInstance
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class NewDateUtils {

    companion object {

        private val localeDefault: Locale by lazy {
            Locale("pt", "BR")
        }
        private const val DATE_MONTH_YEAR = "yyyy-MM"
        private const val DATE_BR_FORMAT = "dd/MM/yyyy"
        const val DATE_API = "yyyy-MM-dd'T'HH:mm:ss"
        const val DATE_USA_FORMAT = "yyyy-MM-dd"

        fun getCurrentTime(): Date? {
            return getInstance().time
        }

        /**
         * Whole months from a yyyy-MM date to the current month, ignoring the day. Null or
         * unparseable input makes parse throw, so the result is 0.
         */
        fun differenceInMonths(dateContributing: String?): Int {
            return try {
                val from = GregorianCalendar()
                val to = GregorianCalendar()
                val dateFilled = SimpleDateFormat(DATE_MONTH_YEAR, localeDefault).parse(dateContributing
                    ?: "") ?: Date()
                from.time = dateFilled

                // The clock is formatted with the API pattern and read back with yyyy-MM, which
                // stops after the month and so gives the first of the current month.
                val nowFormated = Calendar.getInstance().time.toString(DATE_API)

                val dateToday =
                    SimpleDateFormat(DATE_MONTH_YEAR, localeDefault).parse(nowFormated) ?: Date()
                to.time = dateToday

                var year = to.get(Calendar.YEAR) - from.get(Calendar.YEAR)
                var month = to.get(Calendar.MONTH) - from.get(Calendar.MONTH)

                // Borrow a year when the month index is behind: from index 10 to index 2 a year
                // later gives year 1 and month -8, then 0 and 4, so 4.
                if (month < 0) {
                    month += 12
                    year -= 1
                }
                month + year * 12
            } catch (ex: Exception) {
                0
            }
        }

        /**
         * Absolute gap in whole days, truncated, so argument order does not matter: 172,800,000 ms
         * becomes 172,800 s, 2,880 min, 48 h, 2 days.
         */
        fun differenceInDays(startDate: String, endDate: String): Int {
            return try {

                val different: Long = kotlin.math.abs(
                    getTimeByDate(startDate) - getTimeByDate(endDate)
                )

                val seconds = (different / 1000)
                val minutes = seconds / 60
                val hours = minutes / 60

                val days = hours / 24

                days.toInt()
            } catch (ex: Exception) {
                Log.v("differenceInDays", ex.message.toString())
                31 // retorna como 31 dias
            }
        }

        /**
         * Epoch milliseconds for a dd/MM/yyyy string, falling back to the layout Date.toString
         * prints, and 0 when both fail.
         */
        fun getTimeByDate(dateString: String): Long {
            return try {
                SimpleDateFormat(DATE_BR_FORMAT, localeDefault).parse(dateString)?.time ?: 0
            } catch (ex: Exception) {
                try {
                    // LocalDateTime drops the zone written in the string, and the time is placed
                    // in America/Sao_Paulo. Day and month names follow the device locale.
                    val date_: LocalDateTime = LocalDateTime.parse(
                        dateString, java.time.format.DateTimeFormatter.ofPattern(
                            "EEE MMM dd HH:mm:ss z yyyy"
                        )
                    )
                    val zdt = date_.atZone(ZoneId.of("America/Sao_Paulo"))
                    val dateInMillis = Date.from(zdt.toInstant())
                    dateInMillis.time
                } catch (ex: Exception) {
                    Log.v("getTimeByDate", ex.message.toString())
                    0
                }
            }
        }

        /**
         * Years and leftover months from a yyyy-MM-dd date to today. There is no try here, so null
         * or unparseable input throws ParseException to the caller.
         */
        fun differenceInYearAndMonths(dateContributing: String?): DateYearMonth {
            val from = GregorianCalendar()
            val to = GregorianCalendar()
            val dateFilled: Date = SimpleDateFormat("yyyy-MM-dd", localeDefault).parse(dateContributing ?: "")
                ?: Date()

            from.time = dateFilled
            val nowFormated = Calendar.getInstance().time.toString(DATE_API)
            val dateToday: Date =
                SimpleDateFormat("yyyy-MM-dd", localeDefault).parse(nowFormated) ?: Date()

            to.time = dateToday

            var year = to.get(Calendar.YEAR) - from.get(Calendar.YEAR)
            var month = to.get(Calendar.MONTH) - from.get(Calendar.MONTH)
            val days = to.get(Calendar.DAY_OF_MONTH) - from.get(Calendar.DAY_OF_MONTH)

            // A day of month not yet reached takes one month off: from index 3 day 20 to index 5
            // day 10 of the same year gives 2 months, then 1.
            if (days < 0) {
                month -= 1
            }

            if (month < 0) {
                month += 12
                year -= 1
            }
            return DateYearMonth(year, month)
        }

        /**
         * Age in full years from a year-month-day string split on '-'. Null leaves the birth
         * calendar at now and gives 0, while fewer than three parts or a non-numeric part throws.
         */
        fun getAge(bornDate: String?): Int {
            val value = bornDate?.split("-")
            var age = 0
            val year: Int? = value?.first()?.toInt()
            val month: Int? = value?.get(1)?.toInt()
            val day: Int? = value?.get(2)?.toInt()

            val dateBorn = getInstance()
            year?.let { dateBorn.set(Calendar.YEAR, it) }
            // Calendar.MONTH is zero-based
            month?.let { dateBorn.set(Calendar.MONTH, it - 1) }
            day?.let { dateBorn.set(Calendar.DAY_OF_MONTH, it) }

            val today = getInstance()
            age = today.get(Calendar.YEAR) - dateBorn.get(Calendar.YEAR)

            // A birthday not yet reached this year takes one off: born on day 15 of today's month,
            // with today on day 10, counts one year less.
            if (today.get(Calendar.MONTH) == dateBorn.get(Calendar.MONTH)) {
                if (today.get(Calendar.DAY_OF_MONTH) < dateBorn.get(Calendar.DAY_OF_MONTH)) {
                    age -= 1
                }
            } else if (today.get(Calendar.MONTH) < dateBorn.get(Calendar.MONTH)) {
                age -= 1
            }

            return age
        }

        /**
         * Same rule as getAge, but malformed input returns 0.
         */
        fun getAgeUSFormat(bornDate: String?): Int {
            try {
                val value = bornDate?.split("-")
                var age: Int
                val year: Int? = value?.get(0)?.toInt()
                val month: Int? = value?.get(1)?.toInt()
                val day: Int? = value?.get(2)?.toInt()

                val dateBorn = getInstance()
                year?.let { dateBorn.set(Calendar.YEAR, it) }
                // Calendar.MONTH is zero-based
                month?.let { dateBorn.set(Calendar.MONTH, it - 1) }
                day?.let { dateBorn.set(Calendar.DAY_OF_MONTH, it) }

                val today = getInstance()
                age = today.get(Calendar.YEAR) - dateBorn.get(Calendar.YEAR)

                if (today.get(Calendar.MONTH) == dateBorn.get(Calendar.MONTH)) {
                    if (today.get(Calendar.DAY_OF_MONTH) < dateBorn.get(Calendar.DAY_OF_MONTH)) {
                        age -= 1
                    }
                } else if (today.get(Calendar.MONTH) < dateBorn.get(Calendar.MONTH)) {
                    age -= 1
                }

                return age
            } catch (e: Exception) {
                return 0
            }
        }

        /**
         * Joins today's yyyy-MM-dd, 'T' and the clock shifted by sum hours as HH:mm:ss. The date
         * comes from the unshifted clock, so a shift past midnight keeps today's date.
         */
        fun getTodayWithSumHours(sum: Int = 0): String {
            val sdf = SimpleDateFormat("HH:mm:ss", localeDefault)
            val now = getInstance()

            return try {

                val localDateNow = DateUtil.getDateInFormat(getCurrentTime() ?: Date(), DATE_API)
                val splitToday: List<String> = localDateNow.split("T")
                now.time = Date()
                now.add(Calendar.HOUR_OF_DAY, sum)
                "" + splitToday.first() + "T" + sdf.format(now.time)

            } catch (e: Exception) {
                // On failure, sum is not used: São Paulo time plus a fixed 3 hours is taken, with
                // the hour not zero-padded.
                val time = ZonedDateTime.now(ZoneId.of("America/Sao_Paulo")).plusHours(3)
                    .format(java.time.format.DateTimeFormatter.ofPattern("H:mm:ss"))
                "" + LocalDate.now(ZoneId.of("America/Sao_Paulo"))
                    .format(java.time.format.DateTimeFormatter.ISO_DATE) + "T" + time
            }
        }

        /**
         * Milliseconds from date to now, positive for a past date. Now passes through the API
         * pattern and so loses its milliseconds, and a parse failure leaves 0.
         */
        fun dateDifferent(date: String): Long {
            val format = SimpleDateFormat(DATE_API, Locale.getDefault())
            var different = 0L

            try {
                val dateSelectedFormated = format.parse(date) as Date
                val currentTime = format.parse(getTodayApi()) as Date
                var startDate = dateSelectedFormated.time
                var endDate = currentTime.time
                different = endDate - startDate

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            return different
        }

        fun getToday(): String {
            return DateUtil.getDateInFormat(getCurrentTime(), DATE_USA_FORMAT)
        }

        fun getTodayBr(): String {
            return DateUtil.getDateInFormat(getCurrentTime(), DATE_BR_FORMAT)
        }

        fun getTodayApi(): String {
            return DateUtil.getDateInFormat(getCurrentTime(), DATE_API)
        }

        // The same three dates in property form, as some callers read them.
        val today: String
            /**
             * Without these names the getters would compile to getToday(), getTodayBr() and
             * getTodayApi() and clash with the functions above.
             */
            @JvmName("today") get() = getToday()

        val todayBr: String
            @JvmName("todayBr") get() = getTodayBr()

        val todayApi: String
            @JvmName("todayApi") get() = getTodayApi()

        /**
         * A member toString() takes no arguments, so this extension applies only when a format is
         * passed.
         */
        fun Date.toString(format: String, locale: Locale = localeDefault): String =
            SimpleDateFormat(format, locale).format(this)

        fun getDateInMillisSeconds(plusDays: Int = 0): Long {
            // The 86400L literal makes the product a Long: 2 days adds 172,800,000 ms without Int
            // overflow.
            return System.currentTimeMillis() + (plusDays * 86400L * 1000)
        }

        /**
         * amountMonth is added as given, so past months need a negative value: -3 gives the first
         * day of the month three back.
         */
        fun getMonthsAgo(amountMonth: Int): String? {
            val calendar = getInstance()
            calendar.add(Calendar.MONTH, amountMonth)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            return DateUtil.getDateInFormat(calendar.time, DATE_USA_FORMAT)
        }

        fun getYearAgo(amountYear: Int): String? {
            val calendar = getInstance()
            calendar.add(Calendar.MONTH, 0)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.add(Calendar.YEAR, amountYear)
            return DateUtil.getDateInFormat(calendar.time, DATE_USA_FORMAT)
        }

        fun getYear(): Int {
            return getInstance().get(Calendar.YEAR)
        }
    }

}
