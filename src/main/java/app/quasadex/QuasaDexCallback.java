/*
 * Handles QuasaDexActivity view model results, with callbackType choosing how the data is read.
 * Type 0 fills the child spinner and preselects the activity's chosen child. Any other type shows
 * an optional error code and then closes the activity. Each branch hands the data to
 * ErrorStateObserver first.
 */
package app.quasadex;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.quasadex.QuasaDexActivity;

import com.google.android.gms.internal.ads.tb1;

import app.norrotia.ChildSpnAdapter;
import app.resources2.LayoutIds;
import app.ui.base.ErrorStateObserver;
import app.ui.binding.ActivityQuasaDexBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class QuasaDexCallback extends ErrorStateObserver {
    public final QuasaDexActivity activity;
    public final int callbackType;

    public QuasaDexCallback(final QuasaDexActivity activity, int callbackType) {
        super(activity);
        this.callbackType = callbackType;
        this.activity = activity;
    }

    @Override
    public final void onUnknownError(Object data) {
        switch (callbackType) {
            case 0:
                List<UserModel> list = (List<UserModel>) data;
                super.onUnknownError(list);
                int layout = LayoutIds.item_spn_daily;
                // A null list becomes an empty one, so the spinner still gets an adapter and
                // simply shows no children.
                if (list == null)
                    list = new ArrayList<>();
                final ChildSpnAdapter adapter =
                        new ChildSpnAdapter(layout, activity, list);
                ((ActivityQuasaDexBinding) activity.getBinding()).notAttendanceSpnChild.setAdapter(adapter);
                String childId = activity.selectedChildId;

                // Preselects the first user whose id equals selectedChildId; index counts iterated
                // items, so the third user gives position 2. With no match, the spinner keeps its
                // default selection.
                if (!(childId == null || childId.length() == 0) && list != null && !list.isEmpty()) {
                    Iterator<UserModel> iterator = list.iterator();

                    for (int index = 0; iterator.hasNext(); ++index) {
                        UserModel item = iterator.next();
                        if (tb1.a(item.id, childId)) {
                            ((ActivityQuasaDexBinding) activity.getBinding()).notAttendanceSpnChild.setSelection(index);
                            break;
                        }
                    }
                }
                break;
            default:
                Integer errorCode = (Integer) data;
                super.onUnknownError(errorCode);
                // The activity finishes whether or not an error code came with the result.
                if (errorCode != null) {
                    activity.showErrorCode(errorCode.intValue());
                }
                activity.finish();
                break;
        }

    }
}
