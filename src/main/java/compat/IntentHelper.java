/*
 * Uses the same logic as IntentExtrasCompat: API 33 and up use the typed getter, and older
 * versions read the extra untyped and return it only if type.isInstance, otherwise null.
 */
package compat;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

/**
 * Reads a type-checked parcelable extra from an intent, on every Android version.
 */
public final class IntentHelper {
    private IntentHelper() {
    }

    public static <T extends Parcelable> T getParcelableExtra(Intent intent, String name, Class<T> type) {
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getParcelableExtra(name, type);
        }
        Parcelable value = intent.getParcelableExtra(name);
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
