package formatting

import java.text.DecimalFormat

/** The portion as the daily report shows it: grouped, with at most one decimal ("1", "1.5"). */
fun Double.toStringFormat(): String = DecimalFormat("#,##0.#").format(this)
