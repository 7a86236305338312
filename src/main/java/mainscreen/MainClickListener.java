/*
 * Handles clicks on the main screen. Type 0 drives the bottom navigation buttons, swapping the
 * fragment in activity_container. Any other type toggles the home popup menu, passing whether the
 * popup is currently visible. Tab switching reads and writes MainActivity state: the
 * isDrawerInitialized gate, the current container fragment and the timeline filter and title used
 * to build the home fragment.
 */
package mainscreen;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import au.com.dortelio.ui.main.MainActivity;

import app.ui.base.BaseBindingFragment;
import databinding.ActivityMainBinding;
import app.calendar.CalendarFragment;

import com.google.android.gms.internal.ads.tb1;

import navigation.ViewModelDelegates;
import app.notifications.NotificationsFragment;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.setting.SettingFragment;
import app.notifications2.StaffNotificationsFragment;
import app.timeline.HomeFragment;
import views.ViewFinder;

public final class MainClickListener implements View.OnClickListener {
    // Selects which click handler this instance represents.
    public final int type;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean menuVisible = false;
        switch (this.type) {
            case 0:
                MainActivity mainActivity = this.activity;
                tb1.g("this$0", mainActivity);
                // Clicks are dropped while isDrawerInitialized is false. A fragment swap below
                // sets it to false, so further tab clicks are ignored until something sets it back
                // to true.
                if (mainActivity.isDrawerInitialized) {
                    boolean selected = view.isSelected();
                    FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                    // A selected view means the user tapped the tab that is already active.
                    if (selected) {
                        BaseBindingFragment baseBindingFragment = (BaseBindingFragment) fragmentManager.findFragmentById(ViewIds.activity_container);
                        if (baseBindingFragment == null) {
                            return;
                        }
                        // The tablet layout is inflated only to test whether it holds a
                        // layout_tablet child. If that child is present and the current fragment
                        // is none of the five main types, the tap falls through to normal
                        // switching.
                        View inflate = LayoutInflater.from(mainActivity).inflate(LayoutIds.layout_tablet, null, false);
                        View tabletLayout = ViewFinder.findChildViewById(ViewIds.layout_tablet, inflate);
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        // Tapping the already selected tab lets the current main fragment handle it.
                        if (tabletLayout == null || (baseBindingFragment instanceof HomeFragment) || (baseBindingFragment instanceof CalendarFragment) || (baseBindingFragment instanceof NotificationsFragment) || (baseBindingFragment instanceof StaffNotificationsFragment) || (baseBindingFragment instanceof SettingFragment)) {
                            baseBindingFragment.initObservers();
                            return;
                        }
                    }
                    // The tapped button is highlighted even when the fragment turns out not to
                    // change.
                    mainActivity.highlightBottomButton(view.getId());
                    BaseBindingFragment baseBindingFragment2 = (BaseBindingFragment) fragmentManager.findFragmentById(ViewIds.activity_container);
                    if (baseBindingFragment2 != null) {
                        int id2 = view.getId();
                        BaseBindingFragment newFragment;
                        // Calendar, clock and setting buttons map to their fragments, and any
                        // other id builds the home fragment from the activity's current timeline
                        // filter and title.
                        if (id2 == ViewIds.main_bottom_btn_calendar) {
                            newFragment = new CalendarFragment();
                        } else if (id2 == ViewIds.main_bottom_btn_clock) {
                            newFragment = new NotificationsFragment();
                        } else if (id2 == ViewIds.main_bottom_btn_setting) {
                            newFragment = new SettingFragment();
                        } else {
                            newFragment = ViewModelDelegates.createHome(mainActivity.timelineFilter, mainActivity.timelineTitle);
                        }
                        // A replacement happens only when the class differs. For example, tapping
                        // calendar while a CalendarFragment is shown only highlights the button.
                        if (!tb1.a(baseBindingFragment2.getClass(), newFragment.getClass())) {
                            mainActivity.isDrawerInitialized = false;
                            mainActivity.replaceFragment(newFragment, true);
                        }
                    }
                }
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                tb1.g("this$0", mainActivity2);
                // Visibility 0 is View.VISIBLE, so showHomeMenu gets true while the popup is open
                // and false while it is hidden.
                if (((ActivityMainBinding) mainActivity2.getBinding()).popupLayout.getVisibility() == 0) {
                    menuVisible = true;
                }
                mainActivity2.showHomeMenu(menuVisible);
                return;
            default:
                MainActivity mainActivity3 = this.activity;
                tb1.g("this$0", mainActivity3);
                if (((ActivityMainBinding) mainActivity3.getBinding()).popupLayout.getVisibility() == 0) {
                    menuVisible = true;
                }
                mainActivity3.showHomeMenu(menuVisible);
                return;
        }
    }
}
