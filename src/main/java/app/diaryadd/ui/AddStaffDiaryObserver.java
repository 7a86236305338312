/*
 * Observer for the diary-entry screen that does its real work in onUnknownError, after the base
 * class has handled the data. Kind 0 stores a staff list on the activity. Every other kind marks
 * the screen successful and closes it.
 */
package app.diaryadd.ui;

import java.util.List;

import app.ui.base.ErrorStateObserver;

import au.com.dortelio.ui.staffcommunications.diaryadd.AddStaffDiaryActivity;

/**
 * Observes the new diary entry screen, picked by kind: 0 its state, whose data is the staff that
 * can be tagged; 1 its events, where data means the entry was saved and the screen closes with
 * RESULT_OK.
 */
public final class AddStaffDiaryObserver extends ErrorStateObserver {
    public final AddStaffDiaryActivity activity;

    public final int kind;

    public AddStaffDiaryObserver(AddStaffDiaryActivity activity, int kind) {
        super(activity);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onUnknownError(Object data) {
        // The base handling runs first, for both kinds.
        super.onUnknownError(data);
        if (kind == 0) {
            // Data that is not a List leaves selectedStaff as it was. The raw cast does not check
            // the element type.
            if (data instanceof List) {
                activity.selectedStaff = (List) data;
            }
            return;
        }
        // -1 is Activity.RESULT_OK.
        activity.setResult(-1);
        // setResult comes before finish, so the calling screen receives the result code.
        activity.finish();
    }
}
