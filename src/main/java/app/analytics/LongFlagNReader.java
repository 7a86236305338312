/*
 * Supplies the Long from d7_2.n.b(). b7_2.Y.a() must first cast to d7_2 and be non-null, and a
 * null value throws when unboxed.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.d7_2;

import java.util.List;

public final class LongFlagNReader implements ValueSupplier {
    public static final LongFlagNReader INSTANCE = new LongFlagNReader();

    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialized first.
        List flags = FlagRegistry.flags;
        ((d7_2) b7_2.Y.a()).getClass();
        return Long.valueOf(((Long) d7_2.n.b()).longValue());
    }
}
