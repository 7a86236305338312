/*
 * Supplies the Boolean from y9_2.b.b(), after checking that w9_2.Y.X.a() is a non-null object
 * castable to x9_2 and y9_2.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.w9_2;
import com.google.android.gms.internal.measurement.x9_2;
import com.google.android.gms.internal.measurement.y9_2;

import java.util.List;

public final class BoolFlagYReader implements ValueSupplier {
    public static final BoolFlagYReader INSTANCE = new BoolFlagYReader();

    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialized first.
        List flags = FlagRegistry.flags;
        ((y9_2) (x9_2) w9_2.Y.X.a()).getClass();
        // The cast to Boolean and the unboxing reject a null or non-Boolean result with an
        // exception.
        return Boolean.valueOf(((Boolean) y9_2.b.b()).booleanValue());
    }
}
