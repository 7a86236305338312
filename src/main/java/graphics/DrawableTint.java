/*
 * SRC_ATOP paints the colour only over the drawable's opaque pixels, keeping its shape; a null
 * drawable is skipped without error.
 */
package graphics;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Tints a view's background drawable, such as a spinner's arrow, with one colour.
 */
public final class DrawableTint {

    private DrawableTint() {
    }

    public static void setColorFilter(Drawable drawable, int color) {
        if (drawable != null) {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
