/*
 * Subclasses supply the kind and the field array. getValue reads that array directly, and the
 * array is kept as given rather than copied.
 */
package period;

import time.PeriodKind;

/**
 * A span of time as whole field values (for example 2 years, 3 months, 5 days); type tells where
 * each field's value is kept.
 */
public abstract class BaseDatePeriod {
    public final PeriodKind type;

    public final int[] values;

    protected BaseDatePeriod(PeriodKind type, int[] values) {
        this.type = type;
        this.values = values;
    }

    public final int getValue(int index) {
        return values[index];
    }
}
