/*
 * Tells DiffUtil whether an old and a new list entry are the same item and whether their contents
 * changed. The kind set at construction picks the identity rule, while contents always fall back
 * to equals.
 */
package app.ui.diff;

import androidx.recyclerview.widget.DiffUtil;

import au.com.dortelio.domain.model.MessageModel;
import au.com.dortelio.domain.model.PostModel;

import java.util.Objects;

/**
 * Tells a list adapter which rows stand for the same item: kind 0 (the message board) compares
 * messages by their message id, kind 1 (the home feed) posts by their id; other rows, and every
 * row's contents, compare by equals.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // With kind 0, both items are cast to MessageModel unchecked, so any other row type throws
        // ClassCastException.
        if (kind == 0) {
            return Objects.equals(((MessageModel) oldItem).messageId, ((MessageModel) newItem).messageId);
        }
        // Any kind other than 0 reaches this check, and only a pair of PostModel rows is compared
        // by id.
        if (oldItem instanceof PostModel && newItem instanceof PostModel) {
            return Objects.equals(((PostModel) oldItem).id, ((PostModel) newItem).id);
        }
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
