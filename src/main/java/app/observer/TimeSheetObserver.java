/*
 * Passes results to a MyWeeklyTimeSheetsFragment, and the kind picks the branch. Kind 0 takes the
 * loaded time-sheet list, pushes it into the fragment's adapter and hides the bar. Other kinds
 * take a submit result and reload the time sheets. onAuthRequired does nothing for kind 0 and
 * defers to the superclass for the others.
 */
package app.observer;

import android.view.View;

import app.adapter.MultiTypeAdapter;
import app.ui.ViewProvider;
import app.ui.base.ErrorStateObserver;
import app.ui.binding.StaffTimeSheetsBinding;

import com.google.android.gms.internal.ads.tb1;

import java.util.List;

public final class TimeSheetObserver extends ErrorStateObserver {
    public final MyWeeklyTimeSheetsFragment fragment;
    public final int kind;

    public TimeSheetObserver(MyWeeklyTimeSheetsFragment myWeeklyTimeSheetsFragment, int i) {
        super(myWeeklyTimeSheetsFragment);
        this.kind = i;
        this.fragment = myWeeklyTimeSheetsFragment;
    }

    @Override
    public final void onUnknownError(Object obj) {
        switch (this.kind) {
            case 0:
                List timeSheets = (List) obj;
                super.onUnknownError(timeSheets);
                // A null list stops after the superclass call and leaves the adapter and bar as
                // they are.
                if (timeSheets != null) {
                    MyWeeklyTimeSheetsFragment myWeeklyTimeSheetsFragment = this.fragment;
                    myWeeklyTimeSheetsFragment.getClass();
                    MultiTypeAdapter adapter = myWeeklyTimeSheetsFragment.adapter;
                    // The fragment's adapter must be set before a list arrives. A null adapter
                    // ends in an exception instead of an update.
                    if (adapter != null) {
                        adapter.updateItems(timeSheets);
                        ViewProvider viewProvider = myWeeklyTimeSheetsFragment.binding;
                        tb1.d(viewProvider);
                        ((StaffTimeSheetsBinding) viewProvider).fmStaffTimeSheetsBar.setVisibility(View.GONE);
                        return;
                    }
                    tb1.D("adapter");
                    throw null;
                }
                return;
            default:
                Boolean submitted = (Boolean) obj;
                super.onUnknownError(submitted);
                if (tb1.a(submitted, Boolean.TRUE)) {
                    // A reload fetches the time sheets again, and the new list comes back through
                    // a kind 0 observer.
                    this.fragment.loadTimeSheets();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAuthRequired() {
        switch (this.kind) {
            case 0:
                return;
            default:
                super.onAuthRequired();
                return;
        }
    }
}
