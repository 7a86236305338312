package app.viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Stands for AndroidX's ViewCompat.onApplyWindowInsets over the InsetsCompat wrapper.
 */
public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static InsetsCompat applyInsets(View view, InsetsCompat insets) {
        return new InsetsCompat(ViewCompat.onApplyWindowInsets(view, insets.insets));
    }
}
