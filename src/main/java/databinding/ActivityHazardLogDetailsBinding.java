/*
 * Gathers the hazard log detail screen's views into one object whose fields never change. It holds
 * label views for date, log date, media, priority, progress notes and solution, and value views
 * for date, description, location, log date, priority, solution and title. It also holds a
 * progress-notes editor, an avatar strip, a media view, a status radio group with open,
 * in-progress and resolve buttons, and the submit button. It does no lookups itself: the
 * constructor stores views already found, and getView returns the root LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.MediaView;

/**
 * Views of the activity_hazard_log_details layout.
 */
public final class ActivityHazardLogDetailsBinding implements ViewProvider {
    public final LinearLayout root;

    public final CustomClickTextView hazardBtnSubmit;

    public final CustomEditText hazardDetailEdtProgressNotes;

    public final HorizontalScrollView hazardDetailHvAvatars;

    public final CustomTextView hazardDetailLbDate;

    public final CustomTextView hazardDetailLbLogDate;

    public final CustomTextView hazardDetailLbMedia;

    public final CustomTextView hazardDetailLbPriority;

    public final CustomTextView hazardDetailLbProgressNotes;

    public final CustomTextView hazardDetailLbSolution;

    public final LinearLayout hazardDetailLlAvatars;

    public final MediaView hazardDetailMvMedia;

    public final CustomTextView hazardDetailTvDate;

    public final CustomTextView hazardDetailTvDescription;

    public final CustomTextView hazardDetailTvLocation;

    public final CustomTextView hazardDetailTvLogDate;

    public final CustomTextView hazardDetailTvPriority;

    public final CustomTextView hazardDetailTvSolution;

    public final CustomTextView hazardDetailTvTitle;

    public final RadioButton hazardRbStatusInProgress;

    public final RadioButton hazardRbStatusOpen;

    public final RadioButton hazardRbStatusResolve;

    /**
     * Held next to its three status buttons, so callers can read the checked id from the group or
     * set one button directly.
     */
    public final RadioGroup hazardRgStatus;

    /**
     * Parameters run in alphabetical order of field name, not screen order: hazardBtnSubmit first,
     * then the hazardDetail views, then the three hazardRbStatus buttons and hazardRgStatus last.
     * Thirteen of them are CustomTextView, so two of those passed in swapped order still compile
     * and the mistake only shows on screen; match arguments by name.
     */
    public ActivityHazardLogDetailsBinding(LinearLayout root, CustomClickTextView hazardBtnSubmit, CustomEditText hazardDetailEdtProgressNotes, HorizontalScrollView hazardDetailHvAvatars, CustomTextView hazardDetailLbDate, CustomTextView hazardDetailLbLogDate, CustomTextView hazardDetailLbMedia, CustomTextView hazardDetailLbPriority, CustomTextView hazardDetailLbProgressNotes, CustomTextView hazardDetailLbSolution, LinearLayout hazardDetailLlAvatars, MediaView hazardDetailMvMedia, CustomTextView hazardDetailTvDate, CustomTextView hazardDetailTvDescription, CustomTextView hazardDetailTvLocation, CustomTextView hazardDetailTvLogDate, CustomTextView hazardDetailTvPriority, CustomTextView hazardDetailTvSolution, CustomTextView hazardDetailTvTitle, RadioButton hazardRbStatusInProgress, RadioButton hazardRbStatusOpen, RadioButton hazardRbStatusResolve, RadioGroup hazardRgStatus) {
        this.root = root;
        this.hazardBtnSubmit = hazardBtnSubmit;
        this.hazardDetailEdtProgressNotes = hazardDetailEdtProgressNotes;
        this.hazardDetailHvAvatars = hazardDetailHvAvatars;
        this.hazardDetailLbDate = hazardDetailLbDate;
        this.hazardDetailLbLogDate = hazardDetailLbLogDate;
        this.hazardDetailLbMedia = hazardDetailLbMedia;
        this.hazardDetailLbPriority = hazardDetailLbPriority;
        this.hazardDetailLbProgressNotes = hazardDetailLbProgressNotes;
        this.hazardDetailLbSolution = hazardDetailLbSolution;
        this.hazardDetailLlAvatars = hazardDetailLlAvatars;
        this.hazardDetailMvMedia = hazardDetailMvMedia;
        this.hazardDetailTvDate = hazardDetailTvDate;
        this.hazardDetailTvDescription = hazardDetailTvDescription;
        this.hazardDetailTvLocation = hazardDetailTvLocation;
        this.hazardDetailTvLogDate = hazardDetailTvLogDate;
        this.hazardDetailTvPriority = hazardDetailTvPriority;
        this.hazardDetailTvSolution = hazardDetailTvSolution;
        this.hazardDetailTvTitle = hazardDetailTvTitle;
        this.hazardRbStatusInProgress = hazardRbStatusInProgress;
        this.hazardRbStatusOpen = hazardRbStatusOpen;
        this.hazardRbStatusResolve = hazardRbStatusResolve;
        this.hazardRgStatus = hazardRgStatus;
    }

    /**
     * Returns the root LinearLayout stored by the constructor.
     */
    @Override
    public View getView() {
        return root;
    }
}
