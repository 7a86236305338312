/*
 * Turns a colour resource id into a packed ARGB int through ResourcesCompat. ResourcesCompat
 * applies the given theme wherever the platform supports themed colours.
 */
package app.res;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/**
 * Reads a colour resource for a theme, on every API level.
 */
public final class ResourceColors {

    private ResourceColors() {
    }

    public static int getColor(Resources resources, int colorRes, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, colorRes, theme);
    }
}
