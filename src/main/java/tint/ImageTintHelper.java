/*
 * Sets an ImageView's image tint list through ImageViewCompat, which applies it on platforms with
 * and without ImageView tinting. All three public methods make the identical call, so they behave
 * the same.
 */
package tint;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/**
 * Sets an image view's image tint list, on every API level (ImageViewCompat). The callers use
 * three names for it.
 */
public final class ImageTintHelper {

    private ImageTintHelper() {
    }

    public static void setImageTintList(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }

    public static void setTintList(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }

    public static void setTint(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}
