/*
 * Maps each field number to its slot in a period's value array. YEAR_MONTH_DAY keeps fields in
 * their own order, and MONTH_INDEX names field 1.
 */
package time;

/**
 * The fields a period holds: indices[field] is where the field's value sits in the period, -1 when
 * the period has no such field. Fields: 0 years, 1 months, 2 days.
 */
public final class PeriodKind {
    public static final int MONTH_INDEX = 1;

    /** Years, months and days, in that order. */
    public static final PeriodKind YEAR_MONTH_DAY = new PeriodKind(new int[]{0, 1, 2});

    public final int[] indices;

    public PeriodKind(int[] indices) {
        // The array is kept as given, not copied, so changing it later changes this kind.
        this.indices = indices;
    }
}
