package app.ui.base;

import listener.BaseCallback;

/**
 * Pairs an int index with an arbitrary tag object.
 */
public final class IndexedTag extends BaseCallback {
    public final int index;
    public final Object tag;

    public IndexedTag(final int index, final Object o) {
        this.index = index;
        this.tag = o;
    }
}
