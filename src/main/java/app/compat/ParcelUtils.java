/*
 * Reads a typed ArrayList of Parcelables from an intent extra.
 */
package app.compat;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Typed parcelable list extras on every API level.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> ArrayList<T> getParcelableArrayList(Intent intent, String name, Class<T> type) {
        // API 33 adds the typed overload. Older levels use the untyped call plus an unchecked
        // cast, so the elements are not checked against type there.
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getParcelableArrayListExtra(name, type);
        }
        return (ArrayList<T>) (ArrayList<?>) intent.getParcelableArrayListExtra(name);
    }
}
