/*
 * Pager adapter for the staff diary screen, with one page per entry in fragments. Each page is a
 * new StaffDiaryFragment whose arguments say whether it is the task screen and which staff diary
 * id it shows. The fragment manager is kept so that StaffDiaryObserver can look up created pages
 * by tag.
 */
package app.diary.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.List;

public final class StaffDiaryPagerAdapter extends FragmentStateAdapter
{
    public final FragmentManager fragmentManager;

    /**
     * One entry per page. DiaryTabCallbacks reads each entry as the string resource id for that
     * page's tab label.
     */
    public final List fragments;

    public final String staffDiaryId;

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    public StaffDiaryPagerAdapter(final Context context, final FragmentManager fragmentManager, final Lifecycle lifecycle, final ArrayList fragments, final String staffDiaryId) {
        super(fragmentManager, lifecycle);
        tb1.g("context", context);
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.staffDiaryId = staffDiaryId;
    }

    @Override
    public final Fragment createFragment(final int n) {
        final String staffDiaryId = this.staffDiaryId;
        Bundle bundle;
        Bundle arguments;
        StaffDiaryFragment staffDiaryFragment;
        boolean isTaskScreen;
        // Position 0 builds the diary page. Every other position, for example 1, builds a
        // task-screen page.
        if (n != 0) {
            staffDiaryFragment = new StaffDiaryFragment();
            bundle = new Bundle();
            isTaskScreen = true;
        }
        else {
            staffDiaryFragment = new StaffDiaryFragment();
            bundle = new Bundle();
            isTaskScreen = false;
        }
        arguments = bundle;
        bundle.putBoolean("BUNDLE_IS_TASK_SCREEN", isTaskScreen);
        arguments.putString("BUNDLE_STAFF_DIARY_ID", staffDiaryId);
        staffDiaryFragment.setArguments(arguments);
        return staffDiaryFragment;
    }
}
