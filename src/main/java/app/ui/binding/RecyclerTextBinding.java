/*
 * Holds a constraint layout root, a title text and a recycler view. getView returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomTextView;

public final class RecyclerTextBinding implements ViewProvider {

    public final ConstraintLayout root;
    public final CustomTextView titleView;
    public final RecyclerView recyclerView;

    /**
     * The second argument becomes recyclerView and the third becomes titleView, so this order
     * differs from the order the fields are declared in.
     */
    public RecyclerTextBinding(ConstraintLayout constraintLayout, RecyclerView RecyclerView, CustomTextView clFirst) {
        this.root = constraintLayout;
        this.recyclerView = RecyclerView;
        this.titleView = clFirst;

    }

    @Override
    public View getView() {
        return root;
    }
}
