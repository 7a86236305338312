/*
 * Holds the staff diary's filter bar, tabs and pager, passed in already found, and returns the
 * root from getView. Nothing here connects tabLayout to viewPager, so tab selection and page
 * changes stay independent until a caller links them, for example with the Material
 * TabLayoutMediator.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the staff diary screen: the filter bar and the tabs with their pages.
 */
public final class FragmentStaffDiaryBinding implements ViewProvider {

    @NonNull
    public final RelativeLayout root;

    /**
     * Typed RelativeLayout despite its ll prefix, so children added to it need RelativeLayout
     * params.
     */
    @NonNull
    public final RelativeLayout llFilter;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CustomTextView tvFilter;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentStaffDiaryBinding(@NonNull RelativeLayout root,
            @NonNull RelativeLayout llFilter,
            @NonNull TabLayout tabLayout,
            @NonNull CustomTextView tvFilter,
            @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.llFilter = llFilter;
        this.tabLayout = tabLayout;
        this.tvFilter = tvFilter;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
