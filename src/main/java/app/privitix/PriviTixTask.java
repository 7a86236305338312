/*
 * Receives results for PriviTixActivity through onUnknownError and stores them on the activity,
 * with kind choosing how the object is read. Kind 0 takes a PeopleChildrenRoomsResult and fills
 * the room name, rooms, all tags and the people adapter; any other kind takes a list of
 * ChildTagModel and builds the activity's tags.
 */
package app.privitix;

import au.com.dortelio.domain.model.ChildTagModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.privitix.PriviTixActivity;

import com.google.android.gms.internal.ads.pa1;
import com.google.android.gms.internal.ads.tb1;

import app.resources2.StringResources;
import app.ui.base.ErrorStateObserver;
import databinding.TagPeopleBinding;

import java.util.Iterator;
import java.util.List;

public final class PriviTixTask extends ErrorStateObserver {
    public final int kind;
    public final PriviTixActivity activity;

    public PriviTixTask(PriviTixActivity priviTixActivity, int kind) {
        super(priviTixActivity);
        this.kind = kind;
        this.activity = priviTixActivity;
    }

    @Override
    public final void onUnknownError(final Object obj) {
        int kind = this.kind;
        final PriviTixActivity priviTixActivity = this.activity;
        switch (kind) {
            default:
                // Any kind other than 0 lands here, though default is written first; a null list
                // leaves activity.tags unchanged.
                List list = (List) obj;
                if (list != null) {
                    List mutableList = pa1.b(list);
                    new ChildTagModel();
                    String tag = priviTixActivity.getString(StringResources.all);
                    String tag1 = priviTixActivity.getString(StringResources.all);
                    tb1.d(tag1);
                    tb1.d(tag);
                    // An entry built from the "all" string is put first, and every tag, that one
                    // included, starts selected.
                    mutableList.add(0, new ChildTagModel(tag1, tag));
                    Iterator iterator = mutableList.iterator();
                    while (iterator.hasNext()) {
                        ((ChildTagModel) iterator.next()).selected = true;
                    }
                    priviTixActivity.tags = mutableList;
                    return;
                }
                return;
            case 0:
                PeopleChildrenRoomsResult peopleChildrenRoomsResult = (PeopleChildrenRoomsResult) obj;
                // The base handler runs before the null check, so it also receives a null result.
                super.onUnknownError(peopleChildrenRoomsResult);
                if (peopleChildrenRoomsResult != null) {
                    // Only the first room's name is shown; with no rooms the label keeps its
                    // previous text.
                    if (!peopleChildrenRoomsResult.rooms.isEmpty()) {
                        ((TagPeopleBinding) priviTixActivity.getBinding()).roomName.setText(((RoomModel) peopleChildrenRoomsResult.rooms.get(0)).roomName);
                    }
                    priviTixActivity.rooms = peopleChildrenRoomsResult.rooms;
                    List list2 = peopleChildrenRoomsResult.children;
                    priviTixActivity.allTags = list2;
                    PersonAdapter personAdapter = priviTixActivity.adapter;
                    // The adapter must be set on the activity before this result arrives;
                    // otherwise the method ends by throwing.
                    if (personAdapter != null) {
                        personAdapter.updateUsers(list2);
                        return;
                    } else {
                        tb1.D("adapter");
                        throw null;
                    }
                }
                return;
        }
    }
}
