/*
 * Holds a LinearLayout root and its RecyclerView as passed in by the caller; getView returns the
 * root, and the list is reached through its public field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;

public final class RecyclerListBinding2 implements ViewProvider {
    public final LinearLayout root;

    public final RecyclerView list;

    public RecyclerListBinding2(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.list = recyclerView;
    }

    @Override
    public View getView() {
        return root;
    }
}
