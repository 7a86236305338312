/*
 * Handles taps on an upcoming-days row using the holder's current d() value rather than a position
 * captured at bind time. Kind 0 passes the tapped view and its report to the adapter's item
 * listener. Any other kind toggles the report's selected flag, clears the previously selected
 * report through the adapter's report field, then redraws the whole list.
 */
package app.attendance.ui;

import android.view.View;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.ReportModel;

import com.google.android.gms.internal.ads.tb1;

import listeners.ItemClickListener;

public final class UpcomingItemClickListener implements View.OnClickListener {

    /**
     * 0 forwards the click to the item listener; any other value toggles selection.
     */
    public final int kind;
    public final UpcomingDaysViewHolder holder;
    public final UpcomingDaysAdapter adapter;

    public UpcomingItemClickListener(UpcomingDaysViewHolder upcomingDaysViewHolder, UpcomingDaysAdapter upcomingDaysAdapter, int i) {
        this.kind = i;
        this.holder = upcomingDaysViewHolder;
        this.adapter = upcomingDaysAdapter;
    }

    @Override
    public final void onClick(View it) {


        int kind = this.kind;
        UpcomingDaysAdapter upcomingDaysAdapter = this.adapter;
        UpcomingDaysViewHolder upcomingDaysViewHolder = this.holder;
        switch (kind) {
            case 0:
                tb1.g("this$0", upcomingDaysViewHolder);
                tb1.g("this$1", upcomingDaysAdapter);
                // A negative d() value ends the click with no effect; otherwise it indexes the
                // adapter's items.
                if (upcomingDaysViewHolder.d() >= 0) {
                    Object item = upcomingDaysAdapter.items.get(upcomingDaysViewHolder.d());
                    tb1.f("get(...)", item);
                    ReportModel reportModel = (ReportModel) item;
                    ItemClickListener itemClickListener = upcomingDaysAdapter.itemListener;
                    tb1.d(itemClickListener);
                    tb1.d(it);
                    itemClickListener.onItemClick(upcomingDaysViewHolder.d(), it, reportModel);
                    return;
                }
                return;
            default:
                tb1.g("this$0", upcomingDaysViewHolder);
                tb1.g("this$1", upcomingDaysAdapter);
                if (upcomingDaysViewHolder.d() >= 0) {
                    Object item2 = upcomingDaysAdapter.items.get(upcomingDaysViewHolder.d());
                    tb1.f("get(...)", item2);
                    ReportModel reportModel2 = (ReportModel) item2;
                    // Selection toggles only while a signature is still missing: no sign-in
                    // signature, or attending with no sign-out signature. For example, a report
                    // with both signatures filled ignores the tap.
                    if (reportModel2.signatureIn.length() == 0 || (reportModel2.isAttending && reportModel2.signatureOut.length() == 0)) {
                        if (reportModel2.selected) {
                            reportModel2.selected = false;
                        } else {
                            reportModel2.selected = true;
                            BaseModel baseModel = upcomingDaysAdapter.report;
                            // Selecting a new report clears the old one's flag. Deselecting the
                            // current report leaves adapter.report pointing at it, and the
                            // identity check stops the new selection from being cleared.
                            if (baseModel != null && baseModel != reportModel2) {
                                baseModel.selected = false;
                            }
                            upcomingDaysAdapter.report = reportModel2;
                        }
                        // A full refresh is used because both the newly selected row and the
                        // previously selected row may have changed.
                        upcomingDaysAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
        }


    }
}
