/*
 * Row holder whose root and two text views come from a MixedLayoutBinding, with the binding's
 * secondary layout wired to a ClickListener that is given the owning NotificationAdapter and this
 * holder.
 */
package app.alrilia.collect;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.NotificationAdapter;
import app.boarddetails.ClickListener;
import app.ui.binding.MixedLayoutBinding;

import au.com.dortelio.ui.view.CustomClickTextView;

public final class WebsiteViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION = 0;
    public final CustomClickTextView title;

    public final CustomClickTextView description;

    /**
     * The binding's tertiary and extra views must be CustomClickTextView and its secondary view a
     * LinearLayout, or these casts throw ClassCastException during construction.
     */
    public WebsiteViewHolder(final NotificationAdapter mAdapter, MixedLayoutBinding binding) {
        super(binding.getLinearRoot());
        description = (CustomClickTextView) binding.tertiary;
        title = (CustomClickTextView) binding.extra;
        ((LinearLayout) binding.secondary).setOnClickListener(new ClickListener(22, mAdapter, this));
    }
}
