/*
 * Holds typed references to the casual booking screen's views so callers reach them as fields
 * instead of looking them up. inflate builds the layout tree, and the private constructor resolves
 * every view once against its root. The nested spinner row gets its own LayoutSpinnersBinding
 * built from the same tree. getView hands back the root, which is what the screen shows.
 */
package app.norrotia;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CasualCalendarView;

/**
 * Binding of the casual booking screen (activity_casual_booking): the spinners, the week pager
 * row with its arrows, the month calendar, the day list and the submit button.
 */
public final class ActivityCasualBookingBinding implements ViewProvider {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LayoutSpinnersBinding layoutSpinners;
    @NonNull
    public final TextView tvTerm;
    @NonNull
    public final CheckBox cbPoint;
    @NonNull
    public final LinearLayout llWeekPager;
    @NonNull
    public final ImageView imvLeft;
    @NonNull
    public final ImageView imvRight;
    @NonNull
    public final ViewPager2 viewpager;
    @NonNull
    public final CasualCalendarView calendarView;
    @NonNull
    public final RecyclerView revDays;
    @NonNull
    public final LinearLayout llButton;
    @NonNull
    public final RelativeLayout rlSubmit;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final TextView tvNumBooking;

    /**
     * Called only from inflate, so every instance is backed by a freshly inflated tree.
     */
    private ActivityCasualBookingBinding(@NonNull LinearLayout root) {
        this.root = root;
        // The spinner row is an included layout: its root is cast to LinearLayout and bound
        // separately, and its own children are found through that binding rather than here.
        this.layoutSpinners = new LayoutSpinnersBinding((LinearLayout) root.findViewById(ViewIds.layout_spinners));
        this.tvTerm = root.findViewById(ViewIds.tv_term);
        this.cbPoint = root.findViewById(ViewIds.cb_point);
        this.llWeekPager = root.findViewById(ViewIds.ll_week_pager);
        this.imvLeft = root.findViewById(ViewIds.imv_left);
        this.imvRight = root.findViewById(ViewIds.imv_right);
        this.viewpager = root.findViewById(ViewIds.viewpager);
        this.calendarView = root.findViewById(ViewIds.calendar_view);
        this.revDays = root.findViewById(ViewIds.rev_days);
        this.llButton = root.findViewById(ViewIds.ll_button);
        this.rlSubmit = root.findViewById(ViewIds.rl_submit);
        this.btnSubmit = root.findViewById(ViewIds.btn_submit);
        this.tvNumBooking = root.findViewById(ViewIds.tv_num_booking);
    }

    @NonNull
    public static ActivityCasualBookingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root's XML layout params are not resolved and
        // nothing is attached. The cast needs the layout's root element to be a LinearLayout, else
        // it throws ClassCastException.
        return new ActivityCasualBookingBinding((LinearLayout) inflater.inflate(LayoutIds.activity_casual_booking, null, false));
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
