/*
 * Applies a text appearance style resource through TextViewCompat, so the same call works across
 * Android API levels.
 */
package styling;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Gives a text view (labels, inputs, checkboxes of the form screens) a text appearance style.
 */
public final class ViewStyler {

    private ViewStyler() {
    }

    public static void applyStyle(TextView view, int styleRes) {
        TextViewCompat.setTextAppearance(view, styleRes);
    }
}
