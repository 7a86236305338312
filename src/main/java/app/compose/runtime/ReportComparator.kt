/*
 * Orders pairs of objects by a rule chosen with sortKey, so that one Comparator class can sort
 * many kinds of lists. compare casts both arguments to the type its key expects and compares a
 * single field, mostly through compareValues, which puts null before any non-null value. A key
 * that matches no branch falls through to a character-by-character string comparison. Keys 3 and
 * 28 pass both views to compareTop, which checks sortKey again to choose between elevation and top
 * position. Every cast is unchecked, so a list whose items don't match the key's type throws
 * ClassCastException during sorting.
 */
package app.compose.runtime

import android.view.View
import app.datepicker.CalendarUtils
import app.entries.OrderedEntry
import app.layout.LayoutItem
import app.ordering.PriorityItem
import app.viewcompat.ViewElevation
import au.com.dortelio.domain.model.DiaryModel
import au.com.dortelio.domain.model.HomePopupModel
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.TimeSheetModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.ReportEntity
import java.util.Comparator

/**
 * sortKey is fixed at construction, so one instance sorts only one kind of item; giving it a list
 * of another type fails on the first cast.
 */
class ReportComparator(val sortKey: Int) : Comparator<Any?>
{
    override fun compare(
        a: Any?,
        b: Any?
    ): Int
    {
        // Every branch returns, so control reaches the string comparison below only when sortKey
        // falls outside 0..28.
        when (sortKey)
        {
            0 ->
                return compareValues((a as SlotEntry).location, (b as SlotEntry).location)

            1 ->
            {
                val m1 = a             as LayoutItem
                val m2 = b             as LayoutItem
                // The index decides first: for example, indices 2 and 5 give a negative result
                // without looking at hash codes. If the hash codes also match, the items compare
                // as equal, and a stable sort keeps their input order.
                val  compIndex         = m1.index.compareTo(m2.index)

                            // Equal indices fall back to the hash code order
                return if (compIndex == 0) m1.hashCode().compareTo(m2.hashCode())
                       else                 compIndex
            }

            2 ->
                return compareValues((a as OrderedEntry).order, (b as OrderedEntry).order)

            3 ->
                return compareTop(a as View, b as View)

            4 ->
            {
                val cSize1 =    a as PriorityItem
                val cSize2 =    b as PriorityItem
                // Priorities are subtracted rather than compared, so only the sign matters to the
                // caller: priorities 3 and 7 give -4, which puts the lower priority first.
                val amount =    cSize1.priority - cSize2.priority

                                 return amount
            }

            5 ->
            {
                val homePop1    = a  as HomePopupModel
                val homePop2    = b  as HomePopupModel
                // Shifts sort in ascending order, and a null shift comes first.
                val shiftCompare =   compareValues(homePop1.shift, homePop2.shift)

                            return  shiftCompare
            }

            6 ->
            {
                val monitor1    = a  as      ReportModel
                val mon2        = b  as      ReportModel
                // Status sorts in ascending order, with null status first.
                val statusCompare =          compareValues(monitor1.status,
                                                 mon2.status)

                            return           statusCompare
            }

            7 ->
                return compareValues((a as RoomModel).roomName, (b as RoomModel).roomName)

            8 ->
            {
                val mm1         = a  as TimeSheetModel
                val mon2        = b  as TimeSheetModel
                // Both report dates are parsed with the year-month-day pattern into milliseconds,
                // so the items order chronologically by day rather than by the text of the date.
                val date1       = CalendarUtils.parseToMillis(mm1.reportDate,         "yyyy-MM-dd")
                val date2       = CalendarUtils.parseToMillis(mon2.reportDate,        "yyyy-MM-dd")

                            return compareValues(date1, date2)
            }

            9 ->
                return  compareValues((a      as ReportEntity).roomName,
                                      (b      as ReportEntity).roomName)

            // A null timestamp makes the compared value null, which sorts before any date.
            10 ->
                return  compareValues((a     as ReportEntity).timestamp?.date,
                                      (b     as ReportEntity).timestamp?.date)

            11 ->
                return  compareValues((a     as ReportEntity).timestamp?.date,
                                      (b     as ReportEntity).timestamp?.date)

            12 ->
                return  compareValues((a     as UserModel)   .timestamp,
                                      (b     as UserModel)   .timestamp)

            13 ->
                return  compareValues((a      as ReportModel).child,
                                      (b      as ReportModel).child)

            14 ->
                return  compareValues((a      as ReportEntity).child,
                                      (b      as ReportEntity).child)

            15 ->
                return  compareValues((a     as ReportModel) .timestamp?.time,
                                      (b     as ReportModel) .timestamp?.time)

            16 ->
                return  compareValues((a     as ReportModel) .timestamp?.time,
                                      (b     as ReportModel) .timestamp?.time)

            // The arguments are swapped, which gives newest-first order, and a missing dateAdded
            // counts as 0L. For example, dateAdded values 500, null and 900 sort as 900, 500,
            // null.
            17 ->
                return compareValues((b      as DiaryModel)  .dateAdded?.time           ?: 0L,
                                     (a     as DiaryModel)  .dateAdded?.time           ?: 0L)

            18 ->
            {
                val homePopExt1    = a  as HomePopupModel
                val homePopExt2    = b  as HomePopupModel

                return compareValues(homePopExt1.shift, homePopExt2.shift)
            }

            19 ->
                return compareValues((a as DiaryModel)    .startDateTime?.time,
                                     (b as DiaryModel)   .startDateTime?.time)

            20 ->
                return compareValues((a as ReportModel)   .appliedTime?.time,
                                     (b as ReportModel)  .appliedTime?.time)

            21 ->
                return compareValues((a as ReportModel)   .appliedTime?.time,
                                     (b as ReportModel)  .appliedTime?.time)

            22 ->
                return compareValues((a as ReportModel)   .appliedTime?.time,
                                     (b as ReportModel)  .appliedTime?.time)

            23 ->
                return  compareValues((a      as ReportModel).child,
                                      (b      as ReportModel).child)

            // The arguments are swapped here too, so appliedTime sorts in descending order.
            // Because null is the smallest value, items with no appliedTime end up last.
            24 ->
                return compareValues((b as ReportModel)    .appliedTime?.time,
                                     (a as ReportModel)  .appliedTime?.time)

            25 ->
                return compareValues((b as ReportModel)    .appliedTime?.time,
                                     (a as ReportModel)  .appliedTime?.time)

            26 ->
                return  compareValues((a     as UserModel)   .timestamp,
                                      (b     as UserModel)   .timestamp)

            // Staff names sort in ascending order using String's natural ordering.
            27 -> return compareValues((a as TimeSheetModel).staffName, (b as TimeSheetModel).staffName)

            28 ->
                return compareTop(a as View, b as View)
        }

        // The fallback treats both items as Strings; the cast throws for any other type.
        val targetString  =   a as String

        val compareString =   b as String

        val idx       =      targetString.length.coerceAtMost(compareString.length)
        // Worked cases: "ABCD1" against "ABCD2" differ first at index 4 and give -1. For "AB"
        // against "XYZ" the loop never runs, so only the lengths decide, giving -1. Two strings of
        // length 4 or less with equal length compare as equal.
        var idxBuffer    =   4

            // Characters are compared from index 4 on; on a shared prefix the longer string sorts last
            while (idxBuffer < idx)
            {
                val letter1   =  targetString[idxBuffer]
                val letter2   =  compareString[idxBuffer]

                if (letter1  != letter2)
                {
                    val difference = letter1.compareTo(letter2)

                    // The result is reduced to 1 or -1, so the size of the gap between the two
                    // characters never reaches the caller.
                    val status =    if (difference >= 0) 1
                                    else                -1

                    return status
                }
                idxBuffer   +=   1
            }

            val be1     =        targetString.length
            val be2     =     compareString.length

            if (be1 == be2) return 0

            val status           =  if (be1 >= be2) 1
                                    else            -1

        return status
    }

    /**
     * Reached from compare only with keys 3 and 28. Key 3 orders by elevation, and every other key
     * orders by the top edge, so views nearer the top come first: tops 10 and 40 give -30.
     */
    fun compareTop(a: View, b: View): Int
    {
        when (sortKey)
        {
            3 ->
            {
                    // Higher elevation sorts first
                val z1 = ViewElevation.getZ(a)
                val z2 = ViewElevation.getZ(b)
                // Explicit sign branches keep a fractional gap from being lost: z values 2.5 and
                // 2.0 give -1, and equal values give 0.
                return if (z1 > z2) -1 else if (z1 < z2) 1 else 0
            }
            else ->
                return  a.top - b.top
        }
    }
}
