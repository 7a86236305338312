/*
 * Static helpers that read a parcelable extra through IntentCompat, which uses the typed lookup on
 * newer API levels and the older untyped one before them.
 */
package intents;

import android.content.Intent;
import android.os.Parcelable;

import androidx.core.content.IntentCompat;

/**
 * Reads typed parcelable extras the same way on every API level.
 */
public final class ParcelableExtras {
    private ParcelableExtras() {
    }

    public static Parcelable getParcelableExtra(Intent intent, String name, Class clazz) {
        return (Parcelable) IntentCompat.getParcelableExtra(intent, name, clazz);
    }

    /**
     * The same lookup under a second name; both return the extra cast to Parcelable.
     */
    public static Parcelable getParcelable(Intent intent, String name, Class clazz) {
        return getParcelableExtra(intent, name, clazz);
    }
}
