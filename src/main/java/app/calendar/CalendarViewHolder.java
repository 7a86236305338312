/*
 * Casts the five views of a generic binding to the row's typed fields and wires a tap on the row
 * to a ClickListener of kind 4.
 */
package app.calendar;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.boarddetails.ClickListener;
import app.ui.binding.MultiViewBinding2;

import au.com.dortelio.ui.view.CustomClickTextView;

import com.nex3z.flowlayout.FlowLayout;

/**
 * Holds one calendar event row (item_event): its title, date, time and rooms; a tap on the row
 * goes to the adapter's item listener.
 */
public final class CalendarViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imvDetails;
    public final CustomClickTextView tvTime;
    public final CustomClickTextView tvDate;
    public final CustomClickTextView tvTitle;
    public final FlowLayout flRooms;

    public CalendarViewHolder(MultiItemAdapter adapter, MultiViewBinding2 binding) {
        // The casts below assume the binding was inflated from the event layout; any other layout
        // fails here with ClassCastException.
        super(binding.rootGroup);
        this.imvDetails = (ImageView) binding.iconView;
        this.tvTime = (CustomClickTextView) binding.labelView;
        this.tvDate = (CustomClickTextView) binding.detailView;
        this.tvTitle = (CustomClickTextView) binding.extraView;
        this.flRooms = (FlowLayout) binding.endView;
        // The listener is set once, at construction, so it stays on the holder when the holder is
        // rebound to another row.
        itemView.setOnClickListener(new ClickListener(4, adapter, this));
    }
}
