/*
 * Applies a ColorStateList as an ImageView's image tint through ImageViewCompat, making the same
 * call as ImageTintHelper.
 */
package tint;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/**
 * Tints an image view's image, on every API level.
 */
public final class TintCompat {
    private TintCompat() {
    }

    public static void setTint(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}
