/*
 * Supplies an Integer made from the Long that d7_2.B.b() returns, after checking that b7_2.Y.a()
 * is a non-null d7_2.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.d7_2;

import java.util.List;

public final class IntFlagBReader implements ValueSupplier {
    public static final IntFlagBReader INSTANCE = new IntFlagBReader();

    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialized first.
        List flags = FlagRegistry.flags;
        ((d7_2) b7_2.Y.a()).getClass();
        // The narrowing cast keeps only the low 32 bits, so 4294967297L becomes 1.
        return Integer.valueOf((int) ((Long) d7_2.B.b()).longValue());
    }
}
