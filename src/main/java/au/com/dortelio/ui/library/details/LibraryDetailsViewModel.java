/*
 * Backs the item details screen with the injected loaders and ApiService, plus flows for UI state,
 * loading, like events and errors. loadItem reads the session's centre, user and token, and builds
 * a LibraryReviewsLoad for one item. It wraps the load in an ApiCallFlow, pairs that with the IO
 * dispatcher holder and a CollectDetailsFlow bound to this view model, and hands the chain to
 * j3_2.u together with e_2.G(this).
 */
package au.com.dortelio.ui.library.details;

import app.remote.ApiService;

import app.ui.base.ResultStateViewModel;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import app.ui.util.ThemeDefaults;

import app.sync.AccountLoader;
import app.sync.LibraryReviewsLoad;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;
import flow.Flow;
import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.library.details.CollectDetailsFlow;

import app.model.OptionalParams;

import session.UserSession;

public final class LibraryDetailsViewModel extends ResultStateViewModel {

  public final AccountLoader repository;

  public final AccountLoader fetchUseCase;

  public final ApiService savedStateHandle;

  public final Flow uiState;

  public final Flow uiStateMutable;

  public final MutableStateFlow loading;

  public final MutableStateFlow loadingMutable;

  public final MutableStateFlow likeEvents;

  public final MutableStateFlow errors;

  public final MutableStateFlow errorsMutable;

  public LibraryDetailsViewModel(AccountLoader repository, AccountLoader fetchUseCase,
      ApiService savedStateHandle) {
    this.repository = repository;
    this.fetchUseCase = fetchUseCase;
    this.savedStateHandle = savedStateHandle;
    this.uiStateMutable = StateFlowFactory.of(
        new OptionalParams(false, true, null, null, null, 29));
    this.uiState = uiStateMutable;
    MutableStateFlow loadingFlow = StateFlowFactory
        .create(0, null, 7);
    this.loadingMutable = loadingFlow;
    this.loading = loadingFlow;
    // likeEvents has no second alias. The loading and errors flows are each stored under two names
    // that point to one object.
    this.likeEvents = StateFlowFactory.create(0, null, 7);
    MutableStateFlow errorFlow = StateFlowFactory
        .create(0, null, 7);
    this.errorsMutable = errorFlow;
    this.errors = errorFlow;
  }

  public final void loadItem(String itemId, boolean isLoadMore) {
    UserSession userSession = ThemeDefaults.DEFAULT_STYLE;
    // Session values are read at call time, so a change of user is picked up on the next load.
    // LibraryReviewsLoad takes the centre, the user and the token (getTeacherId and getKey gave
    // the user id and an empty key there)
    String centreId = UserSession.getCentreId();
    String userId = UserSession.getUserId();
    String token = UserSession.getToken();
    // itemId and isLoadMore are passed through unchanged. loadItem itself returns nothing;
    // CollectDetailsFlow is the only part here that is given this view model.
    LibraryReviewsLoad reviewsLoad = new LibraryReviewsLoad(repository, centreId, userId, token, itemId, isLoadMore, null);
    j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(reviewsLoad), DispatcherHolder.IO), new CollectDetailsFlow(this, null)), e_2.G(this));
  }

}
