/*
 * Holds a LinearLayout root and two CustomTextView children shown in it, and getView returns that
 * root for ViewProvider callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomTextView;

public final class DualTextBinding implements ViewProvider {

    public final LinearLayout root;

    /**
     * Both text fields are final and set once by the constructor; callers read them directly.
     */
    public final CustomTextView firstText;
    public final CustomTextView secondText;

    public DualTextBinding(
        @NonNull LinearLayout root,
        @NonNull CustomTextView firstText,
        @NonNull CustomTextView secondText,
        int variant
    ) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public final View getView() {
        return root;
    }
}
