package com.app.starmanch.utils

import android.text.format.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object DateTimeUtils {

    /**
     * Parses a UTC date in the given format and returns it as epoch milliseconds, which the
     * device shows in its own time zone; null when it cannot be parsed.
     */
    fun convertUtcToLocal(date: String?, format: String): Long? {
        if (date == null) return null
        val parser = SimpleDateFormat(format, Locale.ENGLISH)
        parser.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            parser.parse(date)?.time
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Relative time of time against now, e.g. "5 minutes ago".
     */
    fun fromNow(time: Long, now: Long): String =
        DateUtils.getRelativeTimeSpanString(time, now, DateUtils.MINUTE_IN_MILLIS).toString()
}
