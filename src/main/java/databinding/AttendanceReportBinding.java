/*
 * Gives the attendance report view typed access to its weekday header and count labels, the two
 * row containers, the room spinner and the pair of DailyScrollViews. Every view comes in through
 * the constructor already found and is stored in a final field. getView returns the
 * ConstraintLayout root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.dailyinfoviews.DailyScrollView;

/**
 * Views of the view_attendance_report layout: the week's day headers with their counts, the
 * child and info columns in their linked scroll views, and the room spinner.
 */
public final class AttendanceReportBinding implements ViewProvider {
    public final ConstraintLayout root;

    /**
     * Headers and counts come in one pair per weekday, Monday to Friday only; there is no Saturday
     * or Sunday pair.
     */
    public final CustomTextView fridayHeader;

    public final CustomTextView fridayCount;

    public final CustomTextView mondayHeader;

    public final CustomTextView mondayCount;

    public final CustomTextView thursdayHeader;

    public final CustomTextView thursdayCount;

    public final CustomTextView tuesdayHeader;

    public final CustomTextView tuesdayCount;

    public final CustomTextView wednesdayHeader;

    public final CustomTextView wednesdayCount;

    public final LinearLayout childLayout;

    public final LinearLayout infoLayout;

    public final Spinner roomSpinner;

    /**
     * The binding only stores the two scroll views; it sets up no link between their scroll
     * positions.
     */
    public final DailyScrollView viewDailyDetailSvChild;

    public final DailyScrollView viewDailyDetailSvInfo;

    /**
     * Parameters follow alphabetical day order (Friday, Monday, Thursday, Tuesday, Wednesday),
     * each header followed by its count. Ten CustomTextView slots in a row mean a swapped pair
     * still compiles, so match arguments by name rather than by weekday order.
     */
    public AttendanceReportBinding(ConstraintLayout root, CustomTextView fridayHeader, CustomTextView fridayCount,
            CustomTextView mondayHeader, CustomTextView mondayCount, CustomTextView thursdayHeader,
            CustomTextView thursdayCount, CustomTextView tuesdayHeader, CustomTextView tuesdayCount,
            CustomTextView wednesdayHeader, CustomTextView wednesdayCount, LinearLayout childLayout,
            LinearLayout infoLayout, Spinner roomSpinner, DailyScrollView viewDailyDetailSvChild,
            DailyScrollView viewDailyDetailSvInfo) {
        this.root = root;
        this.fridayHeader = fridayHeader;
        this.fridayCount = fridayCount;
        this.mondayHeader = mondayHeader;
        this.mondayCount = mondayCount;
        this.thursdayHeader = thursdayHeader;
        this.thursdayCount = thursdayCount;
        this.tuesdayHeader = tuesdayHeader;
        this.tuesdayCount = tuesdayCount;
        this.wednesdayHeader = wednesdayHeader;
        this.wednesdayCount = wednesdayCount;
        this.childLayout = childLayout;
        this.infoLayout = infoLayout;
        this.roomSpinner = roomSpinner;
        this.viewDailyDetailSvChild = viewDailyDetailSvChild;
        this.viewDailyDetailSvInfo = viewDailyDetailSvInfo;
    }

    /**
     * Returns the ConstraintLayout root given to the constructor.
     */
    @Override
    public View getView() {
        return root;
    }
}
