/*
 * Holds the root RelativeLayout, a clickable text view and an edit field of one small layout,
 * storing them as given with no lookup or null check, while getView returns the root for
 * ViewProvider callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

import app.ui.ViewProvider;

public final class ClickEditBinding implements ViewProvider {
    public final RelativeLayout root;
    public final CustomClickTextView clickText;
    public final CustomEditText input;
    public ClickEditBinding(final RelativeLayout rootView, final CustomClickTextView clickText, final CustomEditText input) {
        this.root = rootView;
        this.clickText = clickText;
        this.input = input;
    }
    
    @Override
    public final View getView() {
        return root;
    }
}
