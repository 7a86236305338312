/*
 * Handles a swipe-to-refresh on the brano-tor list: it clears the refresh indicator straight away,
 * then asks the activity's view model to load summaries for the staff id fixed at construction.
 */
package app.branotor;

import au.com.dortelio.ui.branotor.list.BranoTorActivity;
import au.com.dortelio.ui.branotor.list.BranoTorViewModel;

import app.ui.binding.BranoTorBinding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class BranoTorRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BranoTorActivity activity;
    public final String staffId;

    public BranoTorRefreshListener(BranoTorActivity branoTorActivity, String staffId) {
        this.activity = branoTorActivity;
        this.staffId = staffId;
    }

    @Override
    public final void onRefresh() {
        BranoTorActivity branoTorActivity = this.activity;
        ((BranoTorBinding) branoTorActivity.getBinding()).refreshLayout.setRefreshing(false);
        // The indicator is already off when this request is made, so this listener does not keep
        // it spinning until loading ends.
        branoTorActivity.getViewModel().loadSummaries(this.staffId);
    }
}
