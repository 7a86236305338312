package app.norrotia;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.ui.binding.CalendarPageBinding;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.norrotia.NorroTiaActivity;

/**
 * The type picks the spinner: 0 is the child selector, any other value is the room selector.
 */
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
                norroTiaActivity.showLoading(true);
                // The child is taken from the spinner's current position rather than the position
                // argument, so child and spinner must stay in the same order.
                UserModel userModel = (UserModel) norroTiaActivity.child.get(((Spinner) ((CalendarPageBinding) norroTiaActivity.getBinding()).toolbar.spinner).getSelectedItemPosition());
                ((CalendarPageBinding) norroTiaActivity.getBinding()).childSelector.setSelectedChildId(userModel.id);
                norroTiaActivity.onChildSelected(userModel);
                break;

            default:
                norroTiaActivity.showLoading(true);
                ArrayAdapter adapter = norroTiaActivity.roomAdapter;
                if (adapter != null) {
                    room = (RoomModel) adapter.getItem(position);
                }
                // A room with an empty id does not start a load, although the loading indicator
                // has already been shown.
                if (room != null && room.roomId.length() > 0) {
                    norroTiaActivity.loadBookings();
                }
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView ad) {
        // Nothing to do when the selection is cleared
    }

}
