/*
 * Supplies a Boolean flag value from g9_2.a.b(), but first requires that e9_2.Y.X.a() return a
 * non-null object castable to g9_2.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.e9_2;
import com.google.android.gms.internal.measurement.f9_2;
import com.google.android.gms.internal.measurement.g9_2;

import java.util.List;

public final class BoolFlagAReader implements ValueSupplier {
    public static final BoolFlagAReader INSTANCE = new BoolFlagAReader();

    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialized first.
        List flags = FlagRegistry.flags;
        ((g9_2) (f9_2) e9_2.Y.X.a()).getClass();
        // Unboxing before reboxing makes a null from b() throw NullPointerException instead of
        // returning null.
        return Boolean.valueOf(((Boolean) g9_2.a.b()).booleanValue());
    }
}
