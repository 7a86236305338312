/*
 * Inflates the developmental summary layout and binds its empty text, refresh layout and list by
 * id, failing fast when one is missing. inflate creates the root, bind checks each lookup in turn,
 * and the private constructor only stores the results. getView returns the root LinearLayout for
 * the caller to place.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ViewProvider;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * The views of the developmental summary list: its pull-to-refresh list and the text shown when a
 * child has no summary yet.
 */
public final class BranoTorBinding implements ViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomTextView emptyText;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The constructor is private, so every instance comes through bind, and every field has passed
     * its null check there.
     */
    private BranoTorBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView emptyText,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getView() {
        return rootView;
    }

    @NonNull
    public static BranoTorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and without attaching leaves the root unplaced, and its
        // layout_ attributes from the XML are not applied.
        return bind(inflater.inflate(R.layout.activity_developmental_summary, null, false));
    }

    /**
     * Looks up every view by its id; a missing one fails with the name of its id.
     */
    @NonNull
    public static BranoTorBinding bind(@NonNull View rootView) {
        // id is reused for each lookup, so a failure reports the id that was just tried.
        int id = R.id.developmental_summary_tv_empty;
        CustomTextView emptyText = rootView.findViewById(id);
        if (emptyText == null) {
            // The first missing view throws at once; the views after it are never looked up.
            throw missing(rootView, id);
        }
        id = R.id.developmental_summary_refresh;
        SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
        if (refreshLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.developmental_summary_rv;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw missing(rootView, id);
        }
        // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
        return new BranoTorBinding((LinearLayout) rootView, emptyText, refreshLayout, recyclerView);
    }

    private static NullPointerException missing(View rootView, int id) {
        // getResourceName gives the id's package:type/entry name, so the message names the missing
        // view instead of showing a number.
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
