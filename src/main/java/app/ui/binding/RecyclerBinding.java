/*
 * Holds a root RelativeLayout and the RecyclerView inside it, both stored as given with no lookup
 * or null check, and getView returns the root for ViewProvider callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;

public final class RecyclerBinding implements ViewProvider {
    public final RelativeLayout root;
    public final RecyclerView list;
    public RecyclerBinding(final RelativeLayout rootView, final RecyclerView list) {
        this.root = rootView;
        this.list = list;
    }
    
    @Override
    public final View getView() {
        return root;
    }
}
