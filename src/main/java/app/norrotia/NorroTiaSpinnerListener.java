/*
 * Reacts to selections in the two spinners of the casual-booking screen, with the branch fixed by
 * the type given at construction. Type 0 serves the child spinner: it clears the selection, points
 * the calendar at the chosen child and rebuilds the room spinner for that child. Any other type
 * serves the room spinner: it clears the selection and reloads availability only when the chosen
 * room has a non-empty id.
 */
package app.norrotia;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.norrotia.NorroTiaActivity;

public final class NorroTiaSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {

    public final int type;
    public final NorroTiaActivity activity;

    public NorroTiaSpinnerListener(NorroTiaActivity norroTiaActivity, int type) {
        this.type = type;
        this.activity = norroTiaActivity;
    }

    @Override
    public final void onItemSelected(AdapterView ad, View view, int position, long id) {
        RoomModel room = null;
        int type1 = this.type;
        NorroTiaActivity norroTiaActivity = this.activity;
        switch (type1) {
            case 0:
                norroTiaActivity.resetSelection(true);
                // The child is taken from the spinner's own selected position rather than the
                // position argument; the child list must already be filled by the callback, and a
                // position outside it throws.
                UserModel userModel = (UserModel) norroTiaActivity.child.get(((ActivityCasualBookingBinding) norroTiaActivity.getBinding()).layoutSpinners.spnChild.getSelectedItemPosition());
                ((ActivityCasualBookingBinding) norroTiaActivity.getBinding()).calendarView.setSelectedChildId(userModel.id);
                norroTiaActivity.setupRoomSpinner(userModel);
                break;

            default:
                norroTiaActivity.resetSelection(true);
                ArrayAdapter adapter = norroTiaActivity.getRoomAdapter();
                if (adapter != null) {
                    // With no room adapter yet, room stays null and no load starts.
                    room = (RoomModel) adapter.getItem(position);
                }
                // A room with an empty id does not start a load, although the selection has
                // already been cleared.
                if (room != null && room.id.length() > 0) {
                    norroTiaActivity.loadAvailability();
                }
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView ad) {
        // Nothing to do when the selection is cleared
    }

}
