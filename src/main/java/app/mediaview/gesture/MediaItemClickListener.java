package app.mediaview.gesture;

import android.view.View;

import listeners.ItemClickListener;

/**
 * Adds a double-tap callback on top of the item selection callbacks.
 */
public interface MediaItemClickListener extends ItemClickListener {
    // handles a double tap on a media item
    void onItemClick(View view);
}
