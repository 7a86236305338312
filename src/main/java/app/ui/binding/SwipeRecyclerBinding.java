/*
 * Holds a LinearLayout root with a RecyclerView and a SwipeRefreshLayout, built from the
 * activity_list_board layout by inflate; getView returns the root.
 */
package app.ui.binding;

import app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ViewProvider;

public final class SwipeRecyclerBinding implements ViewProvider {

    public final LinearLayout root;

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public SwipeRecyclerBinding(
        @NonNull LinearLayout root,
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

    /** Inflates activity_list_board, the screen this binding stands for. */
    public static SwipeRecyclerBinding inflate(final LayoutInflater inflater) {
        // No parent is passed, so container layout parameters are not applied at inflation.
        final View view = inflater.inflate(R.layout.activity_list_board, null, false);
        // Neither lookup is null-checked, so a missing id leaves that field null, and a view of
        // another class throws ClassCastException when cast.
        return new SwipeRecyclerBinding((LinearLayout) view,
                (RecyclerView) view.findViewById(R.id.list_board_recycler_view),
                (SwipeRefreshLayout) view.findViewById(R.id.list_board_refresh_layout));
    }
}
