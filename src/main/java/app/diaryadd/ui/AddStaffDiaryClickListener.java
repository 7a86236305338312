/*
 * One click handler class serves four views on the diary-entry form, and the kind given at
 * construction picks the action. The two time fields share one date-picker call. The media tile
 * launches the editor through the activity's launcher. The clear action empties the activity's
 * media list in place.
 */
package app.diaryadd.ui;

import android.view.View;
import android.widget.EditText;

import app.roster.NavigationHelper;
import app.ui.util.ViewUtils;

import au.com.dortelio.ui.staffcommunications.diaryadd.AddStaffDiaryActivity;

/**
 * Clicks on the new diary entry form, picked by kind: 0 the end time and 1 the start time (each
 * opens a date and time picker on the clicked field), 2 the media tile (opens the media editor
 * with the current media), 3 the clear button (removes the media).
 */
public final class AddStaffDiaryClickListener implements View.OnClickListener {
    public final AddStaffDiaryActivity activity;

    public final int kind;

    public AddStaffDiaryClickListener(AddStaffDiaryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                // The clicked view is cast to EditText, so kinds 0 and 1 must be attached to edit
                // text fields. Which field is filled follows from the view passed in, not from the
                // kind.
                ViewUtils.showDatePicker(activity, (EditText) view, null, null, false, true, false, null, "yyyy-MM-dd HH:mm");
                break;
            case 2:
                // The result returns through activity.mediaPickerLauncher, and the current
                // mediaList is passed along with it.
                NavigationHelper.openEditMedia(activity, activity.mediaPickerLauncher, true, activity.mediaList);
                break;
            // Kind 3 and any kind not listed above land here and clear the media.
            default:
                // The list is cleared in place, so everything holding the same list object sees it
                // empty. The preview is then redrawn from it.
                activity.mediaList.clear();
                activity.updateMediaPreview();
                break;
        }
    }
}
