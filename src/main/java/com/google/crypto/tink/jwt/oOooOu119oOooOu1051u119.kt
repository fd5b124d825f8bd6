package com.google.crypto.tink.jwt

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * The widgets' DateTimeFormatter factory. The patterns of the original are not in the source, so
 * the formatters use the platform's localized styles: short time, medium date.
 */
object oOooOu119oOooOu1051u119 {

    /** Takes today's date from Widget4x4Updater, whose caller drops the result; returns it unchanged. */
    @JvmStatic
    fun `Oo0OOƂOo0OOஐƂ`(date: LocalDate): LocalDate = date

    /** Time of day (hours and minutes) in the given locale. */
    @JvmStatic
    fun `O0oooŷO0oooـŷ`(locale: Locale): DateTimeFormatter =
        DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale)

    /** Date in the given locale. */
    @JvmStatic
    fun `OoO0ƊOoO0јƊ`(locale: Locale): DateTimeFormatter =
        DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale)

    /** Date in the default locale. */
    @JvmStatic
    fun `O0ooŵO0ooॷŵ`(): DateTimeFormatter = `OoO0ƊOoO0јƊ`(Locale.getDefault())
}
