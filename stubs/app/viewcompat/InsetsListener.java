package app.viewcompat;

import android.view.View;

/**
 * Stands for AndroidX's OnApplyWindowInsetsListener under the name the recovered code implements,
 * over the InsetsCompat wrapper.
 */
public interface InsetsListener {
    InsetsCompat applyWindowInsets(View view, InsetsCompat insets);
}
