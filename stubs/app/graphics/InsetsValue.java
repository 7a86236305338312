package app.graphics;

import androidx.core.graphics.Insets;

/**
 * Stands for AndroidX's Insets; wraps the real value.
 */
public final class InsetsValue {
    public final Insets insets;

    private InsetsValue(Insets insets) {
        this.insets = insets;
    }

    public static InsetsValue of(int left, int top, int right, int bottom) {
        return new InsetsValue(Insets.of(left, top, right, bottom));
    }
}
