/*
 * Shows attendance for the five days from cal's date to four days after it, with cal starting at
 * this week's Monday. updateDateRange writes cal as a yyyy-MM-dd tag and a "dd MMM - dd MMM"
 * label. loadAttendance sends that tag, the room tag and the session's center, user and token to
 * the report repository. onInitExtras sets cal, starts the form list fetch and labels the first
 * span, and onInitViews observes the view model's two state flows.
 */
package au.com.dortelio.ui.attendancedetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelLazy;

import injection.ActivityExtrasProducer;
import attendance.ActivityViewModelProducer;
import u8.AttendanceDataCallback;
import attendance.LoadAttendanceCoroutine;
import attendance.LoadDailyAttendanceCoroutine;
import u8.WeekStepListener;

import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.dailyinfoviews.AttendanceReportView;

import app.ui.binding.AttendanceBinding;
import app.ui.binding.MultiViewBinding;
import databinding.ToolbarBinding;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

import session.SessionHolder;

import reflect.ReflectionFactory;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import session.UserSession;

import app.ui.ViewProvider;

import views.ViewFinder;

public final class AttendanceDetailActivity extends Hilt_AttendanceDetailActivity<AttendanceBinding> {
    public static final int initialIndex = 0;
    public Calendar cal;
    /**
     * Job of the latest report load, which loadAttendance cancels before starting the next; null
     * until the first load.
     */
    public Job attendanceLoad;
    public final ViewModelLazy viewModel;

    @Override
    public final void onInitViews() {
        ViewModelLazy lazyViewModel = this.viewModel;
        // Each state flow gets its own AttendanceDataCallback, index 0 for detailState and 1 for
        // dailyState, with this activity as owner.
        d_2.d(((AttendanceDetailViewModel) lazyViewModel.getValue()).detailState).observe(this, new AttendanceDataCallback(this, 0));
        d_2.d(((AttendanceDetailViewModel) lazyViewModel.getValue()).dailyState).observe(this, new AttendanceDataCallback(this, 1));
    }

    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(View.INVISIBLE);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.attendance_report);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
    }

    @Override
    public final void setupObservers() {
        // Only the primary view is made visible here; it and the secondary view each get a
        // WeekStepListener, index 0 and 1.
        int IN = View.VISIBLE;
        ((ImageView) ((AttendanceBinding) getBinding()).contentBinding.primaryView).setVisibility(IN);
        ((ImageView) ((AttendanceBinding) getBinding()).contentBinding.primaryView).setOnClickListener(new WeekStepListener(this, 0));
        ((ImageView) ((AttendanceBinding) getBinding()).contentBinding.secondaryView).setOnClickListener(new WeekStepListener(this, 1));
    }

    public final void loadAttendance() {
        // Both IDs come from view tags. The report view's tag must hold the room ID and the
        // label's tag the date, or toString() throws.
        String roomId = ((AttendanceBinding) getBinding()).reportView.getTag().toString();
        String date = ((CustomTextView) ((AttendanceBinding) getBinding()).contentBinding.quaternaryView).getTag().toString();
        AttendanceDetailViewModel viewModel = (AttendanceDetailViewModel) this.viewModel.getValue();
        tb1.g("date", date);
        tb1.g("roomId", roomId);
        UserSession session = SessionHolder.session;
        String userUserId = UserSession.getUserId();
        String userCenterId = UserSession.getCenterId();
        String userToken = UserSession.getUserToken();
        // The answer still awaited for the week or room shown before is dropped: it could come
        // after this one and show under this week's label.
        if (attendanceLoad != null) {
            attendanceLoad.cancel((CancellationException) null);
        }
        // The repository call and a LoadAttendanceCoroutine go through j3_2.w and j3_2.u; the
        // returned Job is kept so the next call can cancel it.
        attendanceLoad = j3_2.u(j3_2.w(viewModel.reportRepository.fetchByYearMonth(userCenterId, userUserId, userToken, date, roomId), new LoadAttendanceCoroutine(viewModel, null)), e_2.G(viewModel));
    }

    /**
     * With cal on a Monday, the tag becomes that Monday as yyyy-MM-dd and the text shows that
     * Monday and the following Friday as day and short month, joined by " - ". When z is true, the
     * report is also reloaded.
     */
    public final void updateDateRange(boolean z) {
        // Locale.US keeps digits and month names the same on every device, so the tag sent to the
        // repository always has one form.
        Locale locale = Locale.US;
        DateFormat file = new SimpleDateFormat("yyyy-MM-dd", locale);
        Calendar cal = this.cal;
        if (cal == null) {
            tb1.D("cal");
            throw null;
        }
        // Taken before cal moves, so the tag names the span's first day; cal is back on that day
        // when the method ends.
        String s = file.format(cal.getTime());
        ((CustomTextView) ((AttendanceBinding) getBinding()).contentBinding.quaternaryView).setTag(s);
        DateFormat file2 = new SimpleDateFormat("dd MMM", locale);
        Calendar cal2 = this.cal;
        if (cal2 == null) {
            tb1.D("cal");
            throw null;
        }
        String formatted = file2.format(cal2.getTime());
        Calendar cal3 = this.cal;
        if (cal3 == null) {
            tb1.D("cal");
            throw null;
        }
        // move to the end of the shown range, then back to its start
        cal3.add(6, 4);
        DateFormat file3 = new SimpleDateFormat("dd MMM", locale);
        Calendar cal4 = this.cal;
        if (cal4 == null) {
            tb1.D("cal");
            throw null;
        }
        String formatted2 = file3.format(cal4.getTime());
        Calendar cal5 = this.cal;
        if (cal5 == null) {
            tb1.D("cal");
            throw null;
        }
        cal5.add(6, -4);
        TextView dateView = (CustomTextView) ((AttendanceBinding) getBinding()).contentBinding.quaternaryView;
        String range = String.format("%s - %s", Arrays.copyOf(new Object[]{formatted, formatted2}, 2));
        tb1.f("format(format, *args)", range);
        dateView.setText(range);
        if (z) {
            loadAttendance();
        }
    }

    @Override
    public final AttendanceBinding createBinding() {
        // i holds the last ID looked up, so a missing view throws an error naming that exact ID.
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_attendance_detail, null, false);
        int i = ViewIds.attendance_report_view;
        AttendanceReportView attendanceReportView = (AttendanceReportView) ViewFinder.findChildViewById(i, inflate);
        if (attendanceReportView != null) {
            i = ViewIds.layout_ll_date;
            View dateLayout = ViewFinder.findChildViewById(i, inflate);
            if (dateLayout != null) {
                MultiViewBinding bind = MultiViewBinding.bindDateNextPrev(dateLayout);
                i = ViewIds.layout_toolbar;
                View toolbarLayout = ViewFinder.findChildViewById(i, inflate);
                if (toolbarLayout != null) {
                    ToolbarBinding.bind(toolbarLayout);
                    return new AttendanceBinding((LinearLayout) inflate, attendanceReportView, bind);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onInitExtras(Bundle bundle) {
        Calendar instance = Calendar.getInstance();
        tb1.f("getInstance(...)", instance);
        this.cal = instance;
        // Field 7 is DAY_OF_WEEK and 2 is MONDAY. With Monday as the first day, a Sunday goes back
        // six days to the Monday before it; in a Sunday-first week it would move forward one day.
        instance.setFirstDayOfWeek(2);
        instance.set(7, 2);
        AttendanceDetailViewModel viewModel = (AttendanceDetailViewModel) this.viewModel.getValue();
        UserSession session = SessionHolder.session;
        String userCenterId = UserSession.getCenterId();
        String userUserId = UserSession.getUserId();
        String userToken = UserSession.getUserToken();
        // Unlike the report load, this Job is not kept, so loadAttendance never cancels it.
        j3_2.u(j3_2.w(viewModel.attendanceRepository.fetchFormList(userCenterId, userUserId, userToken, true), new LoadDailyAttendanceCoroutine(viewModel, null)), e_2.G(viewModel));
        // The false argument sets only the tag and label, without loading the report.
        updateDateRange(false);
    }

    public AttendanceDetailActivity() {
        // ViewModelLazy takes the class, then the store producer (index 1), the factory producer
        // (index 0) and the extras producer.
        ActivityViewModelProducer factoryProducer = new ActivityViewModelProducer(this, 0);
        viewModel = new ViewModelLazy(ReflectionFactory.getKotlinClass(AttendanceDetailViewModel.class), new ActivityViewModelProducer(this, 1), factoryProducer, new ActivityExtrasProducer(this, 0));
    }
}
