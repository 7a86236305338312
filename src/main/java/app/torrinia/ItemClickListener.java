/*
 * One click handler serves several lists and picks its behaviour from an int kind fixed at
 * construction. Kind 0 flips a staff row's selected flag and asks the adapter to redraw that row.
 * Kind 1 hands the click, the row position and that row's item to the report adapter's listener.
 * Any other kind takes the chart branch. The two Object fields carry the values that the chosen
 * branch casts them to, so the caller must pass a pair that matches the kind.
 */
package app.torrinia;

import android.view.View;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.barchart.BarChart;

import com.google.android.gms.internal.ads.tb1;

import ie.OnItemClickListener;

import app.report.adapter.ReportDetailAdapter;

import app.ui.report.ChildDetailHolder;

import chart.BarData;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; StaffViewHolder passes 0, paired with its StaffAdapter and
     * itself.
     */
    public final int kind;

    public final Object outer;

    public final Object holder;

    public ItemClickListener(int kind, Object outer, Object holder) {
        this.kind = kind;
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        final int kind = this.kind;
        final Object holder = this.holder;
        final Object outer = this.outer;
        // Any kind other than 0 or 1 lands in default, which casts outer to BarChart, so a
        // mismatched kind fails there with a ClassCastException.
        switch (kind) {
            default: {
                final BarChart barChart = (BarChart) outer;
                final BarData barChartModel = (BarData) holder;
                tb1.g("this$0", barChart);
                tb1.g("$barChartModel", barChartModel);
                return;
            }
            case 1: {
                final ReportDetailAdapter reportDetailAdapter = (ReportDetailAdapter) outer;
                final ChildDetailHolder childDetailHolder = (ChildDetailHolder) holder;
                tb1.g("this$0", reportDetailAdapter);
                tb1.g("this$1", childDetailHolder);
                tb1.g("view", view);
                final OnItemClickListener listener = reportDetailAdapter.listener;
                // With no listener registered, or a row no longer bound (no position to look its
                // item up by), the click is dropped and the item lookup is skipped too.
                if (listener != null && childDetailHolder.getBindingAdapterPosition() >= 0) {
                    final Object item = reportDetailAdapter.items.get(childDetailHolder.getBindingAdapterPosition());
                    listener.onItemClick(childDetailHolder.getBindingAdapterPosition(), view, item);
                }
                return;
            }
            case 0: {
                final StaffAdapter staffAdapter = (StaffAdapter) outer;
                final StaffViewHolder staffViewHolder = (StaffViewHolder) holder;
                tb1.g("this$0", staffAdapter);
                tb1.g("this$1", staffViewHolder);
                // A negative binding position means the holder is no longer tied to an adapter
                // row. There is then no item to flip, so the click is ignored.
                if (staffViewHolder.getBindingAdapterPosition() < 0) {
                    return;
                }
                final Object item = staffAdapter.items.get(staffViewHolder.getBindingAdapterPosition());
                tb1.f("get(...)", item);
                ((UserModel) item).selected ^= true;
                // Rebinding the row makes onBindViewHolder copy the new flag onto the checkbox, so
                // the box follows the change.
                staffAdapter.notifyItemChanged(staffViewHolder.getBindingAdapterPosition());
                return;
            }
        }
    }
}
