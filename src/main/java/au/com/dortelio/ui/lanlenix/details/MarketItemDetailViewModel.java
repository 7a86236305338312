/*
 * Holds the repositories and flows used by the market item detail screen. Each public *Flow field
 * refers to the same object as its backing field, so the activity observes exactly what the view
 * model writes. itemState and detailState are state flows with identical starting values, and
 * commentEvents is an event flow for comment post results.
 */
package au.com.dortelio.ui.lanlenix.details;

import app.model.OptionalParams;

import app.sync.PostRepository;
import app.sync.ReportRepository;

import app.ui.base.ResultStateViewModel;

import flow.Flow;
import flow.MutableStateFlow;
import flow.StateFlowFactory;

public final class MarketItemDetailViewModel extends ResultStateViewModel {
    public final ReportRepository sellerItems;
    public final ReportRepository buyerItems;
    public final PostRepository repository;
    public final Flow itemState;
    public final Flow itemStateFlow;
    public final Flow detailState;
    public final Flow detailStateFlow;
    public final MutableStateFlow commentEvents;
    public final MutableStateFlow commentEventsFlow;

    public MarketItemDetailViewModel(
             ReportRepository sellerItems,
             ReportRepository buyerItems,
             PostRepository repository) {
        this.sellerItems = sellerItems;
        this.buyerItems = buyerItems;
        this.repository = repository;
        // Both state flows start from equal OptionalParams values, so an observer cannot tell them
        // apart until one of them is updated.
        this.itemState = StateFlowFactory.newState(new OptionalParams(false, true, null, null, null, 29));
        this.itemStateFlow = this.itemState;
        this.detailState = StateFlowFactory.newState(new OptionalParams(false, true, null, null, null, 29));
        this.detailStateFlow = this.detailState;
        // Comment results go through an event flow rather than a state flow, separate from the two
        // item states.
        this.commentEvents = StateFlowFactory.newEventFlow(0, null, 7);
        this.commentEventsFlow = this.commentEvents;
    }
}
