/*
 * Handles taps on a person row or a group header by changing the selected flag of UserModel
 * entries in the adapter's visibleUsers and refreshing the affected rows. Each instance is fixed
 * to one adapter, one holder and a mode; onClick routes mode 0 to the person handler and every
 * other mode to the header handler. Both handlers read the holder's d() value at click time, so
 * they act on whichever entry the holder is bound to then.
 */
package app.privitix;

import android.view.View;
import android.widget.CompoundButton;

import au.com.dortelio.domain.model.UserModel;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PersonClickListener implements View.OnClickListener {

    public final int mode;
    public final PersonAdapter adapter;
    public final PersonViewHolder holder;

    public PersonClickListener(PersonAdapter adapter, PersonViewHolder holder, int i) {
        this.mode = i;
        this.adapter = adapter;
        this.holder = holder;
    }

    // toggles the header and every row of its group
    private final void onHeaderClick(PersonAdapter personAdapter, PersonViewHolder personViewHolder, View view) {
        // Does nothing in single-select mode, when visibleUsers is null or empty, or when d() is
        // negative. Otherwise the entry at d() is flipped, and every entry whose groupId tb1.a
        // accepts against that entry's gets the same value and a notifyItemChanged at its index.
        tb1.g("this$0", personAdapter);
        tb1.g("this$1", personViewHolder);
        if (!personAdapter.singleSelect) {
            List<UserModel> list = personAdapter.visibleUsers;
            if (list != null && !list.isEmpty() && personViewHolder.d() >= 0) {
                List<UserModel> list2 = personAdapter.visibleUsers;
                tb1.d(list2);
                UserModel userModel = list2.get(personViewHolder.d());
                userModel.selected = !userModel.selected;
                List<UserModel> list3 = personAdapter.visibleUsers;
                tb1.d(list3);
                int i = 0;
                for (Object obj : list3) {
                    int next = i + 1;
                    UserModel userModel2 = (UserModel) obj;
                    if (tb1.a(userModel2.groupId, userModel.groupId)) {
                        userModel2.selected = userModel.selected;
                        personAdapter.notifyItemChanged(i);
                    }
                    i = next;
                }
            }
        }
    }

    // in single-select mode the clicked person replaces the current choice
    private final void onPersonClick(PersonAdapter personAdapter, PersonViewHolder personViewHolder, View view) {
        // Returns early when originalList or visibleUsers is null or empty, or when d() is
        // negative.
        tb1.g("this$0", personAdapter);
        tb1.g("this$1", personViewHolder);
        List<UserModel> list = personAdapter.originalList;
        if (list == null || list.isEmpty()) {
            return;
        }
        List<UserModel> list2 = personAdapter.visibleUsers;
        if (list2 == null || list2.isEmpty() || personViewHolder.d() < 0) {
            return;
        }
        List<UserModel> list3 = personAdapter.visibleUsers;
        tb1.d(list3);
        UserModel userModel = list3.get(personViewHolder.d());
        if (personAdapter.singleSelect) {
            // Tapping the entry whose id tb1.a accepts against the first checked user's id returns
            // here, so in single-select mode the current choice is not unticked by tapping it
            // again.
            if (!((ArrayList) personAdapter.getCheckedUsers()).isEmpty() && tb1.a(userModel.id, ((UserModel) ((ArrayList) personAdapter.getCheckedUsers()).get(0)).id)) {
                return;
            }
            List<UserModel> list4 = personAdapter.visibleUsers;
            tb1.d(list4);
            // Finds the index of the first selected non-header entry in visibleUsers so that row
            // is refreshed; the flag cleared belongs to the first entry getCheckedUsers returns,
            // which reads the base class's items, and getCheckedUsers builds a new list on each
            // call.
            Iterator<UserModel> it = list4.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                int next = i + 1;
                UserModel userModel2 = it.next();
                if (!userModel2.header && userModel2.selected) {
                    ((UserModel) ((ArrayList) personAdapter.getCheckedUsers()).get(0)).selected = false;
                    personAdapter.notifyItemChanged(i);
                    break;
                }
                i = next;
            }
            userModel.selected = !userModel.selected;
            personAdapter.notifyItemChanged(personViewHolder.d());
            return;
        }
        // In multi-select mode the model flag and the checkbox are flipped directly, without
        // notifyItemChanged, so the row is not rebound.
        userModel.selected = !userModel.selected;
        CompoundButton button = personViewHolder.checkBox;
        button.setChecked(!button.isChecked());
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                onPersonClick(this.adapter, this.holder, v);
                break;
            default:
                onHeaderClick(this.adapter, this.holder, v);
                break;
        }
    }
}
