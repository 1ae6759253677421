package app.format

import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** A time-axis label: the time of [millis] in [zone], in the short time style of [locale]. */
fun formatAxisTime(millis: Long, locale: Locale, zone: TimeZone): String =
    DateFormat.getTimeInstance(DateFormat.SHORT, locale).apply { timeZone = zone }.format(Date(millis))
