/*
 * Turns a list of ReportModel attendance days into list rows. onCreateViewHolder inflates each
 * row, looks up every required child through requireView, bundles them into a MenuItemBinding and
 * wraps that in an UpcomingDaysViewHolder. onBindViewHolder fills the date, room, note, session
 * and attendance colour, then branches on attendanceType. The upcoming mode only marks absent days
 * as selected, while other modes show sign-in and sign-out times and a signature confirmation. The
 * activity passed in also receives item events and resolves the strings and colours.
 */
package app.attendance.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import compat.ColorResolver;
import app.resources2.ColorIds;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import app.ui.base.BaseAdapter;
import app.ui.binding.MenuItemBinding;
import inflation.InflaterProvider;
import views.ViewFinder;
import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesActivity;
import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class UpcomingDaysAdapter extends BaseAdapter {
    public final SimpleDateFormat dayFormat;
    public final SimpleDateFormat isoDateFormat;
    public final String attendanceType;
    public ReportModel report;
    public final BaseActivity activity;
    public UpcomingDaysAdapter(ChildrenAttendancesActivity act, String attendanceType, List<ReportModel> reportData) {
        super();
        this.activity = act;
        setItems(reportData);
        this.attendanceType = attendanceType;
        itemListener = act;
        // Parsed dates are re-rendered with the full weekday name, short month, day and four-digit
        // year; Locale.US keeps the day and month names in English whatever the device locale.
        dayFormat = new SimpleDateFormat("EEEE, MMM  dd, yyyy", Locale.US);
        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Safe only because onCreateViewHolder produces nothing but UpcomingDaysViewHolder; items
        // must hold ReportModel entries.
        UpcomingDaysViewHolder vh = (UpcomingDaysViewHolder) holder;
        ReportModel report = (ReportModel) items.get(position);
        vh.roomView.setText(report.room);
        // attendanceDate is expected as yyyy-MM-dd; on a ParseException the exception is swallowed
        // and the date view is not updated.
        try {
            Date date = isoDateFormat.parse(report.attendanceDate);
            vh.dateView.setText(dayFormat.format(date));
        } catch (ParseException ignored) {}
        // For an isNorroTia day the note shows the casual-booking label on its own background in
        // white, and the day's comments are not shown.
        if (report.isNorroTia) {
            vh.noteView.setVisibility(View.VISIBLE);
            vh.noteView.setText(app.resources2.StringResources.casual_booking);
            vh.noteView.setBackgroundResource(app.resources2.Drawable2.bg_upcoming_casual);
            vh.noteView.setTextColor(ColorResolver.getColor(activity, app.resources2.ColorIds.white));
        } else {
            // Background and text colour are reset explicitly because a recycled row may still
            // carry the casual styling from an earlier binding.
            vh.noteView.setBackground(null);
            vh.noteView.setTextColor(ColorResolver.getColor(activity, app.resources2.ColorIds.item_list_content));
            // comments must be non-null; an empty string hides the note entirely.
            if (report.comments.length() == 0)
                vh.noteView.setVisibility(View.GONE);
            else {
                vh.noteView.setVisibility(View.VISIBLE);
                vh.noteView.setText(report.comments);
            }
        }
        // sessionOfCare must be non-null; a non-empty value is shown after the localized session
        // label and a colon.
        if (report.sessionOfCare.length() == 0)
            vh.sessionView.setVisibility(View.GONE);
        else {
            vh.sessionView.setVisibility(View.VISIBLE);
            vh.sessionView.setText(activity.getString(app.resources2.StringResources.session) + ": " + report.sessionOfCare);
        }
        // Recycled rows are cleared here: the signature container is emptied and the in, out and
        // signature views are hidden before the mode branches below show what they need.
        vh.signatureLayout.removeAllViews();
        vh.inView.setVisibility(View.GONE);
        vh.outView.setVisibility(View.GONE);
        vh.signatureView.setVisibility(View.GONE);
        // A colour resource id is used as the background resource, green when attending and red
        // otherwise.
        int tick = report.isAttending ? app.resources2.ColorIds.attendance_history_green : ColorIds.red;
        vh.attendanceView.setBackgroundResource(tick);
        String upcomingText = activity.getString(app.resources2.StringResources.upcoming_attendance);
        // The mode is picked by comparing attendanceType with localized strings. Any value that is
        // not the upcoming text, including null, takes the else branch, so the signature check
        // below runs even when it matches neither string.
        if (Objects.equals(attendanceType, upcomingText))
            vh.frontView.setSelected(!report.isAttending);
        else {
            String previousText = activity.getString(app.resources2.StringResources.previous_attendance);
            if (Objects.equals(attendanceType, previousText)) {
                // Attending days show times as HH:mm, with "-" for a missing sign-in or sign-out.
                // Absent days use INVISIBLE rather than GONE, so the columns keep their space.
                if (report.isAttending) {
                    String in = "-", out = "-";
                    if (report.signIn != null)
                        in = ViewFinder.formatDate(report.signIn, "HH:mm");
                    if (report.signOut != null)
                        out = ViewFinder.formatDate(report.signOut, "HH:mm");
                    vh.inView.setText(in);
                    vh.outView.setText(out);
                    vh.inView.setVisibility(View.VISIBLE);
                    vh.outView.setVisibility(View.VISIBLE);
                } else {
                    vh.inView.setVisibility(View.INVISIBLE);
                    vh.outView.setVisibility(View.INVISIBLE);
                }
            }
            // The prompt appears when the sign-in signature is empty, or when an attending day
            // lacks a sign-out signature. Example: an attending day with a sign-in signature and
            // an empty sign-out signature shows it, while an absent day with a sign-in signature
            // hides it whatever signatureOut holds.
            if ((report.signatureIn.length() == 0) || (report.isAttending && report.signatureOut.length() == 0)) {
                vh.signatureView.setVisibility(View.VISIBLE);
                // Only a selected report gets the confirmation content. The holder's binding root
                // is detached by clearing its current parent, since a view that still has a parent
                // cannot be added elsewhere, and is then placed in the signature container. Its
                // checkbox text depends on attendance, and its click target gets a
                // ReportItemClickListener bound to this report and position.
                if (report.selected) {
                    LinearLayout parent = (LinearLayout) vh.binding.getLinearRoot().getParent();
                    if (parent != null)
                        parent.removeAllViews();
                    vh.signatureLayout.addView(vh.binding.getLinearRoot());
                    ((CustomCheckbox) vh.binding.tertiary).setText(report.isAttending ? app.resources2.StringResources.i_confirm_my_child_was_on_in_that_day : app.resources2.StringResources.i_confirm_my_child_absent);
                    ((CustomClickTextView) vh.binding.secondary).setOnClickListener(new ReportItemClickListener(this, report, vh, position));
                }
            } else vh.signatureView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View root = InflaterProvider.getInflater("parent", parent).inflate(LayoutIds.item_upcoming_days, parent, false);
        CustomClickTextView deleteButton = (CustomClickTextView) requireView(root, ViewIds.item_notification_btn_delete);
        LinearLayout signatureLayout = (LinearLayout) requireView(root, ViewIds.item_upcoming_days_ll_signature);
        CustomClickTextView dateView = (CustomClickTextView) requireView(root, ViewIds.item_upcoming_days_tv_date);
        CustomClickTextView noteView = (CustomClickTextView) requireView(root, ViewIds.item_upcoming_days_tv_note);
        CustomClickTextView roomView = (CustomClickTextView) requireView(root, ViewIds.item_upcoming_days_tv_room);
        CustomClickTextView sessionView = (CustomClickTextView) requireView(root, ViewIds.item_upcoming_days_tv_session);
        CustomClickTextView signatureView = (CustomClickTextView) requireView(root, ViewIds.item_upcoming_days_tv_signature);
        View attendanceView = requireView(root, ViewIds.item_upcoming_days_v_attendance);
        LinearLayout noteLayout = (LinearLayout) requireView(root, ViewIds.item_upcoming_ll_note);
        LinearLayout backView = (LinearLayout) requireView(root, ViewIds.item_upcoming_view_back);
        ConstraintLayout frontView = (ConstraintLayout) requireView(root, ViewIds.item_upcoming_view_front);
        LinearLayout inOutLayout = (LinearLayout) requireView(root, ViewIds.tem_upcoming_days_ll_in_out);
        CustomClickTextView inView = (CustomClickTextView) requireView(root, ViewIds.tem_upcoming_days_tv_in);
        CustomClickTextView outView = (CustomClickTextView) requireView(root, ViewIds.tem_upcoming_days_tv_out);
        // The inflated root must be a FrameLayout for this cast to succeed.
        MenuItemBinding binding = new MenuItemBinding((FrameLayout) root, deleteButton, signatureLayout, dateView, noteView,
                roomView, sessionView, signatureView, attendanceView, noteLayout, backView, frontView, inOutLayout,
                inView, outView);
        return new UpcomingDaysViewHolder(this, binding);
    }

    // Looks up a child of the inflated row and fails with the resource name when it is absent.
    private static View requireView(View root, int id) {
        View child = ViewFinder.findChildViewById(id, root);
        if (child == null) {
            // getResourceName turns the numeric id into a readable name for the failure message.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }
}
