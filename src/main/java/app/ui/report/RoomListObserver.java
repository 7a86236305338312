/*
 * Receives a list through ErrorStateObserver's onUnknownError hook and applies it to a
 * TemperatureDetailActivity. onUnknownError forwards the list to showRooms, which picks its
 * behaviour by the typeId fixed at construction. A null list changes nothing on the activity in
 * either mode, though modes other than 0 still pass it to the parent handler first.
 */
package app.ui.report;

import android.widget.Spinner;

import app.ui.base.ErrorStateObserver;
import app.ui.binding.ReportDetailsBinding;
import u8.SpinnerSelectionListener;
import app.ui.util.ViewUtils;
import au.com.dortelio.ui.temperaturedetails.TemperatureDetailActivity;

import com.google.android.gms.internal.ads.tb1;

import java.util.List;

public final class RoomListObserver extends ErrorStateObserver {
    // 0 fills the room spinner, any other value stores and binds the check list
    public final int typeId;

    public final TemperatureDetailActivity activity;

    /**
     * Both switch arms do the same thing; the typeId split happens only inside showRooms.
     */
    @Override
    public final void onUnknownError(Object data) {
        switch (typeId) {
            case 0:
                showRooms((List) data);
                return;
            default:
                showRooms((List) data);
                return;
        }
    }

    public final void showRooms(List rooms) {
        switch (typeId) {
            case 0:
                if (rooms != null) {
                    TemperatureDetailActivity temperatureDetailActivity2 = activity;
                    int i = TemperatureDetailActivity.defaultIndex;
                    ReportDetailsBinding binding2 = (ReportDetailsBinding) temperatureDetailActivity2.getBinding();
                    // The room spinner is the fourthView of the binding's spinnersBinding, cast to
                    // Spinner.
                    Spinner roomSpinner = (Spinner) binding2.spinnersBinding.fourthView;
                    tb1.f("reportListSpnRoom", roomSpinner);
                    // The spinner is filled with the room list, given -1 and a
                    // SpinnerSelectionListener built from the activity, the same list and 6.
                    ViewUtils.setupRoomSpinner(activity, roomSpinner, rooms, -1, new SpinnerSelectionListener(activity, rooms, 6));
                }
                return;
            default:
                // The parent handler runs before the null check, so it also sees a null list.
                super.onUnknownError(rooms);
                if (rooms != null) {
                    TemperatureDetailActivity temperatureDetailActivity = activity;
                    // The list is stored on the activity before bindAdapter, so checkList holds
                    // the same list the adapter is bound to.
                    temperatureDetailActivity.checkList = rooms;
                    TemperatureDetailActivity.bindAdapter(activity, rooms);
                }
                return;
        }
    }

    public RoomListObserver(TemperatureDetailActivity temperatureDetailActivity, int i) {
        super(temperatureDetailActivity);
        this.typeId = i;
        this.activity = temperatureDetailActivity;
    }
}
