/*
 * Turns a list of per-child attendance reports into RecyclerView rows, and gives the first letter
 * of each child's name as the scroll section title. onCreateViewHolder inflates the item layout
 * and looks up every required child view. It wraps them in an ActionPanelBinding and an
 * AttendanceViewHolder, and fails with the missing view's resource name if any view is absent.
 * onBindViewHolder reads one ReportModel and its attendance entries, then decides which tags,
 * buttons, notes and sign-in/out lines are shown and how the row is coloured. Taps reach the item
 * listener, which the constructor sets to the attendances fragment.
 */
package app.attendance;

import android.view.ViewGroup;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ColorIds;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.base.BaseAdapter;
import app.ui.binding.ActionPanelBinding;
import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.AttendanceModel;
import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.report.attendances.AttendancesFragment;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import collections.ListUtils;

import compat.ColorHolder;
import compat.ColorResolver;
import com.google.android.gms.internal.ads.tb1;

import scrolling.SectionIndexer;

import text.StringUtils;
import text.TextChecks;

import views.ViewFinder;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Every item is cast to ReportModel in both the section lookup and the bind, so the list handed to
 * the constructor must hold only ReportModel objects.
 */
public final class AttendanceAdapter extends BaseAdapter implements SectionIndexer {
    public final Context context;
    public final boolean editable;

    /**
     * The context is kept for inflating, image loading and string and colour lookups, so it must
     * outlive the adapter's rows.
     */
    public AttendanceAdapter(BaseActivity baseActivity, AttendancesFragment attendancesFragment, List list, boolean z) {
        this.context = baseActivity;
        this.editable = z;
        setItems(list);
        this.itemListener = attendancesFragment;
    }


    @Override
    public final Character getSectionTitle(int i) {
        Object obj = this.items.get(i);
        tb1.f("get(...)", obj);
        // Returns the first character of the child's name, so each item needs a non-empty child
        // name or charAt(0) throws.
        return ((ReportModel) obj).child.charAt(0);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        boolean z;
        int colorRes;
        String string2;
        AttendanceViewHolder attendanceViewHolder = (AttendanceViewHolder) viewHolder;
        Object obj = this.items.get(i);
        tb1.f("get(...)", obj);
        ReportModel reportModel = (ReportModel) obj;
        String str = reportModel.child;
        String str2 = reportModel.sessionOfCare;
        // A session of care is added in parentheses when present, e.g. child "X" with session "AM"
        // gives "X (AM)". An empty session leaves just the name.
        if (str2.length() > 0) {
            str = str + " (" + str2 + ')';
        }
        CustomClickTextView customClickTextView = attendanceViewHolder.nameText;
        customClickTextView.setText(str);
        CustomClickTextView customClickTextView2 = attendanceViewHolder.quasaDexButton;
        CustomClickTextView customClickTextView3 = attendanceViewHolder.newEntryButton;
        // The new-entry button is hidden on every bind because recycled rows keep the previous
        // row's state. Only the signed-in/out branch below can show it again.
        customClickTextView3.setVisibility(8);
        // Loads the avatar by child id from the "children" image group.
        ViewUtils.loadImage(this.context, attendanceViewHolder.avatar, reportModel.childId, "children", false);
        CustomClickTextView customClickTextView4 = attendanceViewHolder.norroTiaTag;
        customClickTextView4.setVisibility(reportModel.isNorroTia ? 0 : 8);
        CustomTextView customTextView = attendanceViewHolder.pendingText;
        customTextView.setVisibility(reportModel.pending ? 0 : 8);
        // The visibility of the not-attending and new-entry buttons depends only on the last
        // attendance entry of the report.
        AttendanceModel attendanceModel = (AttendanceModel) ListUtils.last(reportModel.attendances);
        // Once the last entry names a sign-in or sign-out person, the not-attending button hides.
        // New entry shows only after a sign-out, so an entry that is signed in but not out keeps
        // both buttons hidden.
        if (attendanceModel.signInPersonId.length() > 0 || attendanceModel.signOutPersonId.length() > 0) {
            customClickTextView2.setVisibility(8);
            customClickTextView3.setVisibility(attendanceModel.signOutPersonId.length() == 0 ? 8 : 0);
        } else {
            // When nobody is recorded on the last entry, the not-attending button shows only if
            // that entry is the report's sole one.
            customClickTextView2.setVisibility(reportModel.attendances.size() == 1 ? 0 : 8);
        }
        CustomTextView customTextView2 = attendanceViewHolder.noteText;
        // The note is the comments joined with newlines, followed by the handover text.
        String q = StringUtils.builderOf(StringUtils.concat(reportModel.comments, "\n")).append(reportModel.handover).toString();
        // skips leading and trailing characters up to ' ' to find out whether the note is blank
        int length = q.length() - 1;
        boolean z2 = false;
        int i4 = 0;
        // The index i4 moves forward from the start until z2 flips at the first non-blank
        // character. After that, length moves back from the end and the loop stops at the last
        // non-blank character.
        while (i4 <= length) {
            if (tb1.i(q.charAt(!z2 ? i4 : length), 32) <= 0) {
                z = true;
            } else {
                z = false;
            }
            if (!z2) {
                if (!z) {
                    z2 = true;
                } else {
                    i4++;
                }
            } else if (!z) {
                break;
            } else {
                length--;
            }
        }
        // An empty trimmed range, e.g. comments and handover made only of spaces or newlines,
        // hides the note. Otherwise the full text q is shown.
        if (q.subSequence(i4, length + 1).toString().length() == 0) {
            customTextView2.setVisibility(8);
        } else {
            customTextView2.setText(q);
            customTextView2.setVisibility(0);
        }
        boolean z3 = reportModel.isAttending;
        View view = attendanceViewHolder.indicator;
        // The status strip appears only for attending reports. Status 0 is orange, 1 accent, 2
        // blue, and any other value the primary colour.
        if (z3) {
            switch (reportModel.status) {
                case 0:
                    colorRes = ColorIds.orange;
                    break;
                case 1:
                    colorRes = ColorIds.colorAccent;
                    break;
                case 2:
                    colorRes = ColorIds.blue;
                    break;
                default:
                    colorRes = ColorIds.colorPrimary;
                    break;
            }
            view.setBackgroundResource(colorRes);
            view.setVisibility(0);
        } else {
            view.setVisibility(8);
        }
        String str3 = "";
        String str5 = str3;
        // Builds one line for each sign-in and each sign-out across all entries, in list order,
        // with a newline between lines. Times use a 12-hour clock with AM/PM.
        for (Iterator it = reportModel.attendances.iterator(); it.hasNext(); ) {
            AttendanceModel attendanceModel2 = (AttendanceModel) it.next();
            if (attendanceModel2.signInPersonId.length() > 0) {
                if (str5.length() > 0) {
                    str5 = str5.concat("\n");
                }
                // A sign-in on an entry not marked attending shows a bullet with the report's room
                // and comments instead of the signed-in-by text.
                if (attendanceModel2.isAttending) {
                    string2 = this.context.getString(StringResources.signed_in_by);
                    tb1.f("getString(...)", string2);
                    Object[] objArr = new Object[2];
                    objArr[0] = attendanceModel2.signInPerson;
                    Date date = attendanceModel2.signInTime;
                    // A missing sign-in time passes null as the second format argument.
                    objArr[1] = date != null ? ViewFinder.formatDate(date, "hh:mm a") : null;
                    string2 = StringUtils.format(objArr, 2, string2, "format(format, *args)");
                } else {
                    string2 = "• " + reportModel.room + " - " + reportModel.comments;
                }
                str5 = StringUtils.concat(str5, string2);
            }
            if (attendanceModel2.signOutPersonId.length() > 0) {
                if (str5.length() > 0) {
                    str5 = str5.concat("\n");
                }
                string2 = this.context.getString(StringResources.signed_out_by);
                tb1.f("getString(...)", string2);
                Object[] objArr2 = new Object[2];
                objArr2[0] = attendanceModel2.signOutPerson;
                Date date2 = attendanceModel2.signOutTime;
                objArr2[1] = date2 != null ? ViewFinder.formatDate(date2, "hh:mm a") : null;
                // Sign-out lines use the same two-argument format, with the person first and then
                // the time.
                str5 = StringUtils.concat(str5, StringUtils.format(objArr2, 2, string2, "format(format, *args)"));
            }
        }
        // The actions text is dropped when nothing was built, and also when the report is not
        // attending, even if lines exist.
        if (str5.length() <= 0 || !z3) {
            str5 = null;
        }
        CustomTextView customTextView3 = attendanceViewHolder.actionsText;
        if (str5 != null) {
            customTextView3.setText(str5);
            customTextView3.setVisibility(0);
        } else {
            customTextView3.setVisibility(8);
        }
        View view2 = attendanceViewHolder.changeRoomButton;
        View view3 = attendanceViewHolder.revertChangesButton;
        View view4 = attendanceViewHolder.reportLayout;
        View view5 = attendanceViewHolder.frontLayout;
        // An attending row shows change room and hides revert. Its background is the checked
        // colour when selected, or white otherwise. The early return keeps the non-attending
        // styling below from running.
        if (z3) {
            view2.setVisibility(0);
            view3.setVisibility(8);
            view5.setSelected(false);
            int i5 = (reportModel.selected ? ColorIds.colorAttendanceChecked : ColorIds.white);
            Object shared = ColorHolder.shared;
            view4.setBackgroundColor(ColorResolver.getColor(this.context, i5));
            customClickTextView.setTextColor(ColorResolver.getColor(this.context, ColorIds.colorPrimary));
            customTextView2.setTextColor(ColorResolver.getColor(this.context, ColorIds.item_list_content));
            return;
        }
        SharedPreferences sharedPreferences = ViewUtils.prefs;
        // A missing preferences object or a missing key falls back to the empty string, which
        // never equals "admin".
        String staffType = sharedPreferences != null ? sharedPreferences.getString("pref_staff_type", str3) : null;
        // For a non-attending row, the front layout is marked selected only when the stored staff
        // type matches "admin".
        view5.setSelected(TextChecks.areEqual(staffType != null ? staffType : str3, "admin", true));
        // Non-attending rows swap change room for revert and use the attending background with
        // white name and note text.
        view2.setVisibility(8);
        view3.setVisibility(0);
        Object shared = ColorHolder.shared;
        view4.setBackgroundColor(ColorResolver.getColor(this.context, ColorIds.item_attendance_attending));
        customTextView2.setTextColor(ColorResolver.getColor(this.context, ColorIds.white));
        customClickTextView.setTextColor(ColorResolver.getColor(this.context, ColorIds.white));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        tb1.g("parent", recyclerView);
        // Inflates without attaching to the parent, as RecyclerView requires, then finds each
        // child view in turn.
        View inflate = LayoutInflater.from(this.context).inflate(LayoutIds.item_attendance, recyclerView, false);
        // i2 always holds the id being looked up, so the first lookup that returns null leaves its
        // id for the exception at the end.
        int i2 = ViewIds.child_attendance_tv_note;
        CustomTextView customTextView = (CustomTextView) ViewFinder.findView(i2, inflate);
        if (customTextView != null) {
            i2 = ViewIds.child_attendance_tv_pending;
            CustomTextView customTextView2 = (CustomTextView) ViewFinder.findView(i2, inflate);
            if (customTextView2 != null) {
                i2 = ViewIds.item_attendance_btn_change_room;
                CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.findView(i2, inflate);
                if (customClickTextView != null) {
                    i2 = ViewIds.item_attendance_btn_new_entry;
                    CustomClickTextView customClickTextView2 = (CustomClickTextView) ViewFinder.findView(i2, inflate);
                    if (customClickTextView2 != null) {
                        i2 = ViewIds.item_attendance_btn_not_att;
                        CustomClickTextView customClickTextView3 = (CustomClickTextView) ViewFinder.findView(i2, inflate);
                        if (customClickTextView3 != null) {
                            i2 = ViewIds.item_attendance_btn_revert_changes;
                            CustomClickTextView customClickTextView4 = (CustomClickTextView) ViewFinder.findView(i2, inflate);
                            if (customClickTextView4 != null) {
                                i2 = ViewIds.item_attendance_imv_avatar;
                                CircularImageView circularImageView = (CircularImageView) ViewFinder.findView(i2, inflate);
                                if (circularImageView != null) {
                                    i2 = ViewIds.item_attendance_ll_name;
                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(i2, inflate);
                                    if (linearLayout != null) {
                                        i2 = ViewIds.item_attendance_report_ll;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(i2, inflate);
                                        if (constraintLayout != null) {
                                            i2 = ViewIds.item_attendance_tv_actions;
                                            CustomTextView customTextView3 = (CustomTextView) ViewFinder.findView(i2, inflate);
                                            if (customTextView3 != null) {
                                                i2 = ViewIds.item_attendance_tv_casual_booking_tag;
                                                CustomClickTextView customClickTextView5 = (CustomClickTextView) ViewFinder.findView(i2, inflate);
                                                if (customClickTextView5 != null) {
                                                    i2 = ViewIds.item_attendance_tv_name;
                                                    CustomClickTextView customClickTextView6 = (CustomClickTextView) ViewFinder.findView(i2, inflate);
                                                    if (customClickTextView6 != null) {
                                                        i2 = ViewIds.item_attendance_v_indicator;
                                                        View indicatorView = ViewFinder.findView(i2, inflate);
                                                        if (indicatorView != null) {
                                                            i2 = ViewIds.item_report_view_back;
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(i2, inflate);
                                                            if (linearLayout2 != null) {
                                                                i2 = ViewIds.item_report_view_front;
                                                                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(i2, inflate);
                                                                if (relativeLayout != null) {
                                                                    // The root is cast to FrameLayout, so the item
                                                                    // layout's root must be one.
                                                                    return new AttendanceViewHolder(this, new ActionPanelBinding((FrameLayout) inflate, customTextView, customTextView2, customClickTextView, customClickTextView2, customClickTextView3, customClickTextView4, circularImageView, linearLayout, constraintLayout, customTextView3, customClickTextView5, customClickTextView6, indicatorView, linearLayout2, relativeLayout));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. The message names the view's resource so the layout
        // can be corrected.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
