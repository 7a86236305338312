/*
 * Pairs a root LinearLayout with the RecyclerView inside it; getView returns the root, so the list
 * is attached together with its container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;

public final class ListBinding2 implements ViewProvider
{
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    
    public ListBinding2(final LinearLayout rootLayout, final RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
    
    @Override
    public final View getView() {
        return (View)this.rootLayout;
    }
}
