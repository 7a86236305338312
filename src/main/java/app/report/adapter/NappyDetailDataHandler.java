/*
 * Receives report data and errors for a NappyDetailActivity, with mode choosing what happens. Mode
 * 0 feeds a non-null list into the room spinner and, on an invalid-user error code, logs the
 * activity out. Any other mode hands errors to the base observer and shows the list in a
 * ReportDetailAdapter on the report recycler view.
 */
package app.report.adapter;

import android.widget.Spinner;

import androidx.appcompat.widget.v1_2;

import au.com.dortelio.ui.nappydetails.NappyDetailActivity;

import app.ui.base.ErrorStateObserver;

import app.ui.binding.ReportDetailsBinding;

import com.google.android.gms.internal.ads.tb1;

import java.util.List;

import app.resources2.StringResources;

import app.ui.util.ViewUtils;

public final class NappyDetailDataHandler extends ErrorStateObserver {

    public final NappyDetailActivity activity;
    public final int mode;

    public NappyDetailDataHandler(
            NappyDetailActivity activity,
            int mode) {
        super(activity);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onUnknownError(Object obj) {
        // Both branches pass the result to showList, which does the mode-dependent work.
        int code = mode;
        if (code != 0) {
            showList((List) obj);
        } else {
            showList((List) obj);
        }
    }

    @Override
    public final void onErrorCode(int code) {
        int mode = this.mode;
        // In mode 0, every error code other than StringResources.invalid_user is ignored.
        if (mode != 0) {
            super.onErrorCode(code);
        } else if (code == StringResources.invalid_user) {
            NappyDetailActivity nappyDetailActivity = activity;
            nappyDetailActivity.logout();
        }
    }

    public final void showList(List data) {
        int mode = this.mode;
        NappyDetailActivity activity = this.activity;
        switch(mode) {
            case 0:
                // A null list in mode 0 changes nothing: no items are stored and the spinner is
                // left as it is.
                if (data == null)
                {
                } else
                {
                    activity.items = data;
                    Object obj = activity.getBinding();
                    Spinner spinner = (Spinner) ((ReportDetailsBinding)obj).spinnersBinding.fourthView;
                    tb1.f("reportListSpnRoom", spinner);
                    ViewUtils.setupRoomSpinner(activity, spinner, data, -1, new v1_2(8, activity));
                    return;
                }
                break;

            default:
                // The base handler sees the data first; then a new adapter replaces the activity's
                // previous one before the loading indicator is hidden.
                super.onUnknownError(data);
                activity.adapter = new ReportDetailAdapter(0, activity, data);
                ReportDetailsBinding reportDetailsbinding = (ReportDetailsBinding)activity.getBinding();
                ReportDetailAdapter reportDetailAdapter = activity.adapter;
                if (reportDetailAdapter == null)
                {
                    tb1.D("adapter");
                    throw null;
                }
                reportDetailsbinding.reportRecyclerView.setAdapter(reportDetailAdapter);
                activity.hideLoading();
                return;
        }
    }
}
