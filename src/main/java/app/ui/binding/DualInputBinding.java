/*
 * Holds a root LinearLayout and two edit fields, stored as passed with no lookup or null check.
 * Because input1 and input2 share a type, swapping them at the call site compiles without notice.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import au.com.dortelio.ui.view.CustomEditText;

import app.ui.ViewProvider;

public final class DualInputBinding implements ViewProvider {
    public final LinearLayout root;
    public final CustomEditText input1;
    public final CustomEditText input2;
    public DualInputBinding(final LinearLayout rootView, final CustomEditText input1, final CustomEditText input2) {
        this.root = rootView;
        this.input1 = input1;
        this.input2 = input2;
    }
    
    @Override
    public final View getView() {
        return root;
    }
}
