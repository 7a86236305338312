package scroll;

import androidx.recyclerview.widget.RecyclerView;

import app.timeline.HomeFragment;

/**
 * The timeline's list scroll listener: reaching the end of the list loads the next page of posts
 * and appends it, unless a load is already running.
 */
public final class RefreshListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final HomeFragment fragment;

    public RefreshListener(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // 1 asks whether the list can still scroll down.
        if (dy > 0 && !recyclerView.canScrollVertically(1) && !fragment.isRefreshing) {
            fragment.onBackVisibilityChanged(true);
        }
    }
}
