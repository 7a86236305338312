/*
 * Holds a RelativeLayout root with two nested RelativeLayouts, two CustomClickTextView buttons and
 * a CustomEditText, all set once by the constructor; getView returns the root for ViewProvider
 * callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

public final class RelativeFormBinding implements ViewProvider {

    public final RelativeLayout root;

    public final RelativeLayout layoutOne;
    public final RelativeLayout layoutTwo;
    public final CustomClickTextView buttonOne, buttonTwo;
    public final CustomEditText editText;

    /**
     * The edit text comes second among the parameters though it is declared last among the fields;
     * callers must pass arguments in parameter order, not field order.
     */
    public RelativeFormBinding(
        @NonNull RelativeLayout root,
        @NonNull CustomEditText editText,
        @NonNull RelativeLayout layoutOne,
        @NonNull RelativeLayout layoutTwo,
        @NonNull CustomClickTextView buttonOne,
        @NonNull CustomClickTextView buttonTwo
    ) {
        this.root = root;
        this.editText = editText;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
    }

    @NonNull
    @Override
    public final View getView() {
        return root;
    }
}
