package app.ui.extensions

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** Tints the drawable with the given colour. */
fun Drawable.tint(color: Int) = DrawableCompat.setTint(this, color)
