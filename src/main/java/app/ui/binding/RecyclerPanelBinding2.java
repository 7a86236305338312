package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;

/**
 * Holds a LinearLayout root and its RecyclerView.
 */
public final class RecyclerPanelBinding2 implements ViewProvider {
    public final LinearLayout root;

    public final RecyclerView list;

    /**
     * Views are stored as given without checks.
     */
    public RecyclerPanelBinding2(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        list = recyclerView;
    }

    @Override
    public View getView() {
        return root;
    }
}
