package callbacks;

import app.privitix.PeopleChildrenRoomsResult;
import app.ui.base.ErrorStateObserver;
import app.ui.util.ViewUtils;

import au.com.dortelio.ui.editmedia.EditMediaActivity;

/**
 * Shows the rooms and people loaded for tagging on the media editor: the rooms in its room
 * spinner and the people in its tag list.
 */
public final class TagPeopleObserver extends ErrorStateObserver {
    public final EditMediaActivity activity;

    public TagPeopleObserver(EditMediaActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onUnknownError(Object obj) {
        PeopleChildrenRoomsResult result = (PeopleChildrenRoomsResult) obj;
        // The result goes to the base observer first, before the screen is updated.
        super.onUnknownError(result);
        if (result != null) {
            ViewUtils.setupRoomSpinner(activity, activity.getBinding().roomSpinner, result.rooms, -1, null);
            activity.tagAdapter.updateUsers(result.children);
        }
    }
}
