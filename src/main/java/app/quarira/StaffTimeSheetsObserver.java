/*
 * Serves two observer roles for StaffTimeSheetsFragment, chosen by kind. Kind 0 takes a list of
 * time sheets and pushes it into the fragment's adapter. Any other kind takes a Boolean and may
 * ask the fragment to reload. Both paths pass the value to ErrorStateObserver.onUnknownError
 * first.
 */
package app.quarira;

import au.com.dortelio.ui.stafftimesheets.StaffTimeSheetsFragment;

import app.ui.ViewProvider;
import app.ui.base.ErrorStateObserver;
import app.ui.binding.StaffTimeSheetsBinding;

import com.google.android.gms.internal.ads.tb1;

import java.util.List;

public final class StaffTimeSheetsObserver extends ErrorStateObserver {
    public final int kind;
    public final StaffTimeSheetsFragment fragment;

    public StaffTimeSheetsObserver(StaffTimeSheetsFragment timeSheetsFragment, int i) {
        super(timeSheetsFragment);
        this.kind = i;
        if (i != 1) {
            this.fragment = timeSheetsFragment;
        } else {
            this.fragment = timeSheetsFragment;
        }
    }

    @Override
    public final void onUnknownError(Object obj) {
        TimeSheetAdapter timeSheetAdapter;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                super.onUnknownError(list);
                // A null list is ignored, so the fragment's previous sheets and adapter contents
                // stay as they were.
                if (list != null) {
                    StaffTimeSheetsFragment fragment = this.fragment;
                    fragment.sheets = list;
                    timeSheetAdapter = fragment.adapter;
                    // The adapter must be created before the first list arrives; otherwise this
                    // path ends in a thrown exception.
                    if (timeSheetAdapter == null) {
                        tb1.D("adapter");
                        throw null;
                    }
                    timeSheetAdapter.setItems(list);
                    // notifyDataSetChanged redraws every row, since setItems gives no hint of
                    // which rows changed.
                    timeSheetAdapter.notifyDataSetChanged();
                    // Once data is shown, the fmStaffTimeSheetsBar view is hidden with GONE (8).
                    // The binding must still exist at this point.
                    ViewProvider binding = fragment.binding;
                    tb1.d(binding);
                    ((StaffTimeSheetsBinding) binding).fmStaffTimeSheetsBar.setVisibility(8);
                    return;
                }
                return;
            // Every kind other than 0 lands here, not just 1. Only a value that passes the check
            // against Boolean.TRUE starts loadTimeSheets; anything else does nothing more.
            default:
                Boolean bool = (Boolean) obj;
                super.onUnknownError(bool);
                if (tb1.a(bool, Boolean.TRUE)) {
                    this.fragment.loadTimeSheets();
                    return;
                }
                return;
        }
    }
}
