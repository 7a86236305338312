/*
 * Collects optional styling for one view: text color, size, bold flag, typeface, background, side
 * drawables and foreground. Boxed and object fields start as null.
 */
package app.ui.style;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewStyle extends StyledView {

    public Integer textColor;
    public Integer textSize;
    public Boolean bold;

    public Typeface typeface;

    public Drawable background;

    public Drawable leftDrawable;
    public Drawable rightDrawable;

    public Drawable foreground;

    public ViewStyle(View view) {
        super(view);
    }

}
