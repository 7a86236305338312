/*
 * Sends BottlesViewModel emissions back into BottlesFragment, with callbackType choosing how the
 * data is read. Type 0 treats the data as a DailyChildResult and rebuilds the list; any other type
 * treats it as a submission flag. Each branch hands the data to ErrorStateObserver first.
 */
package app.bottles;

import com.google.android.gms.internal.ads.tb1;

import app.report.ui.DailyChildResult;
import app.resources2.StringResources;
import app.ui.base.ErrorStateObserver;

public final class BottlesObserver extends ErrorStateObserver {
    public final BottlesFragment fragment;
    public final int callbackType;

    public BottlesObserver(final BottlesFragment fragment, int callbackValue) {
        super(fragment);
        this.callbackType = callbackValue;
        this.fragment = fragment;
    }

    @Override
    public final void onUnknownError(Object data) {
        switch (callbackType) {
            case 0:
                DailyChildResult result = (DailyChildResult) data;
                super.onUnknownError(result);
                fragment.getRefreshLayout().setRefreshing(false);
                // A new adapter is built on every emission, so checked rows and edits held by the
                // old one are dropped. A null result gives the adapter a null list.
                fragment.adapter = new ReportListAdapter(fragment.getBaseActivity(), fragment, result != null ? result.child : null);
                fragment.getRecyclerView().setAdapter(fragment.adapter);
                break;
            default:
                Boolean isSubmitted = (Boolean) data;
                super.onUnknownError(isSubmitted);
                // Only an explicit TRUE counts as success; null or false does nothing beyond the
                // superclass call. On success the amount field is cleared and all rows are
                // redrawn.
                if (tb1.a(isSubmitted, Boolean.TRUE)) {
                    fragment.showErrorCode(StringResources.recorded);
                    fragment.getTvNappy().setText("");
                    if (fragment.adapter != null)
                        fragment.adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
