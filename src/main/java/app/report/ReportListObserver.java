/*
 * Handles results that reach a SunscreenFragment's unknown-error hook, in one of two modes set by
 * the constructor's int. Each mode runs the base handling first and then updates the fragment.
 */
package app.report;

import app.adapter.MultiTypeAdapter;
import app.attendance.AttendancesResult;
import app.resources2.StringResources;
import app.ui.base.ErrorStateObserver;

import com.google.android.gms.internal.ads.tb1;

public final class ReportListObserver extends ErrorStateObserver {
    public final int type;
    public final SunscreenFragment fragment;

    public ReportListObserver(SunscreenFragment sunscreenFragment, int i) {
        super(sunscreenFragment);
        this.type = i;
        this.fragment = sunscreenFragment;
    }

    @Override // app.ui.base.ErrorStateObserver
    public final void onUnknownError(Object obj) {
        SunscreenFragment sunscreenFragment = this.fragment;
        switch (this.type) {
            case 0:
                // Mode 0 ends the refresh indicator and replaces the list with a new
                // MultiTypeAdapter over the result's children. A null result gives the new adapter
                // a null list rather than keeping the old adapter.
                AttendancesResult attendancesResult = (AttendancesResult) obj;
                super.onUnknownError(attendancesResult);
                sunscreenFragment.getRefreshLayout().setRefreshing(false);
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(sunscreenFragment.requireBaseActivity(), sunscreenFragment, attendancesResult == null ? null : attendancesResult.children, 20);
                sunscreenFragment.getRecyclerView().setAdapter(multiTypeAdapter);
                return;
            default:
                Boolean bool = (Boolean) obj;
                super.onUnknownError(bool);
                // Only Boolean.TRUE shows the recorded message; false or null shows nothing.
                if (tb1.a(bool, Boolean.TRUE)) {
                    sunscreenFragment.showMessage(sunscreenFragment.getString(StringResources.msg_sunscreen_recorded));
                    return;
                }
                return;
        }
    }
}
