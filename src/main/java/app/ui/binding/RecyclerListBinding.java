/*
 * Holds a linear layout root and the recycler view inside it, both supplied by the caller. getView
 * returns the root, not the list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;

public final class RecyclerListBinding implements ViewProvider {
    public final LinearLayout root;

    public final RecyclerView recyclerView;

    public RecyclerListBinding(LinearLayout rcList, RecyclerView rcvHealth) {
        this.root = rcList;
        this.recyclerView = rcvHealth;
    }

    @Override
    public View getView() {
        return root;
    }
}
