/*
 * Holds the NotificationRepository passed to the constructor and one state object from j0_2.a(0,
 * null, 7). That object is reachable through both mutableState and state, and
 * DocumentQuestionActivity observes it through state.
 */
package au.com.dortelio.ui.documents.questions;

import hq.i0_2;
import hq.j0_2;

import app.sync.NotificationRepository;

import app.ui.base.ResultStateViewModel;

public final class DocumentQuestionViewModel extends ResultStateViewModel {

    public final NotificationRepository repository;

    public final i0_2                   mutableState;

    public final i0_2                   state;

    public DocumentQuestionViewModel(final NotificationRepository promotionRepository) {
        repository = promotionRepository;
        mutableState = j0_2.a(0,
                null,
                7);
        state = mutableState;
    }
}
