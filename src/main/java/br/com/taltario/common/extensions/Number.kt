package br.com.taltario.common.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

private val brazil = Locale("pt", "BR")

/**
 * Brazilian reais with a plain space after the symbol: 1234.5 gives "R$ 1.234,50" and -3 gives
 * "-R$ 3,00". Null counts as zero. The plain space lets callers strip the "R$ " prefix back off.
 */
fun Number?.formatForBrazilianCurrency(): String =
    DecimalFormat("R$ #,##0.00;-R$ #,##0.00", DecimalFormatSymbols(brazil))
        .format((this ?: 0).toDouble())

/** The same text for callers that pass the value as an argument. */
@JvmName("formatValueForBrazilianCurrency")
fun formatForBrazilianCurrency(value: Number?): String = value.formatForBrazilianCurrency()

/**
 * The platform's pt-BR currency format, whose space after "R$" may be a no-break space.
 */
fun Double.newFormatForBrazilianCurrency(): String =
    NumberFormat.getCurrencyInstance(brazil).format(this)

/**
 * A value already in percent, with exactly decimals fraction digits: 49.987.formatPercentage(2)
 * gives "49,99%".
 */
fun Double.formatPercentage(decimals: Int): String =
    NumberFormat.getNumberInstance(brazil).apply {
        minimumFractionDigits = decimals
        maximumFractionDigits = decimals
    }.format(this) + "%"
