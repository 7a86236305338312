/*
 * Supplies the Long from d7_2.v.b(), after the b7_2.Y.a() cast to d7_2 and getClass null check;
 * unboxing turns a null into an exception.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.d7_2;

import java.util.List;

public final class LongFlagVReader implements ValueSupplier {
    public static final LongFlagVReader INSTANCE = new LongFlagVReader();

    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialized first.
        List flags = FlagRegistry.flags;
        ((d7_2) b7_2.Y.a()).getClass();
        return Long.valueOf(((Long) d7_2.v.b()).longValue());
    }
}
