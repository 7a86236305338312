/*
 * A single static helper that forwards to ViewCompat.getZ; the private constructor keeps the class
 * from being instantiated.
 */
package app.viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * A view's depth on screen: its elevation plus its translation along z.
 */
public final class ViewElevation {
    private ViewElevation() {
    }

    public static float getZ(View view) {
        return ViewCompat.getZ(view);
    }
}
