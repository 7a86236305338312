/*
 * Read-only view over a DisplayMetrics. kind is stored as given. The sizes are read from the held
 * metrics on every call, so they follow any later change to that object.
 */
package app.display;

import android.util.DisplayMetrics;

/**
 * The screen's size in pixels, for sizing the image caches.
 */
public final class DisplayInfo {
    public final int kind;
    public final DisplayMetrics displayMetrics;

    public DisplayInfo(int kind, DisplayMetrics displayMetrics) {
        this.kind = kind;
        this.displayMetrics = displayMetrics;
    }

    /**
     * Returns pixel counts, not density-independent units.
     */
    public int getWidthPixels() {
        return displayMetrics.widthPixels;
    }

    public int getHeightPixels() {
        return displayMetrics.heightPixels;
    }
}
