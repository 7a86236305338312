/*
 * Re-writes date text from one pattern to another, with both formats in the US locale.
 */
package app.dateformat

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The date or time re-written from one pattern to another (US digits and AM/PM markers), e.g.
 * "03:30 PM" from "hh:mm aaa" to "HH:mm" gives "15:30"; text that does not parse gives "".
 */
fun String.formatToString(fromPattern: String, toPattern: String): String =
    try {
        // New formats are made on every call, so no SimpleDateFormat instance is shared between
        // threads. Text after a parsed prefix is ignored, so "03:30 PMxyz" still gives "15:30".
        SimpleDateFormat(fromPattern, Locale.US).parse(this)?.let { SimpleDateFormat(toPattern, Locale.US).format(it) } ?: ""
    } catch (e: ParseException) {
        ""
    }
