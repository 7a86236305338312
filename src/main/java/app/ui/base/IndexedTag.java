package app.ui.base;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pairs an int index with an arbitrary tag object. The screens attach it to their lists as the
 * scroll listener, so it is a RecyclerView.OnScrollListener.
 */
public final class IndexedTag extends RecyclerView.OnScrollListener {
    public final int index;
    public final Object tag;

    public IndexedTag(final int index, final Object o) {
        this.index = index;
        this.tag = o;
    }
}
