/*
 * Receives list results for the report screen and applies them by kind. Kind 0 treats the list as
 * rooms and fills the room spinner; any other kind builds a new report adapter for the details
 * list. Results arrive through onUnknownError, which hands each value to applyList.
 */
package app.lanreza;

import android.widget.Spinner;

import androidx.appcompat.widget.v1_2;

import app.ui.base.ErrorStateObserver;
import app.ui.binding.ReportDetailsBinding;
import app.ui.util.ViewUtils;
import au.com.dortelio.ui.bottlesdetail.LanreZaActivity;

import java.util.List;

public final class LanreZaListObserver extends ErrorStateObserver {
    // 0 handles the room list, any other value the bottle details list
    public final int kind;
    public final LanreZaActivity activity;

    public LanreZaListObserver(LanreZaActivity lanreZaActivity, int kind) {
        super(lanreZaActivity);
        this.kind = kind;
        this.activity = lanreZaActivity;
    }

    public final void applyList(List list) {
        int n = this.kind;
        LanreZaActivity lanreZaActivity = this.activity;
        switch (n) {
            case 0: {
                // A null room list is the only case that closes the screen; an empty list still
                // fills the spinner.
                if (list == null) {
                    lanreZaActivity.hideLoading();
                    lanreZaActivity.finish();
                    return;
                }
                lanreZaActivity.rooms = list;
                Spinner spinner = (Spinner) ((ReportDetailsBinding) lanreZaActivity.getBinding()).spinnersBinding.fourthView;
                List rooms = lanreZaActivity.rooms;
                ViewUtils.setupRoomSpinner(lanreZaActivity, spinner, rooms, -1, new v1_2(2, lanreZaActivity));
                return;
            }
            default:
                // Calling super runs the base handling without re-entering this class's override,
                // which would loop back into applyList.
                super.onUnknownError(list);
                // A null list keeps whatever adapter the recycler view already has; a non-null
                // one, even an empty one, replaces it.
                if (list != null) {
                    lanreZaActivity.binding2 = new DetailsAdapter(lanreZaActivity, list);
                    DetailsAdapter adapter = lanreZaActivity.binding2;
                    ((ReportDetailsBinding) lanreZaActivity.getBinding()).reportRecyclerView.setAdapter(adapter);
                }
                return;
        }
    }

    @Override
    public final void onUnknownError(Object object) {
        // Both kinds take the same path, and applyList does the branching.
        switch (this.kind) {
            case 0:
                this.applyList((List) object);
                return;
            default:
                this.applyList((List) object);
                return;
        }
    }
}
