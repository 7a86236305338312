/*
 * Serves StaffDiaryActivity in two roles. As the tab strategy for a TabLayoutMediator, it inflates
 * a custom tab view for each pager position, with an icon chosen by position and a label taken
 * from the string resource id the pager adapter holds at that position. As an activity result
 * callback, it reloads the diary entries after a successful result.
 */
package app.diary.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.dortelio.ui.staffcommunications.diary.StaffDiaryActivity;
import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.tb1;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import views.ViewFinder;

public final class DiaryTabCallbacks implements TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback
{
    public final StaffDiaryActivity activity;

    @Override
    public void onConfigureTab(final TabLayout.Tab tab, final int n) {
        final int initialIndex = StaffDiaryActivity.stable;
        final StaffDiaryActivity activity = this.activity;
        final View inflate = LayoutInflater.from(activity).inflate(LayoutIds.layout_diary_tab, null, false);
        // Holds the id of the view looked up last, reported if it is missing
        int viewId = ViewIds.diary_tab_imv;
        final ImageView imageView = (ImageView)ViewFinder.findView(viewId, inflate);
        if (imageView != null) {
            viewId = ViewIds.diary_tab_tv_badge;
            // The image view, badge view and text view must all exist in the inflated layout. If
            // any is missing, control falls through to the exception below, which names the
            // resource id that was checked last.
            if (((CustomClickTextView)ViewFinder.findView(viewId, inflate)) != null) {
                viewId = ViewIds.diary_tab_tv_text;
                final CustomClickTextView customClickTextView = (CustomClickTextView)ViewFinder.findView(viewId, inflate);
                if (customClickTextView != null) {
                    final ConstraintLayout root = (ConstraintLayout)inflate;
                    CustomClickTextView tvText = customClickTextView;
                    int drawable_id;
                    // Position 0 gets the calendar icon. Every other position, for example 1, gets
                    // the note icon.
                    if (n == 0) {
                        drawable_id = Drawable2.ic_tab_calendar;
                    }
                    else {
                        drawable_id = Drawable2.ic_action_note;
                    }
                    imageView.setImageResource(drawable_id);
                    final StaffDiaryPagerAdapter adapter = activity.adapter;
                    // The activity's pager adapter must be set before tabs are configured.
                    // Otherwise this branch throws and the tab gets no view.
                    if (adapter == null) {
                        tb1.D("adapter");
                        throw null;
                    }
                    // adapter.fragments holds string resource ids here, not fragment objects. The
                    // entry at position n is read as a Number and resolved through getString, so n
                    // must be below the adapter's item count.
                    final int intValue = ((Number)adapter.fragments.get(n)).intValue();
                    final String string = activity.getString(intValue);
                    tb1.f("getString(...)", string);
                    tvText.setText((CharSequence)string);
                    tab.setCustomView((View)root);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public void onActivityResult(Object ob) {
        final ActivityResult result = (ActivityResult) ob;
        final int initialIndex = StaffDiaryActivity.stable;
        final StaffDiaryActivity activity = this.activity;
        tb1.g("this$0", activity);
        // -1 is Activity.RESULT_OK. Any other code, such as a cancel, leaves the loaded entries as
        // they are.
        if (result.getResultCode() == -1) {
            activity.loadDiaryEntries();
        }
    }

    public DiaryTabCallbacks(final StaffDiaryActivity activity) {
        this.activity = activity;
    }
}
