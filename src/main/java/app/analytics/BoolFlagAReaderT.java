/*
 * Supplies the Boolean from t7_2.a.b(), once q7_2.Y.X.a() has been cast through r7_2 to t7_2 and
 * checked for null by getClass.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.q7_2;
import com.google.android.gms.internal.measurement.r7_2;
import com.google.android.gms.internal.measurement.t7_2;

import java.util.List;

public final class BoolFlagAReaderT implements ValueSupplier {
    public static final BoolFlagAReaderT INSTANCE = new BoolFlagAReaderT();

    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialized first.
        List flags = FlagRegistry.flags;
        ((t7_2) (r7_2) q7_2.Y.X.a()).getClass();
        // BoolFlagBReader and BoolFlagCReader make the same check and read t7_2.b and t7_2.c
        // instead.
        return Boolean.valueOf(((Boolean) t7_2.a.b()).booleanValue());
    }
}
