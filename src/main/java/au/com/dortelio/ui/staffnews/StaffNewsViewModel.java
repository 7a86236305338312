/*
 * Loads the staff news feed for the screen that reads uiState. loadStaffNews builds an
 * RssFeedLoader over the injected DataRequests and wraps it in an ApiCallFlow. It combines that
 * flow with the io dispatcher and a StaffNewsCollector bound to this view model, then starts the
 * chain.
 */
package au.com.dortelio.ui.staffnews;

import com.bumptech.glide.e_2;

import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;
import flow.Flow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

import app.sync.DataRequests;
import app.sync.RssFeedLoader;

import app.list.holder.StaffNewsCollector;

import app.ui.base.ResultStateViewModel;

public final class StaffNewsViewModel extends ResultStateViewModel {
    public final DataRequests repository;
    /**
     * mutableUiState and uiState are the same flow object, so a write through one is visible
     * through the other.
     */
    public final Flow mutableUiState;
    public final Flow uiState;

    public StaffNewsViewModel(DataRequests dataRequests) {
        this.repository = dataRequests;
        // This is the same starting value the other view models in this document use, so every
        // such screen begins in one identical state.
        OptionalParams initialState = new OptionalParams(false, true, null, null, null, 29);
        Flow state = StateFlowFactory.create(initialState);
        this.mutableUiState = state;
        this.uiState = state;
    }

    public final void loadStaffNews() {
        RssFeedLoader rssFeedLoader = new RssFeedLoader(this.repository, null);

        // Each call builds a fresh loader and starts another chain. The last argument is derived
        // from this view model itself.
        j3_2.u(j3_2.w(
                j3_2.q(new ApiCallFlow(rssFeedLoader), DispatcherHolder.io),
                new StaffNewsCollector(this, null)
        ), e_2.G(this));
    }

    /**
     * Pull-to-refresh: loads the news again from the start.
     */
    public final void clearAndLoadData() {
        loadStaffNews();
    }
}
