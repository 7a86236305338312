/*
 * Holds a root LinearLayout with a RecyclerView and a text label, stored as given with no lookup
 * or null check. getView returns the root, so the list and label are reached only through their
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomTextView;

import app.ui.ViewProvider;

public final class ListTitleBinding implements ViewProvider {
    public final LinearLayout root;
    public final RecyclerView list;
    public final CustomTextView label;
    public ListTitleBinding(final LinearLayout rootView, final RecyclerView list, final CustomTextView label) {
        this.root = rootView;
        this.list = list;
        this.label = label;
    }
    
    @Override
    public final View getView() {
        return root;
    }
}
