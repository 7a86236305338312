package app.mediaview.gesture;

import android.view.View;

import listeners.ItemClickListener;

/**
 * Adds a double-tap callback on top of the item selection callbacks.
 */
public interface MediaItemClickListener extends ItemClickListener {
    // handles a double tap on a media item
    void onItemClick(View view);

    /** A single tap on one media item, as the tap listeners report it. */
    default void onItemSelected(int position, View view, Object media) {
        onMediaClick(position, view, media);
    }

    /** The name the media screens give a single tap; unless they override it, it is the row click. */
    default void onMediaClick(int position, View view, Object media) {
        onItemClick(position, view, media);
    }

    @Override
    default void onItemClick(int position, View view, Object media) {
    }
}
