/*
 * One ObjectConsumer type serves four screens. The mode fixed at construction decides which
 * BaseActivity subtype the stored activity is cast to, and what accept must receive: a Boolean for
 * mode 0 and a Unit for every other mode. Mode 1 and any unlisted value go through the default
 * branch. Each branch only calls into the activity, so all state it reads or changes stays in that
 * activity.
 */
package app.injection;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.CalendarModel;
import au.com.dortelio.domain.model.HomePopupModel;
import au.com.dortelio.domain.model.RosterModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.calendar.CalendarViewModel;
import au.com.dortelio.ui.messageboard.add.AddMessageActivity;
import au.com.dortelio.ui.roster.RosterActivity;
import au.com.dortelio.ui.roster.RosterViewModel;
import au.com.dortelio.ui.staffcommunications.diaryadd.AddStaffDiaryActivity;
import au.com.dortelio.ui.velnovex.add.AddWelreVanActivity;
import au.com.dortelio.ui.view.GridLayoutManagerWrapper;

import kotlin.Unit;
import app.functions.ObjectConsumer;
import app.resources2.Dimen;
import app.resources2.StringResources;
import app.ui.binding.EditFormBinding;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Callback for screen events: mode 0 reacts to a roster toggle, mode 2 sends the staff meeting once
 * its media are uploaded, mode 3 likewise the board's message, any other mode lays out the staff
 * diary member grid.
 */
public final class ActivityActionConsumer implements ObjectConsumer {
    /**
     * Must be the activity subtype that matches mode, or accept fails with a ClassCastException on
     * its first cast.
     */
    public final BaseActivity activity;
    public final int mode;

    /**
     * Arguments come activity first, then mode, while the fields are assigned in the opposite
     * order; the order has no effect because both are final and independent.
     */
    public ActivityActionConsumer(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.activity = baseActivity;
    }

    @Override
    public void accept(Object obj) {
        switch (this.mode) {
            case 0:
                // A false value does nothing, so the calendar keeps whatever it showed before; the
                // argument must be a non-null Boolean.
                if (((Boolean) obj).booleanValue()) {
                    RosterActivity rosterActivity = (RosterActivity) this.activity;
                    int companion = RosterActivity.Companion;
                    RosterViewModel viewModel = rosterActivity.getViewModel();
                    List rosterList = rosterActivity.rosterList;
                    String myShift = rosterActivity.getString(StringResources.my_shift);
                    tb1.f("getString(...)", myShift);
                    // Filters the activity's roster list through the view model, passing the
                    // localized "my shift" label so the filter can recognise the current user's
                    // shifts.
                    ArrayList filterRosters = RosterViewModel.filterRosters(viewModel, rosterList, true, false, myShift);
                    // Collects calendar entries across all filtered rosters, in roster order and
                    // then child order, and the whole list replaces the calendar's items in one
                    // submitItems call.
                    ArrayList arrayList = new ArrayList();
                    Iterator it2 = filterRosters.iterator();
                    while (it2.hasNext()) {
                        // Only HomePopupModel children become entries; other child kinds are
                        // skipped, and a roster with an empty childList adds nothing.
                        for (BaseModel baseModel : (List<BaseModel>) ((RosterModel) it2.next()).childList) {
                            if (baseModel instanceof HomePopupModel) {
                                CalendarModel calendarModel = new CalendarModel();
                                HomePopupModel homePopupModel = (HomePopupModel) baseModel;
                                // Builds the event from the shift's room (its title), its time
                                // (its description) and date range.
                                arrayList.add(CalendarModel.copy(calendarModel, null, homePopupModel.roomName, homePopupModel.shift, 0L, 0, false, homePopupModel.startDate, homePopupModel.endDate, 425971));
                            }
                        }
                    }
                    ((CalendarViewModel) rosterActivity.calendarViewModel$delegate.getValue()).submitItems(-1, arrayList);
                    return;
                }
                return;
            case 2:
                // The staff meeting's media are uploaded, so the meeting is sent now.
                tb1.g("it", (Unit) obj);
                // submitMeeting is static and takes the activity explicitly, unlike the instance
                // call in mode 3.
                AddWelreVanActivity.submitMeeting((AddWelreVanActivity) this.activity);
                return;
            case 3:
                // The message's media are uploaded, so the message is sent now.
                tb1.g("it", (Unit) obj);
                ((AddMessageActivity) this.activity).submitMessage();
                return;
            default:
                tb1.g("it", (Unit) obj);
                AddStaffDiaryActivity addStaffDiaryActivity = (AddStaffDiaryActivity) this.activity;
                // getDimension returns pixels as a float, and the cast truncates the fraction.
                int dimension = (int) addStaffDiaryActivity.getResources().getDimension(Dimen.item_refection_member);
                // number of member items that fit across the list
                int width = ((EditFormBinding) addStaffDiaryActivity.getBinding()).recyclerView.getWidth() / dimension;
                // Integer division drops the remainder: a 1080 px list with 200 px items gives 5
                // columns and 80 px to spare. If the list has not been measured yet, its width is
                // 0 and so is the column count; an item size below 1 px truncates to 0 and the
                // division throws ArithmeticException.
                GridLayoutManagerWrapper gridLayoutManagerWrapper = new GridLayoutManagerWrapper(width);
                ((EditFormBinding) addStaffDiaryActivity.getBinding()).recyclerView.setLayoutManager(gridLayoutManagerWrapper);
                ((EditFormBinding) addStaffDiaryActivity.getBinding()).recyclerView.setAdapter(addStaffDiaryActivity.staffAdapter);
                ((EditFormBinding) addStaffDiaryActivity.getBinding()).recyclerView.setVisibility(0);
                return;
        }
    }
}
