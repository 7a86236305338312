/*
 * Supplies a Boolean flag value from f8_2.a.b(), after checking that d8_2.Y.X.a() casts to e8_2
 * and then f8_2 and is not null.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.d8_2;
import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.f8_2;

import java.util.List;

public final class BoolFlagAReaderF implements ValueSupplier {
    public static final BoolFlagAReaderF INSTANCE = new BoolFlagAReaderF();

    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialized first.
        List flags = FlagRegistry.flags;
        ((f8_2) (e8_2) d8_2.Y.X.a()).getClass();
        // A null result from b() fails at unboxing rather than being passed on to the caller.
        return Boolean.valueOf(((Boolean) f8_2.a.b()).booleanValue());
    }
}
