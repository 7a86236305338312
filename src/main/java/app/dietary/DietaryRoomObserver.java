/*
 * Routes a list delivered to the dietary screen's observer into one of two paths chosen by mode.
 * In mode 0 the list becomes the activity's room items and fills the room spinner. In any other
 * mode it becomes the activity's selected items and starts a form-list request through the
 * activity's view model, whose results go to a DietarySecondaryCollector. onUnknownError is the
 * entry point and passes every value on to handleList.
 */
package app.dietary;

import android.widget.Spinner;

import androidx.appcompat.widget.v1_2;

import session.UserSession;
import app.ui.base.ErrorStateObserver;
import app.ui.binding.ListWithHeaderBinding;
import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;

import au.com.dortelio.ui.dietaryrequirement.DietaryActivity;
import au.com.dortelio.ui.dietaryrequirement.DietaryViewModel;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import java.util.List;

public final class DietaryRoomObserver extends ErrorStateObserver {

    // 0 handles the room list, any other value handles the dietary list.
    public final int mode;
    public final DietaryActivity activity;

    public DietaryRoomObserver(DietaryActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onUnknownError(Object value) {
        switch (mode) {
            case 0:
                handleList((List) value);
                return;
            default:
                handleList((List) value);
                return;
        }
    }

    public final void handleList(List rooms) {
        int mode = this.mode;
        DietaryActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Only the mode 0 path passes the list to the base observer's handler.
                super.onUnknownError(rooms);
                // A null list leaves the activity's items and the spinner unchanged.
                if (rooms != null) {
                    activity.items = rooms;
                    Spinner spinner = (Spinner) ((ListWithHeaderBinding) activity.getBinding()).contentBinding.fourthView;
                    tb1.f("reportListSpnRoom", spinner);
                    List roomList = activity.items;
                    if (roomList == null) {
                        tb1.D("rooms");
                        throw null;
                    }
                    // The spinner is built from activity.items, which was set just above, so it
                    // shows the rooms that just arrived.
                    ViewUtils.setupRoomSpinner(activity, spinner, roomList, -1, new v1_2(3, activity));
                }
                return;
            default:
                // A null list changes nothing and starts no request.
                if (rooms != null) {
                    activity.selectedItems = rooms;
                    DietaryViewModel viewModel = (DietaryViewModel) activity.viewModel$delegate.getValue();
                    UserSession session = ThemeDefaults.DEFAULT_STYLE;
                    // Centre, user and token are read from UserSession at the moment the list
                    // arrives, so the request uses the session current at that time.
                    String centreId = UserSession.getCentreId();
                    String userId = UserSession.getUserId();
                    String token = UserSession.getToken();
                    j3_2.u(j3_2.w(viewModel.repository.fetchFormList(centreId, userId, token, true), new DietarySecondaryCollector(viewModel, null)), com.bumptech.glide.e_2.G(viewModel));
                }
                return;
        }
    }
}
