package app.viewcompat;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stands for AndroidX's WindowInsetsCompat: wraps the real insets and reads their system window
 * insets.
 */
public final class InsetsCompat {
    public final WindowInsetsCompat insets;

    public InsetsCompat(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int getTopInset() {
        return insets.getSystemWindowInsetTop();
    }

    public int getLeftInset() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getRightInset() {
        return insets.getSystemWindowInsetRight();
    }

    public int getBottomInset() {
        return insets.getSystemWindowInsetBottom();
    }
}
