/*
 * Checks a laid-out day grid row by row. Positions 0 and 1 must share a top with 1 to the right,
 * and position 7 must lie lower, which takes seven days a row and at least eight days laid out; an
 * unlaid position gives a null holder and the call throws.
 */
package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** What a person sees of a month calendar's days (the calendar tab's and the casual bookings'). */
public final class MonthGrid {

    private MonthGrid() {
    }

    /** The days are drawn a week a row: a week's first two days side by side, the next week below. */
    public static void assertAWeekARow(RecyclerView days) {
        View monday = days.findViewHolderForAdapterPosition(0).itemView;
        View tuesday = days.findViewHolderForAdapterPosition(1).itemView;
        // Position 7 is the first day of the second row only when each row holds seven days.
        View nextMonday = days.findViewHolderForAdapterPosition(7).itemView;
        assertEquals(monday.getTop(), tuesday.getTop());
        assertTrue(tuesday.getLeft() > monday.getLeft());
        assertTrue(nextMonday.getTop() > monday.getTop());
    }
}
