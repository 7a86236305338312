/*
 * Holds a row's two icons and text, passed in already found, plus an int variant that tells
 * callers which layout the row came from; getView returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomClickTextView;

/**
 * A row of two icons and a text; variant 0 is the calendar day cell (item_calendar), with the
 * event icon first, the today marker second and the day number.
 */
public final class IconTextBinding implements ViewProvider {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView primaryImage;
    @NonNull
    public final ImageView secondaryImage;
    @NonNull
    public final CustomClickTextView text;
    /**
     * Only variant 0 is described here; this class stores the number and never reads it, so any
     * branching on it happens in callers.
     */
    public final int variant;

    public IconTextBinding(@NonNull RelativeLayout root, @NonNull ImageView primaryImage,
            @NonNull ImageView secondaryImage, @NonNull CustomClickTextView text, int variant) {
        this.root = root;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.text = text;
        this.variant = variant;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
