/*
 * Reacts to the results of room operations for AltaVioActivity, with the mode given at
 * construction deciding how each callback reads its payload. In mode 0 the payload is the room
 * list: rooms matching the saved room id or name are marked selected, and a new adapter is built
 * and set on the recycler view. In mode 0 an invalid_user error also logs the user out. In other
 * modes the payload is one room id, whose row in the current adapter is deselected and redrawn.
 */
package app.altavio.ui;

import android.content.SharedPreferences;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.altavio.AltaVioActivity;

import app.ui.base.ErrorStateObserver;

import app.ui.binding.RecyclerPanelBinding;

import talletra.EventListFragment;

import com.google.android.gms.internal.ads.tb1;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.resources2.StringResources;

import app.ui.util.ViewUtils;

public final class RoomListObserver extends ErrorStateObserver {
    public final int mode;
    public final AltaVioActivity activity;

    public RoomListObserver(AltaVioActivity altaVioActivity, int n) {
        super(altaVioActivity);
        this.mode = n;
        this.activity = altaVioActivity;
    }

    /**
     * Mode 0 skips the base handling: invalid_user triggers logout and any other code leaves the
     * switch with no effect. Other modes defer to ErrorStateObserver.
     */
    @Override
    public void onErrorCode(int n) {
        switch (mode) {
            default:
                super.onErrorCode(n);
                return;
            case 0:
                int n2 = StringResources.invalid_user;
                AltaVioActivity altaVioActivity = this.activity;
                if (n != n2) break;
                altaVioActivity.logout();
        }
    }

    @Override
    public void onUnknownError(Object object) {
        switch (mode) {
            default: {
                String roomId = (String) object;
                super.onUnknownError(roomId);
                // The base class sees the value first, even when it is null; only a non-null id
                // goes on to the lookup.
                if (roomId == null) return;
                EventListFragment roomAdapter = activity.adapter;
                if (roomAdapter == null) {
                    tb1.D("adapter");
                    throw null;
                }
                Collection items = roomAdapter.items;
                if (items == null || items.isEmpty()) {
                    return;
                }
                List itemList = roomAdapter.items;
                tb1.d(itemList);
                Iterator iterator = itemList.iterator();
                // Linear search for the first item whose roomId passes tb1.a against the given id.
                // n ends as that item's index, or -1 when the loop runs out; an id matching the
                // third item gives n = 2.
                int n = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        n = -1;
                        break;
                    }
                    if (tb1.a(((RoomModel) iterator.next()).roomId, roomId)) {
                        break;
                    }
                    n++;
                }
                if (n >= 0) {
                    List selectedList = roomAdapter.items;
                    tb1.d(selectedList);
                    ((RoomModel) selectedList.get(n)).selected = false;
                    roomAdapter.notifyItemChanged(n);
                }
                return;
            }
            case 0: {
                List list = (List) object;
                super.onUnknownError(list);
                if (list == null) return;
                // A missing preferences object and a missing key both end up as an empty string.
                SharedPreferences prefs = ViewUtils.prefs;
                String savedName = "";
                String string;
                if (prefs != null) {
                    string = prefs.getString("pref_room_id", "");
                } else {
                    string = null;
                }
                if (string == null) {
                    string = "";
                }
                SharedPreferences sharedPreferences = ViewUtils.prefs;
                String string2;
                if (sharedPreferences != null) {
                    string2 = sharedPreferences.getString("pref_room_name", "");
                } else {
                    string2 = null;
                }
                if (string2 != null) {
                    savedName = string2;
                }
                // An empty saved id or name never matches, so only a non-empty saved value can
                // select a room. With a saved id of "" and a name of "Kitchen", only rooms whose
                // roomName passes tb1.a against "Kitchen" are selected.
                for (RoomModel roomModel : (List<RoomModel>) list) {
                    roomModel.selected = string.length() > 0 && tb1.a(roomModel.id, string)
                            || savedName.length() > 0 && tb1.a(roomModel.roomName, savedName);
                }
                // Each list delivery replaces any earlier adapter. The field is set before the
                // binding uses it, so the id-only mode later finds this same adapter.
                activity.adapter = new EventListFragment(activity, activity, list);
                RecyclerPanelBinding binding = (RecyclerPanelBinding) activity.getBinding();
                EventListFragment roomAdapter = activity.adapter;
                if (roomAdapter == null) {
                    tb1.D("adapter");
                    throw null;
                }
                binding.recyclerView.setAdapter(roomAdapter);
                return;
            }
        }
    }
}
