/*
 * Routes clicks on NorroTiaActivity's controls by the kind fixed at construction. Kind 0 moves the
 * view pager one page forward and kind 1 moves it one page back. Kind 2 opens NavigationHelper's
 * PDF-or-custom-tab screen with two empty strings. Every other kind swaps the calendar for the day
 * list and week pager, or back, and then clears the selection and reloads availability.
 */
package app.norrotia;

import android.view.View;

import app.roster.NavigationHelper;

import au.com.dortelio.ui.norrotia.NorroTiaActivity;

import com.google.android.gms.internal.ads.tb1;

public final class NorroTiaClickListener implements View.OnClickListener {
    public final int kind;
    public final NorroTiaActivity activity;

    public NorroTiaClickListener(final NorroTiaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int i = this.kind;
        final NorroTiaActivity norroTiaActivity = this.activity;
        switch (i) {
            default: {
                tb1.g("this$0", norroTiaActivity);
                // Toggle between the calendar and the list views
                if (((ActivityCasualBookingBinding)norroTiaActivity.getBinding()).calendarView.getVisibility() == 0) {
                    ((ActivityCasualBookingBinding)norroTiaActivity.getBinding()).calendarView.setVisibility(8);
                    ((ActivityCasualBookingBinding)norroTiaActivity.getBinding()).revDays.setVisibility(0);
                    ((ActivityCasualBookingBinding)norroTiaActivity.getBinding()).llWeekPager.setVisibility(0);
                }
                else {
                    ((ActivityCasualBookingBinding)norroTiaActivity.getBinding()).calendarView.setVisibility(0);
                    ((ActivityCasualBookingBinding)norroTiaActivity.getBinding()).revDays.setVisibility(8);
                    ((ActivityCasualBookingBinding)norroTiaActivity.getBinding()).llWeekPager.setVisibility(8);
                }
                // The selection is cleared, keeping the picked days, and availability reloaded after
                // either toggle, so the newly shown view is current.
                norroTiaActivity.resetSelection(false);
                norroTiaActivity.loadAvailability();
                return;
            }
            case 2: {
                tb1.g("this$0", norroTiaActivity);
                NavigationHelper.openPdfOrCustomTab(norroTiaActivity, "", "");
                return;
            }
            case 1: {
                tb1.g("this$0", norroTiaActivity);
                ((ActivityCasualBookingBinding)norroTiaActivity.getBinding()).viewpager.setCurrentItem(((ActivityCasualBookingBinding)norroTiaActivity.getBinding()).viewpager.getCurrentItem() - 1);
                return;
            }
            case 0: {
                tb1.g("this$0", norroTiaActivity);
                ((ActivityCasualBookingBinding)norroTiaActivity.getBinding()).viewpager.setCurrentItem(((ActivityCasualBookingBinding)norroTiaActivity.getBinding()).viewpager.getCurrentItem() + 1);
                return;
            }
        }
    }
}
