/*
 * Holds the menu screen's three injected collaborators and two holders created in the constructor,
 * each stored in a pair of fields that point at the same object.
 */
package au.com.dortelio.ui.menu;

import app.sync.NotificationRepository;
import app.sync.PostRequests;

import hq.i0_2;
import hq.j0_2;

import app.data.AppDatabase2;

import app.ui.base.ResultStateViewModel;

public final class MenuViewModel extends ResultStateViewModel {
    public final PostRequests dataSource;

    public final NotificationRepository menuRepository;
    public final i0_2 mutableMenuState;

    public final i0_2 menuState;
    public final i0_2 mutableMenuEvents;

    public final i0_2 menuEvents;

    public final AppDatabase2 sessionStore;

    public MenuViewModel(PostRequests dataSource, NotificationRepository menuRepository,
                         AppDatabase2 sessionStore) {
        this.dataSource = dataSource;
        this.menuRepository = menuRepository;
        this.sessionStore = sessionStore;
        // Both fields of a pair get the same instance from j0_2.a(0, null, 7), so mutableMenuState
        // and menuState can never diverge; the events pair below is built the same way.
        i0_2 MutableStateFlow = j0_2.a(0, null, 7);
        this.mutableMenuState = MutableStateFlow;
        this.menuState = MutableStateFlow;
        i0_2 MutableStateFlow2 = j0_2.a(0, null, 7);
        this.mutableMenuEvents = MutableStateFlow2;
        this.menuEvents = MutableStateFlow2;
    }

}
