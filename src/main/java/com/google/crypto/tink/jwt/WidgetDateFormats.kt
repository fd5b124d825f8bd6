package com.google.crypto.tink.jwt

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * The widgets' DateTimeFormatter factory, in the platform's localized styles: short time, medium
 * date.
 */
object WidgetDateFormats {

    /** Takes today's date from Widget4x4Updater, whose caller drops the result; returns it unchanged. */
    @JvmStatic
    fun localDate(date: LocalDate): LocalDate = date

    /** Time of day (hours and minutes) in the given locale. */
    @JvmStatic
    fun timeFormatter(locale: Locale): DateTimeFormatter =
        DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale)

    /** Date in the given locale. */
    @JvmStatic
    fun dateFormatter(locale: Locale): DateTimeFormatter =
        DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale)

    /** Date in the default locale. */
    @JvmStatic
    fun defaultDateFormatter(): DateTimeFormatter = dateFormatter(Locale.getDefault())
}
