/*
 * Holds the roster screen's state and event holders and filters roster groups for display. The
 * constructor keeps five collaborators and creates four state holders from the same OptionalParams
 * and four event holders from the same arguments; each holder is stored under two fields that
 * refer to one object. filterRosters turns each input RosterModel into a new one that keeps the
 * week, rp value and group title but holds only the children that pass the popup and user tests,
 * so the output count and order match the input.
 */
package au.com.dortelio.ui.roster;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.HomePopupModel;
import au.com.dortelio.domain.model.RosterModel;
import au.com.dortelio.domain.model.UserModel;

import app.sync.CentreRequests;
import app.sync.ChatRepository;
import app.sync.DataRequests;
import app.sync.FormRepository;

import app.ui.base.ResultStateViewModel;
import app.ui.util.ThemeDefaults;

import com.google.android.gms.internal.ads.tb1;

import flow.MutableEventHolder;
import flow.MutableStateHolder;
import flow.StateFlowFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import session.UserSession;

import app.model.OptionalParams;

public final class RosterViewModel extends ResultStateViewModel {

    public final FormRepository repository;
    public final CentreRequests userStore;
    public final CentreRequests settingsStore;
    public final DataRequests dataRequests;
    public final ChatRepository clock;
    public final MutableEventHolder mutableRosterEvents;
    public final MutableEventHolder rosterEvents;
    public final MutableEventHolder mutableScrollEvents;
    public final MutableEventHolder scrollEvents;
    public final MutableEventHolder mutableRefreshEvents;
    public final MutableEventHolder refreshEvents;
    public final MutableEventHolder mutableToastEvents;
    public final MutableEventHolder toastEvents;
    public final MutableStateHolder loadState;
    public final MutableStateHolder mutableLoadState;
    public final MutableStateHolder mutableFilterState;
    public final MutableStateHolder filterState;
    public final MutableStateHolder selectionState;
    public final MutableStateHolder mutableSelectionState;

    public RosterViewModel(
        FormRepository repository,
        DataRequests dataRequests,
        ChatRepository clock,
        CentreRequests userStore,
        CentreRequests settingsStore) {
        this.repository = repository;
        this.dataRequests = dataRequests;
        this.clock = clock;
        this.userStore = userStore;
        this.settingsStore = settingsStore;
        mutableSelectionState =
            StateFlowFactory.newStateHolder(new OptionalParams(false, true, null, null, null, 29));
        selectionState = mutableSelectionState;
        mutableFilterState =
            StateFlowFactory.newStateHolder(new OptionalParams(false, true, null, null, null, 29));
        filterState = mutableFilterState;
        mutableRosterEvents =
            StateFlowFactory.newEventHolder(0, null, 7);
        rosterEvents = mutableRosterEvents;
        mutableScrollEvents =
            StateFlowFactory.newEventHolder(0, null, 7);
        scrollEvents = mutableScrollEvents;
        mutableLoadState =
            StateFlowFactory.newStateHolder(new OptionalParams(false, true, null, null, null, 29));
        loadState = mutableLoadState;
        mutableRefreshEvents =
            StateFlowFactory.newEventHolder(0, null, 7);
        refreshEvents = mutableRefreshEvents;
        mutableToastEvents =
            StateFlowFactory.newEventHolder(0, null, 7);
        toastEvents = mutableToastEvents;
    }

    /**
     * The two flags work in opposite senses. A true filterByTag tests popups against the signed-in
     * user, while a true filterByUserTag tests users against str; a false flag switches each test
     * to the other value. Children that are neither HomePopupModel nor UserModel are always
     * dropped, and an empty list gives an empty result.
     */
    public static ArrayList filterRosters(RosterViewModel rosterViewModel, List list, boolean filterByTag, boolean filterByUserTag, String str) {
        UserSession session = ThemeDefaults.DEFAULT_STYLE;
        String userId = UserSession.getUserId();
        rosterViewModel.getClass();
        tb1.g("filter", str);
        ArrayList arrayList = new ArrayList();
        tb1.d(list);
        // Declared outside the roster loop, so the extra preceding item is added at most once for
        // the whole call, in the first roster that holds a matching user, not once per roster.
        boolean previousAdded = false;
        Iterator iteratorList = ((List<RosterModel>) list).iterator();
        while (iteratorList.hasNext()) {
            RosterModel roster = (RosterModel) iteratorList.next();
            ArrayList arrayListChildItems = new ArrayList();
            Iterator iteratorChildItems = roster.childList.iterator();
            // index is the current child's position in childList. nextIndex is saved first, so the
            // look-back decrement below does not disturb the count.
            int index = 0;
            while (iteratorChildItems.hasNext()) {
                int nextIndex = index + 1;
                BaseModel baseModel = (BaseModel) iteratorChildItems.next();
                if (baseModel instanceof HomePopupModel) {
                    // With filterByTag set, a popup is kept when its staffId matches the signed-in
                    // user; otherwise it is kept when its roomId equals the filter text.
                    if ((filterByTag && tb1.a(((HomePopupModel) baseModel).staffId, userId)) || (!filterByTag && tb1.a(((HomePopupModel) baseModel).roomId, str))) {
                        arrayListChildItems.add(baseModel);
                    }
                } else if (baseModel instanceof UserModel
                        && ((!filterByUserTag && tb1.a(((UserModel) baseModel).userId, userId)) || (filterByUserTag && tb1.a(((UserModel) baseModel).tag, str)))) {
                    // The item just before the first matching user is added once as well
                    if (!previousAdded) {
                        // Steps back to the previous child. For a match at position 0 nothing is
                        // added, but the flag is still set. Example: children [popup, user] with
                        // the user matching gives index 1, so childList.get(0) is added just
                        // before the user.
                        if (--index >= 0) {
                            arrayListChildItems.add(roster.childList.get(index));
                        }
                        previousAdded = true;
                    }
                    arrayListChildItems.add(baseModel);
                }
                index = nextIndex;
            }
            // The copy takes weekStarting and rp from the input, and setGroup then adds the title
            // and filtered children, so a roster with no matches still appears with an empty child
            // list.
            BaseModel rosterModel = RosterModel.copy$default(new RosterModel(), roster.weekStarting, roster.rp, 536592383);
            rosterModel.setGroup(roster.groupTitle, arrayListChildItems);
            arrayList.add(rosterModel);
        }
        return arrayList;
    }
}
