/*
 * Groups a RelativeLayout root with a title text and a RecyclerView, all supplied by the caller.
 * getView returns the root, and the title and the list are reached directly through the final
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomTextView;

public final class RelativeListBinding implements ViewProvider
{
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;
    public final CustomTextView titleText;
    
    public RelativeListBinding(final RelativeLayout rootLayout, final CustomTextView titleText, final RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }
    
    @Override
    public final View getView() {
        return (View)this.rootLayout;
    }
}
