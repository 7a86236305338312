/*
 * Unlike the bindings built from views found elsewhere, this one looks up its own children.
 * inflate creates activity_roster without a parent, and the private constructor then finds every
 * view by id under that root. Only inflate can create it, and getView returns the root linear
 * layout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import app.resources2.LayoutIds;
import app.ui.ViewProvider;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the roster screen (activity_roster): the week title between the previous and next
 * buttons, the leave button, the total hours, and the day tabs over their pages.
 */
public final class RosterBinding implements ViewProvider {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageButton previousButton;
    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final CustomTextView titleView;
    @NonNull
    public final ImageButton leaveButton;
    @NonNull
    public final CustomTextView totalHoursText;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Each field is found once, when the binding is built, by its R.id beneath the root.
     */
    private RosterBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.previousButton = rootView.findViewById(R.id.roster_btn_previous);
        this.nextButton = rootView.findViewById(R.id.roster_btn_next);
        this.titleView = rootView.findViewById(R.id.roster_tv_title);
        this.leaveButton = rootView.findViewById(R.id.roster_btn_leave);
        this.totalHoursText = rootView.findViewById(R.id.roster_tv_total_hours);
        this.tabLayout = rootView.findViewById(R.id.roster_tab_layout);
        this.viewPager = rootView.findViewById(R.id.roster_view_pager);
    }

    @NonNull
    public static RosterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout parameters are left to whoever adds it;
        // the cast requires the layout's root to be a LinearLayout.
        View root = inflater.inflate(LayoutIds.activity_roster, null, false);
        return new RosterBinding((LinearLayout) root);
    }

    @Override
    public View getView() {
        // Returns the same LinearLayout that inflate created.
        return rootView;
    }
}
