/*
 * Holds the tag people screen's root, filter row, list, search box and room name, and returns the
 * root through ViewProvider.getView. Two more fields give the search box and the filter row a
 * second name, so code written against either name reaches the same view objects.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.searchview.SearchView;

/**
 * Views of the activity_tag_people layout.
 */
public final class TagPeopleBinding implements ViewProvider {
    public final RelativeLayout root;

    public final LinearLayout priviTixLlFilter;

    public final RecyclerView priviTixRecyclerView;

    public final SearchView priviTixSearchView;

    public final CustomTextView roomName;

    /** The same view as priviTixSearchView, under the name other code reads it by. */
    public final SearchView searchView;

    /** The same view as priviTixLlFilter, under the name other code reads it by. */
    public final LinearLayout dropDownAnchor;

    public TagPeopleBinding(RelativeLayout root, LinearLayout priviTixLlFilter, RecyclerView priviTixRecyclerView, SearchView priviTixSearchView, CustomTextView roomName) {
        this.root = root;
        this.priviTixLlFilter = priviTixLlFilter;
        this.priviTixRecyclerView = priviTixRecyclerView;
        this.priviTixSearchView = priviTixSearchView;
        this.roomName = roomName;
        // The aliases take the same arguments and do not look the views up again, so searchView ==
        // priviTixSearchView and dropDownAnchor == priviTixLlFilter always hold.
        this.searchView = priviTixSearchView;
        this.dropDownAnchor = priviTixLlFilter;
    }

    @Override
    public View getView() {
        return root;
    }
}
