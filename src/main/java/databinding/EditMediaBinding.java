/*
 * Holds the edit-media screen's views as final fields filled once by the constructor from views
 * the caller supplies. It performs no lookups, and getView returns the root LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Views of the activity_edit_media layout: the media list, the collages and tagged-people lists
 * with their labels, and the room spinner.
 */
public final class EditMediaBinding implements ViewProvider {
    public final LinearLayout root;

    public final CustomClickTextView collagesLabel;

    public final CustomTextView taggingLabel;

    public final RecyclerView recyclerView;

    public final RecyclerView collagesRecycler;

    public final RecyclerView peopleRecycler;

    public final Spinner roomSpinner;

    /**
     * Three RecyclerView parameters sit side by side (recyclerView, collagesRecycler,
     * peopleRecycler), so the compiler cannot catch a swapped order; callers must pass them in
     * exactly this sequence.
     */
    public EditMediaBinding(LinearLayout root, CustomClickTextView collagesLabel, CustomTextView taggingLabel, RecyclerView recyclerView, RecyclerView collagesRecycler, RecyclerView peopleRecycler, Spinner roomSpinner) {
        this.root = root;
        this.collagesLabel = collagesLabel;
        this.taggingLabel = taggingLabel;
        this.recyclerView = recyclerView;
        this.collagesRecycler = collagesRecycler;
        this.peopleRecycler = peopleRecycler;
        this.roomSpinner = roomSpinner;
    }

    @Override
    public View getView() {
        return root;
    }
}
