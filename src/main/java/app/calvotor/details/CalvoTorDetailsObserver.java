/*
 * Routes results and errors from CalvoTorDetailsActivity's data calls, with type choosing the
 * role. With type 0, a list becomes the activity's sleepChecks and fills the room spinner, and an
 * invalid_user error code logs the user out. With any other type, the list first goes to the base
 * handler. It is then sorted by child name and shown through a new ReportDetailAdapter on the
 * report recycler view, and error codes go to the base handler. onUnknownError receives the
 * emitted value and casts it to a List for handleList.
 */
package app.calvotor.details;

import android.widget.Spinner;

import androidx.appcompat.widget.v1_2;

import au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsActivity;

import app.ui.base.ErrorStateObserver;

import app.ui.binding.ReportDetailsBinding;

import collections.CollectionUtilKt;

import com.google.android.gms.internal.ads.tb1;

import app.sync.SortComparator;

import app.report.adapter.ReportDetailAdapter;

import app.resources2.StringResources;

import app.ui.util.ViewUtils;

import java.util.Collection;
import java.util.List;

public final class CalvoTorDetailsObserver extends ErrorStateObserver {
    public final CalvoTorDetailsActivity activity;

    /**
     * 0 picks the room-spinner role; any other value picks the report-list role.
     */
    public final int type;

    public CalvoTorDetailsObserver(CalvoTorDetailsActivity calvoTorDetailsActivity, int type) {
        super(calvoTorDetailsActivity);
        this.type = type;
        this.activity = calvoTorDetailsActivity;
    }

    @Override
    public final void onErrorCode(int errorCode) {
        // Under type 0, only invalid_user acts; every other code is ignored and never reaches the
        // base handler.
        switch (this.type) {
            case 0:
                if (errorCode == StringResources.invalid_user) {
                    this.activity.logout();
                    return;
                }
                return;
            default:
                super.onErrorCode(errorCode);
        }
    }

    @Override
    public final void onUnknownError(Object object) {
        switch (this.type) {
            case 0:
                handleList((List) object);
                return;
            default:
                handleList((List) object);
        }
    }

    public final void handleList(List list) {
        int type = this.type;
        CalvoTorDetailsActivity calvoTorDetailsActivity = this.activity;
        switch (type) {
            case 0:
                // A null list leaves the old sleepChecks and spinner as they were.
                if (list != null) {
                    calvoTorDetailsActivity.sleepChecks = list;
                    Spinner spinner = (Spinner) ((ReportDetailsBinding) calvoTorDetailsActivity.getBinding()).spinnersBinding.fourthView;
                    tb1.f("reportListSpnRoom", spinner);
                    ViewUtils.setupRoomSpinner(calvoTorDetailsActivity, spinner, list, -1, new v1_2(14, calvoTorDetailsActivity));
                }
                return;
            default:
                super.onUnknownError(list);
                Collection collection = list;
                // Sorting is skipped for a null or empty list, but a null list still goes on to
                // build the adapter.
                if (collection != null && !collection.isEmpty()) {
                    // ReportNameComparator compares child names ignoring case, with a null report
                    // or name counting as empty. For example, null, "ben" and "Amy" sort as null,
                    // "Amy", "ben".
                    CollectionUtilKt.sortWith(list, new SortComparator(ReportNameComparator.INSTANCE, 4));
                }
                // Each arriving list replaces the activity's adapter with a fresh one and does not
                // add to the old one.
                calvoTorDetailsActivity.adapter = new ReportDetailAdapter(1, calvoTorDetailsActivity, list);
                ReportDetailsBinding binding = (ReportDetailsBinding) calvoTorDetailsActivity.getBinding();
                ReportDetailAdapter adapter = calvoTorDetailsActivity.adapter;
                if (adapter == null) {
                    tb1.D("adapter");
                    throw null;
                }
                binding.reportRecyclerView.setAdapter(adapter);
        }
    }
}
