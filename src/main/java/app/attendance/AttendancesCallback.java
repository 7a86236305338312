/*
 * Routes the results and errors of several attendance-screen requests to one AttendancesFragment.
 * The int kind fixed at construction decides which branch each callback takes. onUnknownError
 * carries the payload, and its type depends on kind. Kind 0 gets an AttendancesResult that
 * rebuilds the fragment's list, summary text and adapter. Kind 1 gets a list for
 * bindSignInChildren, kind 2 a BaseEntity whose result string picks a check-in message, and kind 3
 * an Integer message id. Kind 4 and any other kind get a Boolean that handleBooleanResult handles.
 * Only kind 1 overrides the error callbacks; other kinds defer to ErrorStateObserver.
 */
package app.attendance;

import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.widget.TextView;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.report.attendances.AttendancesFragment;

import app.ui.base.ErrorStateObserver;

import app.ui.binding.ListScreenBinding;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import app.resources2.StringResources;

import app.ui.ViewProvider;

public final class AttendancesCallback extends ErrorStateObserver {
    
    /**
     * Every override switches on this value, so one instance serves one request type. Values 0 to
     * 4 have their own branches; any other value takes the default cases.
     */
    public final int kind;
    public final AttendancesFragment fragment;
    
    public AttendancesCallback(AttendancesFragment fragment, int i) {
        // The same fragment goes to ErrorStateObserver, so the default branches report against
        // this screen.
        super(fragment);
        this.kind = i;
        this.fragment = fragment;
    }
    
    @Override
    public final void onErrorCode(int i) {
        switch (this.kind) {
            case 1:
                // For kind 1, only the invalid-user code is acted on, by logging out through the
                // hosting activity. Any other code returns without calling super, so nothing is
                // shown for it.
                if (i == StringResources.invalid_user) {
                    AttendancesFragment attendancesFragment = this.fragment;
                    attendancesFragment.getBaseActivity().logout();
                    return;
                }
                return;
            default:
                super.onErrorCode(i);
                return;
        }
    }
    
    @Override
    public final void onErrorMessage(String str) {
        switch (this.kind) {
            case 1:
                tb1.g("message", str);
                AttendancesFragment attendancesFragment = this.fragment;
                // A kind 1 error message becomes a bindSignInChildren call with a null list. This
                // is the same entry point that case 1 of onUnknownError uses with real data. The
                // message string itself is not passed on.
                AttendancesFragment.bindSignInChildren(attendancesFragment, null);
                return;
            default:
                super.onErrorMessage(str);
                return;
        }
    }
    
    @Override
    public final void onUnknownError(Object obj) {
        switch (this.kind) {
            case 0:
                AttendancesResult attendancesResult = (AttendancesResult) obj;
                // The super call runs before any screen work; a null result stops after it with
                // nothing changed.
                super.onUnknownError(attendancesResult);
                if (attendancesResult != null) {
                    AttendancesFragment attendancesFragment = this.fragment;
                    ArrayList arrayList = attendancesFragment.tempList;
                    // tempList is cleared before the null check on children, so a result with no
                    // children leaves it empty. Otherwise it is refilled with one UserModel per
                    // report.
                    arrayList.clear();
                    attendancesFragment.getRefreshLayout().setRefreshing(false);
                    List<ReportModel> list = attendancesResult.children;
                    if (list != null) {
                        int i = 0;
                        for (ReportModel reportModel : list) {
                            UserModel userModel = new UserModel();
                            // Copies a blank UserModel and supplies only the child id, report id
                            // and child object from the report; every other field argument is
                            // null.
                            UserModel c10 = UserModel.copy(userModel, reportModel.childId, null, null, null, null, null, null, null, null, null, null, null, null, null, reportModel.reportId, reportModel.child, null, -524290, -67108865, -1);
                            ArrayList arrayList2 = arrayList;
                            arrayList2.add(c10);
                            // Counts attending children: with three reports of which two have
                            // isAttending set, i ends at 2.
                            i += reportModel.isAttending ? 1 : 0;
                            arrayList = arrayList2;
                        }
                        Calendar calendar = attendancesFragment.calendar;
                        // The label is "Total Today" when the fragment's calendar falls on today.
                        // Otherwise it is a month-day date, such as "Mar 05" for the fifth of
                        // March.
                        String charSequence = DateUtils.isToday(calendar.getTimeInMillis()) ? "Total Today" : DateFormat.format("MMM dd", calendar.getTime()).toString();
                        ViewProvider viewProvider = attendancesFragment.binding;
                        tb1.d(viewProvider);
                        TextView textView = (TextView) ((ListScreenBinding) viewProvider).contentView.fifthObject;
                        // Builds two lines. With label "Total Today", i = 2 and inCentre = 5, the
                        // text reads "Total Today: #2" and then "In Centre: #5". inCentre comes
                        // from the result, not from the loop count.
                        String format = String.format("%s: #%s\nIn Centre: #%s", Arrays.copyOf(new Object[]{charSequence, Integer.valueOf(i), Integer.valueOf(attendancesResult.inCentre)}, 3));
                        tb1.f("format(format, *args)", format);
                        textView.setText(format);
                        // An update reuses the existing adapter and swaps in the new items; if no
                        // adapter exists yet, nothing is rebound. A non-update always builds a
                        // fresh adapter and attaches it to the RecyclerView.
                        if (attendancesResult.isUpdate) {
                            AttendanceAdapter attendanceAdapter = attendancesFragment.reportAdapter;
                            if (attendanceAdapter != null) {
                                attendanceAdapter.setItems(list);
                                attendanceAdapter.notifyDataSetChanged();
                            }
                        } else {
                            BaseActivity activity = attendancesFragment.getBaseActivity();
                            boolean z10 = false;
                            // The adapter's last flag is true when any spinner entry other than
                            // the first room is selected.
                            if (attendancesFragment.getSpnRoom().getSelectedItemPosition() != 0) {
                                z10 = true;
                            }
                            AttendanceAdapter attendanceAdapter2 = new AttendanceAdapter(activity, attendancesFragment, list, z10);
                            attendancesFragment.reportAdapter = attendanceAdapter2;
                            attendancesFragment.getRecyclerView().setAdapter(attendancesFragment.reportAdapter);
                        }
                    }
                }
                return;
            case 1:
                AttendancesFragment attendancesFragment2 = this.fragment;
                // The payload is passed straight through as a list, so a payload of any other type
                // fails the cast.
                AttendancesFragment.bindSignInChildren(attendancesFragment2, (List) obj);
                return;
            case 2:
                BaseEntity baseEntity = (BaseEntity) obj;
                super.onUnknownError(baseEntity);
                AttendancesFragment attendancesFragment3 = this.fragment;
                attendancesFragment3.getClass();
                if (baseEntity != null) {
                    String result = baseEntity.getResult();
                    // Defaults to the generic failure message. Only the four known result strings
                    // change it, and only the two successful ones also call
                    // onVisibilityChanged(true). A null or unknown result keeps the default.
                    int stringValue = StringResources.err_not_attendance_fails;
                    if (result != null) {
                        // A string switch matches with equals, so the match is exact and
                        // case-sensitive.
                        switch (result) {
                            case "checked_in_already":
                                stringValue = StringResources.child_has_been_checked_already;
                                break;
                            case "checked_out_already":
                                stringValue = StringResources.child_has_been_checked_out_already;
                                break;
                            case "checked_in":
                                attendancesFragment3.onVisibilityChanged(true);
                                stringValue = StringResources.child_checked_successfully;
                                break;
                            case "checked_out":
                                attendancesFragment3.onVisibilityChanged(true);
                                stringValue = StringResources.child_checked_out_successfully;
                                break;
                        }
                    }
                    AttendanceAdapter attendanceAdapter3 = attendancesFragment3.reportAdapter;
                    // Clears the selected flag on every item and redraws. This step is skipped
                    // when there is no adapter or its originalList is null.
                    if (attendanceAdapter3 != null && attendanceAdapter3.originalList != null) {
                        Iterator user = attendanceAdapter3.items.iterator();
                        while (user.hasNext()) {
                            ((ReportModel) user.next()).selected = false;
                        }
                        attendanceAdapter3.notifyDataSetChanged();
                    }
                    // The message is shown even when the selection reset was skipped.
                    attendancesFragment3.showErrorCode(stringValue);
                }
                return;
            case 3:
                Integer num = (Integer) obj;
                super.onUnknownError(num);
                // A non-null Integer is shown as a message id and then onVisibilityChanged(true)
                // is called; a null payload only reaches super.
                if (num != null) {
                    AttendancesFragment attendancesFragment4 = this.fragment;
                    attendancesFragment4.showErrorCode(num.intValue());
                    attendancesFragment4.onVisibilityChanged(true);
                    return;
                }
                return;
            case 4:
                // Kind 4 and any unlisted kind both go to handleBooleanResult, which switches on
                // kind again to choose its messages.
                handleBooleanResult((Boolean) obj);
                return;
            default:
                handleBooleanResult((Boolean) obj);
                return;
        }
    }
    
    /**
     * Both branches call super.onUnknownError before anything else. Kind 4 reports room-update
     * success or failure. Other kinds act only when the tb1.a check against Boolean.TRUE passes,
     * showing the new-entry message.
     */
    public final void handleBooleanResult(Boolean bool) {
        switch (this.kind) {
            case 4:
                AttendancesFragment attendancesFragment = this.fragment;
                super.onUnknownError(bool);
                if (tb1.a(bool, Boolean.TRUE)) {
                    attendancesFragment.showErrorCode(StringResources.attendance_room_updated);
                    attendancesFragment.onVisibilityChanged(true);
                    return;
                } else {
                    // Unlike the success path, failure does not call onVisibilityChanged.
                    attendancesFragment.showErrorCode(StringResources.update_fails);
                    return;
                }
            default:
                AttendancesFragment attendancesFragment2 = this.fragment;
                super.onUnknownError(bool);
                if (tb1.a(bool, Boolean.TRUE)) {
                    attendancesFragment2.showErrorCode(StringResources.msg_new_entry);
                    attendancesFragment2.onVisibilityChanged(true);
                    return;
                }
                // A result that fails the check does nothing beyond the super call.
                return;
        }
    }
}
