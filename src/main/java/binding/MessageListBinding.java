/*
 * Builds the message list binding in three steps: inflate turns activity_message_list into a view,
 * bind finds and checks each required child by id, and the constructor stores them. A missing
 * child stops bind with a NullPointerException naming that id, so a partly filled binding is never
 * returned. The refresh layout is stored under two field names, and getView gives the root
 * relative layout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.searchview.SearchView;

/**
 * Views of the activity_message_list layout.
 */
public final class MessageListBinding implements ViewProvider {
    public final RelativeLayout root;

    public final SearchView searchView;

    public final LinearLayout filterLayout;

    public final CustomTextView filterText;

    public final CustomClickTextView markAllReadButton;

    public final SwipeRefreshLayout swipeRefresh;

    public final RecyclerView recyclerView;

    /** The same view as swipeRefresh, under the name other code reads it by. */
    public final SwipeRefreshLayout swipeRefreshLayout;

    public MessageListBinding(RelativeLayout root, SearchView searchView, LinearLayout filterLayout, CustomTextView filterText, CustomClickTextView markAllReadButton, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        this.root = root;
        this.searchView = searchView;
        this.filterLayout = filterLayout;
        this.filterText = filterText;
        this.markAllReadButton = markAllReadButton;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefresh;
    }

    /**
     * No parent and no attachment, so the caller must add the root itself.
     */
    public static MessageListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, inflate returns the layout's own root, which is what bind expects
     * to receive.
     */
    public static MessageListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.activity_message_list, parent, attachToParent);
        return bind(view);
    }

    /**
     * Views are looked up in field order, search view first, and the first missing one throws.
     * With the filter layout absent, for example, the exception names that id and nothing after it
     * is looked up.
     */
    public static MessageListBinding bind(View view) {
        // id holds the view being looked up, so the error names the missing one.
        int id = 0;
        id = ViewIds.message_list_search_view;
        // A view found under the id but of another type fails this cast with ClassCastException
        // instead of the missing-view error.
        SearchView searchView = (SearchView) view.findViewById(id);
        if (searchView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.message_list_ll_filter;
        LinearLayout filterLayout = (LinearLayout) view.findViewById(id);
        if (filterLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.message_list_tv_filter;
        CustomTextView filterText = (CustomTextView) view.findViewById(id);
        if (filterText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.message_list_btn_mark_all_read;
        CustomClickTextView markAllReadButton = (CustomClickTextView) view.findViewById(id);
        if (markAllReadButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.message_list_rl;
        // message_list_rl is looked up as a SwipeRefreshLayout and fills both refresh fields.
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view.findViewById(id);
        if (swipeRefresh == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.message_list_recycler_view;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The view passed in must itself be a RelativeLayout, or this cast throws.
        return new MessageListBinding((RelativeLayout) view, searchView, filterLayout, filterText, markAllReadButton, swipeRefresh, recyclerView);
    }

    @Override
    public View getView() {
        // Returns the root relative layout.
        return root;
    }
}
