/*
 * Sorts checklist items by parsing each item's due text with one shared SimpleDateFormat.
 */
package app.comparator

import au.com.dortelio.domain.model.CheckListModel
import java.text.SimpleDateFormat

/**
 * Orders list items by a time of day read with the given format. Kind 3: checklist items by
 * their due time.
 */
class TimeComparator(val kind: Int, private val format: SimpleDateFormat) : Comparator<Any?> {
    /**
     * With the format "HH:mm", "09:00" sorts before "13:30". A due value that the format cannot
     * parse throws ParseException.
     */
    override fun compare(a: Any?, b: Any?): Int =
        compareValues(format.parse((a as CheckListModel).due), format.parse((b as CheckListModel).due))
}
