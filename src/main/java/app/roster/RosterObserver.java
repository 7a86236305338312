/*
 * Routes values from the roster screen's data streams into RosterActivity, with the type chosen at
 * construction. onUnknownError is the single entry point. It handles the full roster result, the
 * filtered result and the total-hours text itself. It forwards room and item lists (types 0 and 4)
 * to onListChanged, and shift outcomes (type 5 and any other type) to onShiftResult. Most branches
 * pass the value to the base handler first, then write activity fields or views. Type 0 builds the
 * staff filter popup that the click listener of type 2 later toggles.
 */
package app.roster;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.SettingModel;
import au.com.dortelio.ui.roster.RosterActivity;
import au.com.dortelio.ui.roster.RosterViewModel;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import binding.RosterBinding;
import listing.StaffFilterAdapter;
import app.ui.base.ErrorStateObserver;
import app.galneza.PopupItemClickListener;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import resources.StyleIds;
import app.resources2.ViewIds;
import text.StringUtils;
import tasks.ScrollRunnable;
import utils.AppUtils;
import views.ViewFinder;

public final class RosterObserver extends ErrorStateObserver
{
    public final int type;
    public final RosterActivity activity;
    
    public RosterObserver(final RosterActivity activity, final int type) {
        super(activity);
        this.type = type;
        this.activity = activity;
    }
    
    // The type selects which roster screen stream this observer handles.
    @Override
    public final void onUnknownError(final Object value) {
        final int type = this.type;
        final RosterActivity activity = this.activity;
        switch (type) {
            case 0:
                onListChanged((List)value);
                return;
            case 1: {
                final RosterResult result = (RosterResult)value;
                // A null result still reaches the base handler, but leaves the activity's fields
                // and list unchanged.
                super.onUnknownError(result);
                if (result != null) {
                    activity.note = result.note;
                    // The note, rosters, leave staff and acknowledgements from one result are all
                    // stored on the activity before showRosters runs. The title is then reset to
                    // the centre roster text.
                    final List list = activity.rosters = result.rosters;
                    activity.leaveStaffs = result.leaveStaffs;
                    activity.acknowledgements = result.acknowledgements;
                    activity.showRosters(list);
                    ((RosterBinding)activity.getBinding()).titleView.setText(StringResources.centre_roster);
                }
                return;
            }
            case 2: {
                final FilteredResult filteredResult = (FilteredResult)value;
                super.onUnknownError(filteredResult);
                if (filteredResult != null) {
                    final List list = filteredResult.rosters;
                    activity.showRosters(list);
                    if (filteredResult.filterMyShift) {
                        final RosterViewModel viewModel = activity.getViewModel();
                        // Only when the flag is set: a TotalHoursTask over the shown list and the
                        // view model is handed to tb1.t. A ScrollRunnable over the same list is
                        // then posted to the main looper to run 200 ms later.
                        tb1.t(com.bumptech.glide.e_2.G(viewModel), null, 0, new TotalHoursTask(list, viewModel, null), 3);
                        new Handler(Looper.getMainLooper()).postDelayed(new ScrollRunnable(21, list, activity), 200L);
                    }
                    else {
                        ((RosterBinding)activity.getBinding()).totalHoursText.setVisibility(8);
                    }
                }
                return;
            }
            case 3: {
                final String totalHours = (String)value;
                if (totalHours != null) {
                    final RosterBinding binding = (RosterBinding)activity.getBinding();
                    // Builds text such as "Total Hours: 37.5" from a value of "37.5". A null value
                    // leaves both the text and its visibility as they were.
                    final String text = StringUtils.format(new Object[] { totalHours }, 1, "Total Hours: %s", "format(format, *args)");
                    binding.totalHoursText.setText(text);
                    ((RosterBinding)activity.getBinding()).totalHoursText.setVisibility(0);
                }
                return;
            }
            case 4:
                // Type 4 falls to the default branch of onListChanged, which only stores the list.
                onListChanged((List)value);
                return;
            case 5:
                onShiftResult((Boolean)value);
                return;
            default:
                // Any type not matched above is treated as a bid outcome by onShiftResult's
                // default branch.
                onShiftResult((Boolean)value);
                return;
        }
    }
    
    /**
     * Shows the outcome of a shift action: type 5 uses the verify success message and every other
     * type the bid success message. The success branch reloads the rosters before showing its
     * message. The other branch shows error_try_again without reloading.
     */
    public final void onShiftResult(final Boolean success) {
        final int type = this.type;
        final RosterActivity activity = this.activity;
        switch (type) {
            case 5: {
                super.onUnknownError(success);
                int verify_shifts_success_message;
                // Success is decided by tb1.a against Boolean.TRUE, so only that branch triggers a
                // reload.
                if (tb1.a(success, Boolean.TRUE)) {
                    activity.loadRosters();
                    verify_shifts_success_message = StringResources.verify_shifts_success_message;
                }
                else {
                    verify_shifts_success_message = StringResources.error_try_again;
                }
                final String string = activity.getString(verify_shifts_success_message);
                AppUtils.showMessage(activity, string);
                return;
            }
            default: {
                super.onUnknownError(success);
                int bid_shift_success_message;
                if (tb1.a(success, Boolean.TRUE)) {
                    activity.loadRosters();
                    bid_shift_success_message = StringResources.bid_shift_success_message;
                }
                else {
                    bid_shift_success_message = StringResources.error_try_again;
                }
                final String string = activity.getString(bid_shift_success_message);
                AppUtils.showMessage(activity, string);
                return;
            }
        }
    }
    
    /**
     * Type 0 turns the loaded rooms into the staff filter popup, in this order: a my-shift entry,
     * one entry per room, a not-rostered-on entry, then leave staff. Any other type just stores
     * the list.
     */
    public final void onListChanged(final List items) {
        final int type = this.type;
        final RosterActivity activity = this.activity;
        switch (type) {
            case 0: {
                // Builds the staff filter popup from the loaded rooms
                super.onUnknownError(items);
                final ArrayList list = new ArrayList<>();
                final SharedPreferences preferences = AppUtils.getPreferences();
                final String s = "";
                String string;
                if (preferences != null) {
                    // A missing preferences store or value becomes the empty string. An empty user
                    // type, or one matching "parent", gets no my-shift entry.
                    string = preferences.getString("pref_user_type", "");
                }
                else {
                    string = null;
                }
                if (string == null) {
                    string = "";
                }
                if (string.length() != 0 && !StringUtils.matches(string, "parent", true)) {
                    final SettingModel model = new SettingModel();
                    final String string1 = activity.getString(StringResources.my_shift);
                    final String string2 = activity.getString(StringResources.my_shift);
                    // The fixed entries pass the same localized string in both text positions.
                    // Room entries pass the room name and the room id in those positions.
                    list.add(SettingModel.copy(model, null, string2, string1, 0, 0, 262119));
                }
                final Collection collection = (Collection)items;
                // Rooms are added in their loaded order. A null or empty list adds no room entries
                // but still yields a usable popup.
                if (collection != null && !collection.isEmpty()) {
                    for (final RoomModel room : (List<RoomModel>)items) {
                        final SettingModel model = new SettingModel();
                        final String id = room.id;
                        list.add(SettingModel.copy(model, null, room.name, id, 0, 0, 262119));
                    }
                }
                final SharedPreferences preferences2 = AppUtils.getPreferences();
                String staffType;
                if (preferences2 != null) {
                    staffType = preferences2.getString("pref_staff_type", "");
                }
                else {
                    staffType = null;
                }
                // The not-rostered-on entry depends on the staff type being compared with "admin"
                // through tb1.a. A missing staff type is compared as the empty string.
                if (tb1.a(staffType != null ? staffType : s, "admin")) {
                    final SettingModel model = new SettingModel();
                    final String string2 = activity.getString(StringResources.not_restered_on);
                    final String string3 = activity.getString(StringResources.not_restered_on);
                    list.add(SettingModel.copy(model, null, string3, string2, 0, 0, 262119));
                }
                final SettingModel model = new SettingModel();
                final String string2 = activity.getString(StringResources.leave_staffs);
                final String string3 = activity.getString(StringResources.leave_staffs);
                // Added unconditionally and last, so the popup has at least one entry even with no
                // rooms.
                list.add(SettingModel.copy(model, null, string3, string2, 0, 0, 262119));
                final DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                final int widthPixels = metrics.widthPixels;
                final ListPopupWindow window = new ListPopupWindow(activity, null, 0, StyleIds.Custom_Popup_Background);
                window.setAdapter(new StaffFilterAdapter(0, activity, list));
                // The inflated layout is only probed for the layout_tablet child. Finding it
                // selects the narrower 35% width; otherwise the popup takes 65% of the screen.
                final View view = LayoutInflater.from(activity).inflate(LayoutIds.layout_tablet, null, false);
                final View tabletView = ViewFinder.findChildViewById(ViewIds.layout_tablet, view);
                final ConstraintLayout layout = (ConstraintLayout)view;
                double width;
                double ratio;
                // Narrower popup on tablet layouts
                if (tabletView != null) {
                    width = widthPixels;
                    ratio = 0.35;
                }
                else {
                    width = widthPixels;
                    ratio = 0.65;
                }
                // On a screen 1080 pixels wide this gives 378 px with the tablet view and 702 px
                // without. The int cast drops any fraction.
                window.setWidth((int)(width * ratio));
                window.setOnItemClickListener(new PopupItemClickListener(2, window, activity));
                // Each new room list replaces the previously stored popup, which the click
                // listener of type 2 shows or dismisses.
                activity.staffFilterPopup = window;
                return;
            }
            default:
                // For every type other than 0, the list is kept on the activity with no other
                // processing.
                activity.loadedItems = items;
                return;
        }
    }
}
