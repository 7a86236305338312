/*
 * Caps the width of checklist pictures; a bitmap that is already narrow enough is returned as the
 * same instance.
 */
package app.checklist

import android.graphics.Bitmap

/** The widest a checklist row's picture is kept; wider pictures are shrunk to it. */
private const val MAX_WIDTH = 1200

/** This bitmap shrunk to at most MAX_WIDTH pixels wide, keeping its aspect ratio. */
fun Bitmap.scaleToMaxWidth(): Bitmap {
    if (width <= MAX_WIDTH) return this
    // A 2400x1800 bitmap becomes 1200x900; integer division rounds the height down.
    return Bitmap.createScaledBitmap(this, MAX_WIDTH, height * MAX_WIDTH / width, true)
}
