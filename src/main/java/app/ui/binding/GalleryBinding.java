/*
 * Holds the gallery fragment's views, passed in already found, and returns the root from getView;
 * it does no lookup or checking, so each field is whatever the caller supplied.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.ViewProvider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of the fragment_gallery layout: the media grid, its progress overlay and the add-PDF button.
 */
public final class GalleryBinding implements ViewProvider {
    public final RelativeLayout root;

    public final FloatingActionButton fabAddPdf;

    /**
     * A RelativeLayout, so the overlay is shown or hidden as a whole container rather than through
     * a progress widget's methods.
     */
    public final RelativeLayout progress;

    public final RecyclerView recyclerView;

    public GalleryBinding(RelativeLayout root, FloatingActionButton fabAddPdf, RelativeLayout progress, RecyclerView recyclerView) {
        this.root = root;
        this.fabAddPdf = fabAddPdf;
        this.progress = progress;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getView() {
        return root;
    }
}
