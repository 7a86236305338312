/*
 * Holds the notification repository and one state flow seeded with an OptionalParams value; state
 * and mutableState name the same flow, so reads through either give the same value.
 */
package au.com.dortelio.ui.board.listboard;

import flow.Flow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

import app.sync.NotificationRepository;

import app.ui.base.ResultStateViewModel;

public final class ListBoardViewModel extends ResultStateViewModel {

    public final NotificationRepository repository;
    public final Flow state;
    public final Flow mutableState;

    public ListBoardViewModel(NotificationRepository repository) {
        this.repository = repository;
        this.mutableState = StateFlowFactory.stateFlow(new OptionalParams(
                false, true,
                null, null,
                null, 29
        ));
        this.state = mutableState;

    }
}
