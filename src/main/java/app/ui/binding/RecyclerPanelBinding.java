/*
 * Holds a linear layout root and a recycler view passed in by position, whatever the parameter
 * names say. getView returns the linear layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;

public final class RecyclerPanelBinding implements ViewProvider {
    final public LinearLayout root;
    final public RecyclerView recyclerView;

    public RecyclerPanelBinding(LinearLayout RecyclerView, RecyclerView ConstraintLayout) {
        this.root = RecyclerView;
        this.recyclerView = ConstraintLayout;
    }

    @Override
    public View getView() {
        return root;
    }
}
