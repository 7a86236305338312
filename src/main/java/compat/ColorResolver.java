/*
 * Offers three names for one lookup: getColor, resolve and resolveColor each return
 * ContextCompat.getColor for the id as an ARGB int, so callers can use any of them.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Reads a colour resource as an int on every API level.
 */
public final class ColorResolver {

    private ColorResolver() {
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static int resolve(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static int resolveColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
