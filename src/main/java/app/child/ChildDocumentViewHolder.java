/*
 * Row holder for a NotificationAdapter list, showing a type icon and a title. A click anywhere on
 * the row layout goes to a ClickListener built from the adapter and this holder.
 */
package app.child;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomClickTextView;

import app.adapter2.NotificationAdapter;
import app.boarddetails.ClickListener;
import app.ui.binding.NotificationItemBinding;

public final class ChildDocumentViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_TYPE = 0;

    public final ImageView imvType;

    public final CustomClickTextView tvTitle;

    public ChildDocumentViewHolder(final NotificationAdapter adapter,
                                   final NotificationItemBinding binding) {
        super(binding.root);

        this.imvType = binding.imageView;
        this.tvTitle = binding.textView;

        final View.OnClickListener clickListener =
                new ClickListener(10, adapter, this);

        // The listener is set once per holder, so it must read the row's current position when a
        // click arrives.
        binding.layout.setOnClickListener(clickListener);
    }
}
