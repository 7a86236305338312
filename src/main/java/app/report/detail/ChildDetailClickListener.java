/*
 * Looks up the tapped row's adapter position when the click happens, not when the row was bound.
 * The item sent to the listener therefore matches the row even after rows above it were inserted
 * or removed.
 */
package app.report.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.report.adapter.ReportDetailAdapter;
import app.ui.report.ChildDetailHolder;

/**
 * The delete button of a report detail row (kind 1): hands the row's position and item to the
 * adapter's listener.
 */
public final class ChildDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final ReportDetailAdapter adapter;
    public final ChildDetailHolder holder;

    public ChildDetailClickListener(int kind, ReportDetailAdapter adapter, ChildDetailHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        // NO_POSITION means the holder is no longer bound, for example while it is being removed.
        // That tap, like any tap with no listener set, is dropped.
        if (position != RecyclerView.NO_POSITION && adapter.listener != null) {
            adapter.listener.onItemClick(position, view, adapter.items.get(position));
        }
    }
}
