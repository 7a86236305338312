/*
 * Returns null when the extra is missing or of another class. Below API 33 the untyped read is
 * followed by isInstance, so a wrong type yields null instead of a ClassCastException.
 */
package compat;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

/**
 * Typed parcelable extras on every API level: the typed getter from API 33, else the raw extra
 * when it is of the class.
 */
public final class IntentExtrasCompat {
    private IntentExtrasCompat() {
    }

    public static <T extends Parcelable> T getParcelableExtra(Intent intent, String name, Class<T> type) {
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getParcelableExtra(name, type);
        }
        Parcelable extra = intent.getParcelableExtra(name);
        return type.isInstance(extra) ? type.cast(extra) : null;
    }
}
