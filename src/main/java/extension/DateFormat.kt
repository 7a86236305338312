package extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date written with pattern in the device's locale, e.g. "2024-03-01" for "yyyy-MM-dd". */
fun Date.formatDate(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)
