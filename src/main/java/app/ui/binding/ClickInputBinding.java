/*
 * Keeps a root RelativeLayout, a clickable text view and a DrawableEditText input, storing each
 * exactly as passed with no lookup or null check, and exposes the root through getView for
 * ViewProvider callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.DrawableEditText;

import app.ui.ViewProvider;

public final class ClickInputBinding implements ViewProvider {
    public final RelativeLayout root;
    public final CustomClickTextView clickText;
    public final DrawableEditText input;
    public ClickInputBinding(final RelativeLayout rootView, final CustomClickTextView clickText, final DrawableEditText input) {
        this.root = rootView;
        this.clickText = clickText;
        this.input = input;
    }
    
    @Override
    public final View getView() {
        return root;
    }
}
