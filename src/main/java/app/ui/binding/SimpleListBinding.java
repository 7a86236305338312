/*
 * Holds a root LinearLayout and a RecyclerView, which are either passed in directly or produced by
 * the static inflate method. That method inflates a layout and finds the list by id, and getView
 * returns the root.
 */
package app.ui.binding;

import app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;

public final class SimpleListBinding implements ViewProvider {
    public final LinearLayout root;
    public final RecyclerView list;
    public SimpleListBinding(final LinearLayout rootView, final RecyclerView list) {
        this.root = rootView;
        this.list = list;
    }
    
    @Override
    public final View getView() {
        return root;
    }

    /** Inflates activity_helpful_website, the screen this binding stands for. */
    public static SimpleListBinding inflate(final LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the view comes back detached and
        // the caller must add getView() to its container.
        final View view = inflater.inflate(R.layout.activity_helpful_website, null, false);
        // No null test is made on this lookup, so the list field holds whatever findViewById
        // returns for that id. The cast on the root requires the layout's top element to be a
        // LinearLayout.
        return new SimpleListBinding((LinearLayout) view,
                (RecyclerView) view.findViewById(R.id.website_recycler_view));
    }
}
