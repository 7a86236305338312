package uk;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/** Stands for androidx.core's DrawableCompat under an R8 name (c1_2): H is setTint. */
public final class c1_2 {

    private c1_2() {
    }

    public static void H(Drawable drawable, int tint) {
        DrawableCompat.setTint(drawable, tint);
    }
}
