/*
 * Builds an attendance table from two parallel columns: child rows on one side, Monday-to-Friday
 * attendance rows on the other, with per-day totals in the header. Construction inflates the
 * layout, checks each required child view and wraps them in a binding. Each scroll view is given
 * the other as its partner, and the day headers get long or short labels depending on whether the
 * tablet layout variant resolves. setDetails rebuilds both columns from report models, using
 * setAttendanceStatus to fill each day cell and to decide whether it counts toward that day's
 * total. setRooms fills the room spinner.
 */
package au.com.dortelio.ui.view.dailyinfoviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import databinding.AttendanceReportBinding;
import app.ui.binding.NappyHeaderBinding;
import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;

import text.StringUtils;

import java.util.List;

import views.ViewFinder;

public final class AttendanceReportView extends RelativeLayout {
    public AttendanceReportBinding binding;

    public AttendanceReportView(Context context) {
        super(context);
        init();
    }

    public AttendanceReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AttendanceReportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // Inflating with this as parent but without attaching gives the root layout params
        // generated by this layout; addView then attaches it.
        View rootView = LayoutInflater.from(getContext()).inflate(
                LayoutIds.view_attendance_report, this, false);
        addView(rootView);
        int id;
        // Each lookup stores its id before searching. When a view is missing, the break leaves id
        // naming that view and the code after the block reports it; the success path returns from
        // inside the block.
        missingId:
        {
            id = ViewIds.item_view_attendance_header_fri;
            CustomTextView fridayHeader = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
            if (fridayHeader == null) {
                break missingId;
            }
            id = ViewIds.item_view_attendance_header_fri_no;
            CustomTextView fridayCount = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
            if (fridayCount == null) {
                break missingId;
            }
            id = ViewIds.item_view_attendance_header_mon;
            CustomTextView mondayHeader = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
            if (mondayHeader == null) {
                break missingId;
            }
            id = ViewIds.item_view_attendance_header_mon_no;
            CustomTextView mondayCount = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
            if (mondayCount == null) {
                break missingId;
            }
            id = ViewIds.item_view_attendance_header_thu;
            CustomTextView thursdayHeader = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
            if (thursdayHeader == null) {
                break missingId;
            }
            id = ViewIds.item_view_attendance_header_thu_no;
            CustomTextView thursdayCount = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
            if (thursdayCount == null) {
                break missingId;
            }
            id = ViewIds.item_view_attendance_header_tue;
            CustomTextView tuesdayHeader = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
            if (tuesdayHeader == null) {
                break missingId;
            }
            id = ViewIds.item_view_attendance_header_tue_no;
            CustomTextView tuesdayCount = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
            if (tuesdayCount == null) {
                break missingId;
            }
            id = ViewIds.item_view_attendance_header_wed;
            CustomTextView wednesdayHeader = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
            if (wednesdayHeader == null) {
                break missingId;
            }
            id = ViewIds.item_view_attendance_header_wed_no;
            CustomTextView wednesdayCount = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
            if (wednesdayCount == null) {
                break missingId;
            }
            id = ViewIds.view_daily_cl_header;
            // The header container is only checked for presence and is not kept in the binding.
            if ((ConstraintLayout) ViewFinder.findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = ViewIds.view_daily_detail_ll_child;
            LinearLayout childLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (childLayout == null) {
                break missingId;
            }
            id = ViewIds.view_daily_detail_ll_info;
            LinearLayout infoLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (infoLayout == null) {
                break missingId;
            }
            id = ViewIds.view_daily_detail_spn_room;
            Spinner roomSpinner = (Spinner) ViewFinder.findChildViewById(id, rootView);
            if (roomSpinner == null) {
                break missingId;
            }
            id = ViewIds.view_daily_sv_child;
            DailyScrollView viewDailyDetailSvChild = (DailyScrollView) ViewFinder.findChildViewById(id, rootView);
            if (viewDailyDetailSvChild == null) {
                break missingId;
            }
            id = ViewIds.view_daily_sv_info;
            DailyScrollView viewDailyDetailSvInfo = (DailyScrollView) ViewFinder.findChildViewById(id, rootView);
            if (viewDailyDetailSvInfo == null) {
                break missingId;
            }
            binding = new AttendanceReportBinding((ConstraintLayout) rootView,
                    fridayHeader, fridayCount, mondayHeader, mondayCount, thursdayHeader,
                    thursdayCount, tuesdayHeader, tuesdayCount, wednesdayHeader, wednesdayCount,
                    childLayout, infoLayout, roomSpinner, viewDailyDetailSvChild,
                    viewDailyDetailSvInfo);
            // Each scroll view is handed the other as its related view, linking the child column
            // and the info column in both directions.
            binding.viewDailyDetailSvChild.setRelatedScrollView(binding.viewDailyDetailSvInfo);
            binding.viewDailyDetailSvInfo.setRelatedScrollView(binding.viewDailyDetailSvChild);

            // The layout_tablet id only exists in the tablet variant of the layout
            ConstraintLayout tabletRoot = (ConstraintLayout) LayoutInflater.from(getContext())
                    .inflate(LayoutIds.layout_tablet, null, false);
            // The layout_tablet resource is inflated on its own, without a parent, only to see
            // whether the resolved variant contains that id.
            boolean tabletLayout = ViewFinder.findChildViewById(ViewIds.layout_tablet, tabletRoot) != null;
            String mondayHeaderText = "Mon";
            String tuesdayHeaderText = "Tue";
            String wednesdayHeaderText = "Wed";
            String thursdayHeaderText = "Thu";
            String fridayHeaderText = "Fri";
            // The narrower layout uses single letters, so Tuesday and Thursday both read T.
            if (!tabletLayout) {
                mondayHeaderText = "M";
                tuesdayHeaderText = "T";
                wednesdayHeaderText = "W";
                thursdayHeaderText = "T";
                fridayHeaderText = "F";
            }

            binding.mondayHeader.setText(mondayHeaderText);
            binding.tuesdayHeader.setText(tuesdayHeaderText);
            binding.wednesdayHeader.setText(wednesdayHeaderText);
            binding.thursdayHeader.setText(thursdayHeaderText);
            binding.fridayHeader.setText(fridayHeaderText);
            return;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // Only a break out of the block reaches this point; the message carries the resource name
        // of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A null or empty room list leaves the spinner untouched rather than clearing it.
     */
    public final void setRooms(List<RoomModel> rooms, AdapterView.OnItemSelectedListener onItemSelected) {
        if (rooms != null && !rooms.isEmpty()) {
            ViewUtils.setupRoomSpinner(getContext(), binding.roomSpinner, rooms, -1, onItemSelected);
        }
    }

    /**
     * Rebuilds both columns from scratch, removing earlier rows first so repeated calls do not
     * stack. For each report, a child row and an attendance row are added in the same order,
     * keeping row i of one column beside row i of the other. An empty list leaves both columns
     * empty and all totals at #0. details must not be null, because the for-each dereferences it.
     */
    public final void setDetails(List<ReportModel> details) {
        binding.infoLayout.removeAllViews();
        binding.childLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int mondayTotal = 0;
        int tuesdayTotal = 0;
        int wednesdayTotal = 0;
        int thursdayTotal = 0;
        int fridayTotal = 0;
        for (ReportModel report : details) {
            NappyHeaderBinding childLayout = NappyHeaderBinding.inflateDailyChild(inflater);
            // Asterisks are stripped from the displayed name, so "A*B*" shows as "AB".
            childLayout.nameText.setText(StringUtils.replace(report.child, "*", ""));
            ViewUtils.loadImage(
                    getContext(), childLayout.avatarImage, report.childId, "children", false);

            // Each attendance row is inflated without a parent and is given its layout params
            // later, once the matching height is known.
            View root = inflater.inflate(LayoutIds.item_view_attendance_report, null, false);
            int id;
            // This uses the same missing-view pattern as init, but the throw sits inside the loop.
            // A missing view therefore aborts the whole call after earlier rows have already been
            // added.
            missingId:
            {
                id = ViewIds.item_view_attendance_imv_fri;
                CustomImageButton imvFri = (CustomImageButton) ViewFinder.findChildViewById(id, root);
                if (imvFri == null) {
                    break missingId;
                }
                id = ViewIds.item_view_attendance_imv_mon;
                CustomImageButton imvMon = (CustomImageButton) ViewFinder.findChildViewById(id, root);
                if (imvMon == null) {
                    break missingId;
                }
                id = ViewIds.item_view_attendance_imv_thu;
                CustomImageButton imvThu = (CustomImageButton) ViewFinder.findChildViewById(id, root);
                if (imvThu == null) {
                    break missingId;
                }
                id = ViewIds.item_view_attendance_imv_tue;
                CustomImageButton imvTue = (CustomImageButton) ViewFinder.findChildViewById(id, root);
                if (imvTue == null) {
                    break missingId;
                }
                id = ViewIds.item_view_attendance_imv_wed;
                CustomImageButton imvWed = (CustomImageButton) ViewFinder.findChildViewById(id, root);
                if (imvWed == null) {
                    break missingId;
                }
                id = ViewIds.item_view_attendance_tv_fri;
                CustomTextView tvFri = (CustomTextView) ViewFinder.findChildViewById(id, root);
                if (tvFri == null) {
                    break missingId;
                }
                id = ViewIds.item_view_attendance_tv_mon;
                CustomTextView tvMon = (CustomTextView) ViewFinder.findChildViewById(id, root);
                if (tvMon == null) {
                    break missingId;
                }
                id = ViewIds.item_view_attendance_tv_thu;
                CustomTextView tvThu = (CustomTextView) ViewFinder.findChildViewById(id, root);
                if (tvThu == null) {
                    break missingId;
                }
                id = ViewIds.item_view_attendance_tv_tue;
                CustomTextView tvTue = (CustomTextView) ViewFinder.findChildViewById(id, root);
                if (tvTue == null) {
                    break missingId;
                }
                id = ViewIds.item_view_attendance_tv_wed;
                CustomTextView tvWed = (CustomTextView) ViewFinder.findChildViewById(id, root);
                if (tvWed == null) {
                    break missingId;
                }
                ConstraintLayout row = (ConstraintLayout) root;

                // Entries 0 to 4 are read as the Monday-to-Friday statuses. The list needs at
                // least five entries, each a String, or the get or the cast throws.
                List<?> attendanceReport = report.attendanceReport;
                // A day is counted whenever its status string is non-empty, whichever icon it
                // gets.
                if (setAttendanceStatus(imvMon, tvMon, (String) attendanceReport.get(0))) {
                    mondayTotal++;
                }

                if (setAttendanceStatus(imvTue, tvTue, (String) attendanceReport.get(1))) {
                    tuesdayTotal++;
                }

                if (setAttendanceStatus(imvWed, tvWed, (String) attendanceReport.get(2))) {
                    wednesdayTotal++;
                }

                if (setAttendanceStatus(imvThu, tvThu, (String) attendanceReport.get(3))) {
                    thursdayTotal++;
                }

                if (setAttendanceStatus(imvFri, tvFri, (String) attendanceReport.get(4))) {
                    fridayTotal++;
                }

                View childRoot = childLayout.rootLayout;
                binding.childLayout.addView(childRoot);
                binding.infoLayout.addView(row);
                // Give the attendance row the same height as the matching child row
                childRoot.measure(0, 0);
                row.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, childRoot.getMeasuredHeight()));
                // Skips the throw after the labelled block, which only a break reaches.
                continue;
            }
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Totals are shown with a leading hash, so three counted days read #3.
        binding.mondayCount.setText(String.format("#%s", mondayTotal));
        binding.tuesdayCount.setText(String.format("#%s", tuesdayTotal));
        binding.wednesdayCount.setText(String.format("#%s", wednesdayTotal));
        binding.thursdayCount.setText(String.format("#%s", thursdayTotal));
        binding.fridayCount.setText(String.format("#%s", fridayTotal));
    }

    /**
     * Fills one day cell and returns whether that day counts. An empty status hides both the icon
     * and the text and returns false. Otherwise the status is split on spaces. The first token
     * picks the green icon when Boolean.parseBoolean accepts it ("true" in any case) and the cross
     * icon otherwise. A second token, if present, becomes the cell text. For example, "true AB"
     * shows the green icon and AB, while "false" shows the cross with the text left as inflated;
     * both return true. A null status throws at the length check.
     */
    public static boolean setAttendanceStatus(
            CustomImageButton attendanceStatusImageButton,
            CustomTextView attendanceStatusTextView,
            String attendanceStatus) {
        if (attendanceStatus.length() == 0) {
            attendanceStatusImageButton.setVisibility(View.INVISIBLE);
            attendanceStatusTextView.setVisibility(View.INVISIBLE);
            return false;
        }

        List<?> serviceInitials = StringUtils.split(attendanceStatus, new String[]{" "});
        attendanceStatusImageButton.setImageResource(
                Boolean.parseBoolean((String) serviceInitials.get(0)) ? Drawable2.ic_across_service_green
                        : Drawable2.ic_across_service_x);

        // Tokens beyond the second are ignored.
        if (serviceInitials.size() > 1) {
            attendanceStatusTextView.setText((CharSequence) serviceInitials.get(1));
        }
        return true;
    }
}
