/*
 * Supplies one ChildDailyInfoFragment per day, and each page gets the child id and its own date as
 * a yyyy-MM-dd string in its arguments.
 */
package app.childdetail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ChildDetailPagerAdapter extends FragmentStateAdapter {
    public final Calendar calendar;
    public final String childId;

    public ChildDetailPagerAdapter(Fragment fm, Calendar cal, String childId2) {
        super(fm.getChildFragmentManager(), fm.getLifecycle());
        this.calendar = cal;
        this.childId = childId2;
    }

    @Override
    public final int getItemCount() {
        // 42 pages: positions 0 through 41 cover 20 days before today through 21 days after.
        return 42;
    }

    @Override
    public final Fragment createFragment(int position) {
        Calendar calendar = this.calendar;
        // Resetting to now before each offset keeps pages from adding up shifts on the shared
        // calendar. Position 22 always means today plus 2 days.
        calendar.setTime(new Date());
        // Pages span the days around today; page 20 is today
        calendar.add(5, position - 20);
        // Locale.US keeps the digits ASCII whatever the device locale, so the date string has a
        // stable form.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
        Fragment fragment = new ChildDailyInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("detail_child_date", date);
        bundle.putString("detail_child_id", this.childId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
