/*
 * Click handler for ParentDetailsActivity. Type 0 opens a date picker on the clicked field that
 * writes dates as yyyy-MM-dd, matching how the details callback fills the birth date. Any other
 * type starts the photo capture flow through the activity's launcher and selected-files list.
 */
package app.parentdetails.collect;

import android.view.View;
import android.widget.EditText;

import au.com.dortelio.ui.parentdetails.ParentDetailsActivity;

import java.util.Date;

import app.roster.NavigationHelper;
import app.ui.util.ViewUtils;

public final class ParentDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final ParentDetailsActivity activity;

    public ParentDetailsClickListener(ParentDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                int DEFAULT_REQUEST_CODE3 = ParentDetailsActivity.defaultRequestCode;
                // The clicked view must be an EditText, because the picker writes the chosen date
                // into it.
                ViewUtils.showDatePicker(this.activity, (EditText)v, null, new Date(), true, false, false, null, "yyyy-MM-dd");
                break;

            default:
                int DEFAULT_REQUEST_CODE2 = ParentDetailsActivity.defaultRequestCode;
                NavigationHelper.openCameraWithDefaults(this.activity, this.activity.photoPickerLauncher, this.activity.selectedFiles, false, true, false, 192);
                break;
        }
    }
}
