/*
 * Forwards taps on a comment row to the BoardAdapter's item listener, passing the holder's current
 * d() value, the tapped view and the matching entry of adapter.items. Type 0 is skipped while the
 * row's front layout is selected, and types 1 and 2 always forward. Nothing is sent when d() is
 * negative or when the adapter has no listener.
 */
package app.postdetail;

import android.view.View;

import listeners.ItemClickListener;

import app.adapter.BoardAdapter;

public final class CommentClickListener implements View.OnClickListener {
    public final int type;
    public final BoardAdapter adapter;
    public final CommentViewHolder holder;

    public CommentClickListener(BoardAdapter boardAdapter, CommentViewHolder commentViewHolder, int type) {
        this.type = type;
        this.adapter = boardAdapter;
        this.holder = commentViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        CommentViewHolder commentViewHolder = this.holder;
        BoardAdapter boardAdapter = this.adapter;
        // A row no longer bound has no position to look its item up by, so the click is dropped.
        if (commentViewHolder.d() < 0) {
            return;
        }
        switch (type) {
            case 0:
                // a selected front layout means the row is swiped open
                if (!commentViewHolder.frontLayout.isSelected()) {
                    // A null itemListener makes every type a no-op.
                    ItemClickListener itemClickListener = boardAdapter.itemListener;
                    if (itemClickListener != null) {
                        // The position is read at click time.
                        Object item = boardAdapter.items.get(commentViewHolder.d());
                        itemClickListener.onItemClick(commentViewHolder.d(), view, item);
                    }
                }
                return;
            // Type 1, the like button in CommentViewHolder, forwards even when the row is swiped
            // open.
            case 1: {
                ItemClickListener itemClickListener = boardAdapter.itemListener;
                if (itemClickListener != null) {
                    Object item = boardAdapter.items.get(commentViewHolder.d());
                    itemClickListener.onItemClick(commentViewHolder.d(), view, item);
                }
                return;
            }
            // Type 2, the like text, behaves exactly like type 1; only the view handed to the
            // listener differs.
            default: {
                ItemClickListener itemClickListener = boardAdapter.itemListener;
                if (itemClickListener != null) {
                    Object item = boardAdapter.items.get(commentViewHolder.d());
                    itemClickListener.onItemClick(commentViewHolder.d(), view, item);
                }
                return;
            }
        }
    }

    /**
     * This two-argument form always builds type 0, the swipe-aware variant.
     */
    public CommentClickListener(CommentViewHolder commentViewHolder, BoardAdapter boardAdapter) {
        this.type = 0;
        this.holder = commentViewHolder;
        this.adapter = boardAdapter;
    }
}
