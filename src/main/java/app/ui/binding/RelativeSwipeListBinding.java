/*
 * Holds a RelativeLayout screen root with its RecyclerView and SwipeRefreshLayout, and builds
 * itself from the activity_schooling_online layout through inflate; getView returns the root.
 */
package app.ui.binding;

import app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ViewProvider;

public final class RelativeSwipeListBinding implements ViewProvider {

    public final RelativeLayout root;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public RelativeSwipeListBinding(
        @NonNull RelativeLayout root,
        @NonNull RecyclerView recyclerView,
        @NonNull SwipeRefreshLayout swipeRefresh
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    @Override
    public final View getView() {
        return root;
    }

    /** Inflates activity_schooling_online, the screen this binding stands for. */
    public static RelativeSwipeListBinding inflate(final LayoutInflater inflater) {
        // No parent is passed, so layout parameters from a container are not applied at inflation.
        final View view = inflater.inflate(R.layout.activity_schooling_online, null, false);
        // Neither lookup is null-checked, so a missing id leaves that field null instead of
        // throwing as the ViewFinder-based factories do; a view of another class throws
        // ClassCastException.
        return new RelativeSwipeListBinding((RelativeLayout) view,
                (RecyclerView) view.findViewById(R.id.schooling_online_recycler_view),
                (SwipeRefreshLayout) view.findViewById(R.id.schooling_online_refresh_layout));
    }
}
