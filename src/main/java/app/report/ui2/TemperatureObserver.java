/*
 * Handles the temperature fragment's results, chosen by the type given at construction. Type 0
 * takes attendance data, stops the refresh indicator and installs a new ReportAdapter over its
 * children. Any other type treats the result as a Boolean and may confirm a recorded temperature.
 * Both branches run the inherited onUnknownError first.
 */
package app.report.ui2;

import app.attendance.AttendancesResult;
import app.resources2.StringResources;
import app.ui.base.ErrorStateObserver;

import com.google.android.gms.internal.ads.tb1;

public final class TemperatureObserver extends ErrorStateObserver {
    // Selects which of the fragment's results this observer handles.
    public final int type;
    public final TemperatureCheckFragment fragment;

    public TemperatureObserver(TemperatureCheckFragment fragment, int type) {
        super(fragment);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onUnknownError(Object obj) {
        TemperatureCheckFragment temperatureCheckFragment = this.fragment;
        switch (type) {
            case 0: {
                AttendancesResult attendancesResult = (AttendancesResult) obj;
                super.onUnknownError(attendancesResult);
                temperatureCheckFragment.getRefreshLayout().setRefreshing(false);
                // A new adapter is built for every result; a null result gives it a null list.
                temperatureCheckFragment.getRecyclerView().setAdapter(new ReportAdapter(temperatureCheckFragment.getBaseActivity(), temperatureCheckFragment, attendancesResult != null ? attendancesResult.children : null));
                return;
            }
            default: {
                Boolean bool = (Boolean) obj;
                super.onUnknownError(bool);
                // The message shows only when tb1.a returns true for the result and Boolean.TRUE.
                boolean areEqual = tb1.a(bool, Boolean.TRUE);
                if (areEqual) {
                    temperatureCheckFragment.showErrorCode(StringResources.msg_temperature_recorded);
                }
                return;
            }
        }
    }
}
