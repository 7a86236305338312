/*
 * Loads market listings page by page through PostRequests and publishes them through the listings
 * flow. applyFilter reads the session's user id and token at call time and builds a LoadMarketList
 * request. It wraps the request in an ApiCallFlow, hands that with DispatcherHolder.io to j3_2.q,
 * and attaches a MarketItemsCollector built with this view model.
 */
package au.com.dortelio.ui.lanlenix.list;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import app.ui.base.ResultStateViewModel;

import app.sync.LoadMarketList;
import app.sync.PostRequests;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;
import flow.StateFlowFactory;

import flow.MutableSharedFlow;

import app.brirator.MarketItemsCollector;

import session.UserSession;

import app.ui.util.ThemeDefaults;

public final class MarketViewModel extends ResultStateViewModel {
    public final PostRequests repository;
    public final MutableSharedFlow mutableListings;
    /**
     * Read-only alias of mutableListings: both fields name the same flow.
     */
    public final MutableSharedFlow listings;

    public MarketViewModel(PostRequests postRequests) {
        this.repository = postRequests;
        this.mutableListings = StateFlowFactory.newSharedFlow(0, null, 7);
        this.listings = mutableListings;
    }

    public final void applyFilter(int page, String filter) {
        tb1.g("filter", filter);
        UserSession userSession = ThemeDefaults.DEFAULT_STYLE;
        // swapshop/all/{uid}/{tkn}/...: the user's id, then the token
        String userId = UserSession.getUserId();
        String currentToken = UserSession.getCurrentToken();
        PostRequests repo = repository;
        repo.getClass();

        // The page size is fixed at 20 and page is passed through unchanged, so callers advance it
        // themselves.
        LoadMarketList loader = new LoadMarketList(repo, userId, currentToken, filter, 20, page, null);
        j3_2.u(
            j3_2.w(
                j3_2.q(new ApiCallFlow(loader), DispatcherHolder.io),
                new MarketItemsCollector(this, null)
            ),
            e_2.G(this)
        );
    }
}
