/*
 * Supplies the String from d7_2.K.b() after the b7_2.Y.a() cast and null check; unlike the numeric
 * readers, it returns a null value as null.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.d7_2;

import java.util.List;

public final class StringFlagKReader implements ValueSupplier {
    public static final StringFlagKReader INSTANCE = new StringFlagKReader();

    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialized first.
        List flags = FlagRegistry.flags;
        ((d7_2) b7_2.Y.a()).getClass();
        return (String) d7_2.K.b();
    }
}
