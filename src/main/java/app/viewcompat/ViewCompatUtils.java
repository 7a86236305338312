/*
 * Static pass-throughs to ViewCompat for the transition name, nested scrolling and elevation. Each
 * method forwards its arguments unchanged and returns ViewCompat's result, so screens call one
 * helper instead of branching on API level.
 */
package app.viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * The view properties the screens read and set through AndroidX's ViewCompat, on every API level.
 */
public final class ViewCompatUtils {

    private ViewCompatUtils() {
    }

    public static String getTransitionName(View view) {
        return ViewCompat.getTransitionName(view);
    }

    public static void setNestedScrollingEnabled(View view, boolean enabled) {
        ViewCompat.setNestedScrollingEnabled(view, enabled);
    }

    public static float getElevation(View view) {
        return ViewCompat.getElevation(view);
    }

    /**
     * The elevation is in pixels, as View takes it.
     */
    public static void setElevation(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }
}
