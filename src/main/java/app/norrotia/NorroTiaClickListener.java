package app.norrotia;

import android.view.View;

import app.ui.binding.CalendarPageBinding;
import app.ui.util.FlagDefaults;
import app.roster.NavigationHelper;

import au.com.dortelio.ui.norrotia.NorroTiaActivity;

import com.google.android.gms.internal.ads.tb1;

/**
 * Kind 0 goes to the next pager page and kind 1 to the previous one; kind 2 opens a PDF or custom
 * tab with empty arguments; any other kind toggles the calendar and list views.
 */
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
                final int request_CODE = NorroTiaActivity.REQUEST_CODE;
                tb1.g("this$0", norroTiaActivity);
                // Toggle between the calendar and the list views
                if (((CalendarPageBinding)norroTiaActivity.getBinding()).calendarView.getVisibility() == 0) {
                    ((CalendarPageBinding)norroTiaActivity.getBinding()).calendarView.setVisibility(8);
                    ((CalendarPageBinding)norroTiaActivity.getBinding()).list.setVisibility(0);
                    ((CalendarPageBinding)norroTiaActivity.getBinding()).secondPanel.setVisibility(0);
                }
                else {
                    ((CalendarPageBinding)norroTiaActivity.getBinding()).calendarView.setVisibility(0);
                    ((CalendarPageBinding)norroTiaActivity.getBinding()).list.setVisibility(8);
                    ((CalendarPageBinding)norroTiaActivity.getBinding()).secondPanel.setVisibility(8);
                }
                // Availability and the list are reloaded after either toggle, so the newly shown
                // view is current.
                norroTiaActivity.loadAvailability(false);
                norroTiaActivity.refreshList();
                return;
            }
            case 2: {
                final int request_CODE2 = NorroTiaActivity.REQUEST_CODE;
                tb1.g("this$0", norroTiaActivity);
                final int flag = FlagDefaults.DEFAULT_FLAG;
                NavigationHelper.openPdfOrCustomTab(norroTiaActivity, "", "");
                return;
            }
            case 1: {
                final int request_CODE3 = NorroTiaActivity.REQUEST_CODE;
                tb1.g("this$0", norroTiaActivity);
                ((CalendarPageBinding)norroTiaActivity.getBinding()).pager.setCurrentItem(((CalendarPageBinding)norroTiaActivity.getBinding()).pager.getCurrentItem() - 1);
                return;
            }
            case 0: {
                final int request_CODE4 = NorroTiaActivity.REQUEST_CODE;
                tb1.g("this$0", norroTiaActivity);
                ((CalendarPageBinding)norroTiaActivity.getBinding()).pager.setCurrentItem(((CalendarPageBinding)norroTiaActivity.getBinding()).pager.getCurrentItem() + 1);
                return;
            }
        }
    }
}
