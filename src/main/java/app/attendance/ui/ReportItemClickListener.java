/*
 * Forwards a click on an upcoming-days row to the adapter's item listener. It passes the position
 * captured when the listener was created, the row's root LinearLayout and the report.
 */
package app.attendance.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.base.BaseAdapter;

import au.com.dortelio.domain.model.ReportModel;

import com.google.android.gms.internal.ads.tb1;

import listeners.ItemClickListener;

public final class ReportItemClickListener implements View.OnClickListener {

    public final UpcomingDaysAdapter adapter;
    public final ReportModel report;
    public final UpcomingDaysViewHolder holder;
    /**
     * Fixed at construction and not re-read from the holder when clicked, so it reflects the row's
     * position at bind time.
     */
    public final int position;

    public ReportItemClickListener(UpcomingDaysAdapter adapter, ReportModel report, UpcomingDaysViewHolder holder, int position) {
        this.adapter = adapter;
        this.report = report;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        BaseAdapter baseAdapter = this.adapter;
        tb1.g("this$0", baseAdapter);
        ReportModel reportModel = this.report;
        tb1.g("$report", reportModel);
        UpcomingDaysViewHolder upcomingDaysViewHolder = this.holder;
        tb1.g("$holder", upcomingDaysViewHolder);
        ItemClickListener itemClickListener = baseAdapter.itemListener;
        // When no item listener is registered on the adapter, the click has no effect.
        if (itemClickListener != null) {
            LinearLayout linearRoot = upcomingDaysViewHolder.binding.getLinearRoot();
            tb1.f("getRoot(...)", linearRoot);
            itemClickListener.onItemClick(this.position, linearRoot, reportModel);
        }



    }
}
