/*
 * Inflates activity_staff_time_sheets and binds its TabLayout and ViewPager2. The static inflate
 * method looks up a toolbar container, a TabLayout and a ViewPager2 in that order, and stops at
 * the first one missing with a NullPointerException that names its id. The constructor is called
 * only when all three are present. It stores the root, tabs and pager, and getView returns the
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import views.ViewFinder;

public final class StaffTimeSheetsBinding2 implements ViewProvider {
    public static StaffTimeSheetsBinding2 inflate(final LayoutInflater inflater) {
        final View root = inflater.inflate(LayoutIds.activity_staff_time_sheets, null, false);
        // id follows each lookup so the exception at the end names the view that was missing; with
        // a toolbar and tabs present but no pager, for example, it reports the viewpager id.
        int id = ViewIds.layout_toolbar;
        final View toolbar = ViewFinder.find(id, root);
        if (toolbar != null) {
            // The toolbar view is passed to ToolbarBinding.bind before the tabs are looked up, and
            // anything that call throws propagates out of inflate. This class keeps no toolbar
            // field.
            ToolbarBinding.bind(toolbar);
            id = ViewIds.tab_layout;
            final TabLayout tabLayout = (TabLayout) ViewFinder.find(id, root);
            if (tabLayout != null) {
                id = ViewIds.viewpager;
                final ViewPager2 viewPager = (ViewPager2) ViewFinder.find(id, root);
                if (viewPager != null) {
                    // The root must be a LinearLayout or this cast throws ClassCastException.
                    return new StaffTimeSheetsBinding2((LinearLayout) root, tabLayout, viewPager);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public StaffTimeSheetsBinding2(final LinearLayout rootView, final TabLayout tabLayout, final ViewPager2 viewPager) {
        this.root = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    
    @Override
    public final View getView() {
        return root;
    }
}
