/*
 * Both fields hold the same EventFlow object, so events is only an alias of mutableEvents.
 */
package app.news;

import flow.EventFlow;
import flow.StateFlowFactory;
import app.ui.base.ResultStateViewModel;

public final class NewsStateHolder extends ResultStateViewModel {
    public final EventFlow mutableEvents = StateFlowFactory.create(0, null, 7);
    public final EventFlow events = this.mutableEvents;
}
