package a4;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/** Stands for androidx.core's ImageViewCompat under its R8 name (g_2): c is setImageTintList. */
public final class g_2 {

    private g_2() {
    }

    public static void c(ImageView view, ColorStateList tintList) {
        ImageViewCompat.setImageTintList(view, tintList);
    }
}
