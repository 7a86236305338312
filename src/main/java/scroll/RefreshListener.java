/*
 * A RecyclerView scroll listener that only keeps the kind and the home fragment it was made with.
 * It overrides no scroll callback, so scrolling the list triggers nothing through it.
 */
package scroll;

import androidx.recyclerview.widget.RecyclerView;

import app.timeline.HomeFragment;

/**
 * The timeline list's second scroll listener (kind 1); its body is not in the sources. The next
 * page is loaded by the fragment's own scroll listener (app.ui.base.IndexedTag), so this one loads
 * nothing, or each page would be asked for twice.
 */
public final class RefreshListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final HomeFragment fragment;

    public RefreshListener(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
