/*
 * Shows a daily report list that can be filtered by a meal or item spinner and by a room spinner,
 * and writes per-child entries through DailyViewModel. initUi builds the filter entries from
 * preferences, preselects one by the current hour, hooks up the spinners and fills the rooms.
 * initListeners attaches observers to the view model's three flows. loadReports requests the
 * selected room's reports. A row click either starts a centre-token fetch for a starred child or
 * saves that row. The select-all box and onTitleChanged apply the selected filter to every checked
 * row through the shared adapter field, which may be null.
 */
package app.dailyinfo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.appcompat.widget.v1_2;
import androidx.lifecycle.ViewModelLazy;

import app.calendar.ViewModelCreationFactory;
import app.calendar.ViewModelFactoryProvider;
import app.calendar.ViewModelStoreOwnerProvider;
import app.publicmode.FragmentHolder;
import app.resources2.ColorIds;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.binding.ListScreenBinding;
import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.report.dailyinfo.DailyViewModel;
import au.com.dortelio.ui.report.reports.ReportActivity;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import compat.ColorResolver;
import kotlin.Lazy;

import listeners.ItemClickListener;

import reflect.ReflectionFactory;

import app.res.ResourceColors;

import session.UserSession;

import text.StringUtils;

import utils.ActivityUtils;

import delegates.ViewModelDelegates;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as both the row click listener and the select-all checkbox listener; the binding, spinners,
 * refresh layout and room list used below are inherited.
 */
public final class DailyInfoFragment extends HiltFragment implements ItemClickListener, CompoundButton.OnCheckedChangeListener {

    public static final int INITIAL_INDEX = 0;

    /**
     * Resolved lazily: the first getViewModel call obtains the DailyViewModel through the
     * providers wired in the constructor.
     */
    public final ViewModelLazy viewModel;

    /**
     * Not assigned in this class; onTitleChanged, onItemSelected and onCheckedChanged each skip
     * their work while it is null, so it must be set before those actions have any effect.
     */
    public DailyReportAdapter adapter;

    /**
     * Only builds the lazy view-model holder; no view model is requested until getViewModel is
     * first called.
     */
    public DailyInfoFragment() {
        final FragmentHolder holder = new FragmentHolder(5, this);
        final Lazy lazy = in0.Z(new StoreProvider(holder, 0));
        viewModel = ViewModelDelegates.createViewModelLazy(this, ReflectionFactory.getKotlinClass(DailyViewModel.class),
                new ViewModelStoreOwnerProvider(lazy, 29),
                new ViewModelFactoryProvider(lazy, 29),
                new ViewModelCreationFactory(this, lazy, 29));
    }

    @Override
    public final void onItemClick(int position, View click, Object item) {
        tb1.g("view", click);
        final ReportModel reportModel = (ReportModel) item;
        // A null item ends the click, so neither the name branch nor the save runs.
        if (reportModel == null) return;
        // Clicks on the name text are handled on their own and never fall through to the save
        // below.
        if (click.getId() == ViewIds.item_report_tv_name) {
            // Only a child whose name contains an asterisk triggers a fetch; any other name click
            // does nothing.
            if (StringUtils.contains(reportModel.child, "*", false)) {
                final Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                // The device's current day in the pattern yyyy-MM-dd: four-digit year, then
                // two-digit month and day.
                final String date = DateFormat.format("yyyy-MM-dd", calendar.getTime()).toString();
                final DailyViewModel viewModel = getViewModel();
                final String childId = reportModel.childId;
                tb1.g("childId", childId);
                tb1.g("date", date);
                final String centreId = UserSession.getCentreId();
                final String userId = UserSession.getUserId();
                final String token = UserSession.getToken();
                // The repository call takes the session's centre, user and token plus the child
                // and date; j3_2 receives it together with a DailyILoadCoroutine bound to the view
                // model and e_2.G(viewModel).
                j3_2.u(j3_2.w(
                        viewModel.sessionRepository.fetchCentreToken(centreId, userId, token, childId, date),
                        new DailyILoadCoroutine(viewModel, null)
                ), e_2.G(viewModel));
            }
            return;
        }
        // Any other clicked view saves just this row: a one-element array of the form [{"Id":
        // reportId, "CentreId": current centre}] is passed with true as the second argument.
        final JsonArray dailyInfoArray = new JsonArray();
        final JsonObject daily = new JsonObject();
        daily.addProperty("Id", reportModel.reportId);
        daily.addProperty("CentreId", UserSession.getCentreId());
        dailyInfoArray.add(daily);
        getViewModel().saveDailyInfo(dailyInfoArray, true);
    }

    @Override
    public final void onBackVisibilityChanged(boolean visible) {
        // Requires the host activity to be a ReportActivity, or the cast throws; rooms are rebuilt
        // keeping the room spinner's current position.
        final List models = ((ReportActivity) getBaseActivity()).reportItems;
        populateRooms(getSpnRoom().getSelectedItemPosition(), models);
    }

    @Override
    public final void initListeners() {
        // Three observers with indexes 0, 1, 2 watch the three state flows; the index selects
        // what each ReportObserver handles: the list, a child's details, a save's status (the
        // save's loading state goes to the secondary flow too).
        d_2.d(getViewModel().uiStateFlow).observe(this, new ReportObserver(this, 0));
        d_2.d(getViewModel().secondaryUiStateFlow).observe(this, new ReportObserver(this, 2));
        d_2.d(getViewModel().eventTriggerFlow).observe(this, new ReportObserver(this, 1));
    }

    @Override
    public final void initUi() {
        getRefreshLayout().setEnabled(true);
        getRefreshLayout().setOnRefreshListener(this);
        // The result is discarded; the call only forces the lazy view model to resolve before
        // setup continues.
        getViewModel();
        final Context context = getBaseActivity();
        // Entries are the localized strings themselves, in the order the spinner shows them; the
        // preselection loop and onTitleChanged match against these exact strings.
        final List<String> periods = new ArrayList<>();
        // Each optional entry is added only when prefs exists and its flag is true, so with null
        // prefs the list is just lunch and insect repellent.
        if (ViewUtils.prefs != null?
                ViewUtils.prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_BREAKFAST", false):false) {
            String breakfast = context.getString(StringResources.breakfast);
            tb1.f("getString(...)", breakfast);
            periods.add(breakfast);
        }

        if (ViewUtils.prefs != null?
                ViewUtils.prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_MORNING_TEA", false)
                :false) {
            String morningTea = context.getString(StringResources.morning_tea);
            tb1.f("getString(...)", morningTea);
            periods.add(morningTea);
        }
        // With this flag on, lunch_1 is added here and the always-present lunch entry below
        // becomes lunch_2, giving two lunch entries; otherwise there is a single plain lunch
        // entry.
        boolean show2Lunches = false;
        if (ViewUtils.prefs != null?
                ViewUtils.prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_LUNCH2", false)
                :false) {
            String lunch1 = context.getString(StringResources.lunch_1);
            tb1.f("getString(...)", lunch1);
            periods.add(lunch1);
            show2Lunches = true;
        }
        int lunchStringId = StringResources.lunch;
        if (show2Lunches) lunchStringId = StringResources.lunch_2;
        String lunch = context.getString(lunchStringId);
        tb1.f("getString(...)", lunch);
        periods.add(lunch);
        if (ViewUtils.prefs != null?
                ViewUtils.prefs.getBoolean("PREF_CONFIG_SHOW_AFTERNOON_TEA", false)
                :false) {
            String afternoonTea = context.getString(StringResources.afternoon_tea);
            tb1.f("getString(...)", afternoonTea);
            periods.add(afternoonTea);
        }

        if (ViewUtils.prefs != null?
                ViewUtils.prefs.getBoolean("PREF_CONFIG_SHOW_LATE_SNACK", false)
                :false) {
            String lateSnack = context.getString(StringResources.late_snack);
            tb1.f("getString(...)", lateSnack);
            periods.add(lateSnack);
        }
        if (ViewUtils.prefs != null?
                ViewUtils.prefs.getBoolean("PREF_CONFIG_SHOW_DINNER", false)
                :false) {
            String dinner = context.getString(StringResources.dinner);
            tb1.f("getString(...)", dinner);
            periods.add(dinner);
        }
        if (ViewUtils.prefs != null?
                ViewUtils.prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_WATER", false)
                :false) {
            final String water = context.getString(StringResources.water);
            tb1.f("getString(...)", water);
            periods.add(water);
        }
        if (ViewUtils.prefs != null?
                ViewUtils.prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_MILK", false)
                :false) {
            final String milk = context.getString(StringResources.milk);
            tb1.f("getString(...)", milk);
            periods.add(milk);
        }
        if (ViewUtils.prefs != null?
                ViewUtils.prefs.getBoolean("PREF_CONFIG_BOTTLE_ON_DAILY_INFO", false)
                :false) {
            final String bottle = context.getString(StringResources.daily_bottle);
            tb1.f("getString(...)", bottle);
            periods.add(bottle);
        }
        if (ViewUtils.prefs != null?
                ViewUtils.prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_SUNSCREEN", false)
                :false) {
            String amSun = context.getString(StringResources.daily_sunscreen_am);
            tb1.f("getString(...)", amSun);
            periods.add(amSun);
            String pmSun = context.getString(StringResources.daily_sunscreen_pm);
            tb1.f("getString(...)", pmSun);
            periods.add(pmSun);
        }
        // This check is inverted: insect repellent is shown unless the hide flag is set, including
        // when prefs is null.
        if (ViewUtils.prefs == null || !ViewUtils.prefs.getBoolean(
                "PREF_CONFIG_HIDE_INSECT_REPELLENT", false)) {
            String insectRepellent = context.getString(StringResources.report_insect_repellent);
            tb1.f("getString(...)", insectRepellent);
            periods.add(insectRepellent);
        }

        getSpnFilter().setVisibility(View.VISIBLE);
        getSpnFilter().setAdapter(new ArrayAdapter<>(getBaseActivity(), LayoutIds.item_spn_daily, periods));
        // change the background of spinner
        final Drawable drawable = getSpnFilter().getBackground();
        tb1.f("getBackground(...)", drawable);
        ActivityUtils.setTint(drawable, ColorResolver.getColor(getBaseActivity(), ColorIds.colorPrimary));

        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Hour of day from the device clock, 0 to 23.
        final int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        // Check current meal type by hour
        int mealType;
        // Bands: before 8 is breakfast, before 11 morning tea, before 14 lunch; later hours give
        // afternoon tea, late snack or dinner only if that flag is set. For example, at 15 with
        // afternoon tea off and late snack on the result is late_snack, and at 19 with dinner off
        // it falls back to breakfast.
        if (currentHour < 8) {
            mealType = StringResources.breakfast;
        } else if (currentHour < 11) {
            mealType = StringResources.morning_tea;
        } else if (currentHour < 14) {
            mealType = StringResources.lunch;
        } else if (ViewUtils.prefs != null
                && ViewUtils.prefs.getBoolean("PREF_CONFIG_SHOW_AFTERNOON_TEA", false)
                && currentHour < 16) {
            mealType = StringResources.afternoon_tea;
        } else if ((ViewUtils.prefs != null?
                ViewUtils.prefs.getBoolean("PREF_CONFIG_SHOW_LATE_SNACK", false)
                :false) && currentHour < 18) {
            mealType = StringResources.late_snack;
        } else if (ViewUtils.prefs != null
                && ViewUtils.prefs.getBoolean("PREF_CONFIG_SHOW_DINNER", false)
                && currentHour >= 18) {
            mealType = StringResources.dinner;
        } else {
            mealType = StringResources.breakfast;
        }
        // set current meal type into filter spinner
        for (int i = 0, size = periods.size(); i < size; i++) {
            // Selects the first entry whose text equals the chosen meal; lunch also matches
            // lunch_1, so with two lunches the first lunch is preselected. If nothing matches,
            // such as breakfast at hour 7 with the breakfast flag off, setSelection is never
            // called.
            if (tb1.a(periods.get(i), getString(mealType))
                    || mealType == StringResources.lunch && tb1.a(periods.get(i), getString(StringResources.lunch_1))) {
                getSpnFilter().setSelection(i);
                break;
            }
        }

        // change the background of spinner
        final Drawable drawableRoom = getSpnRoom().getBackground();
        tb1.f("getBackground(...)", drawableRoom);
        ActivityUtils.setTint(drawableRoom, ResourceColors.getColor(getResources(), ColorIds.colorPrimary, null));
        ((Spinner) ((ListScreenBinding) binding).contentView.thirdView).setOnItemSelectedListener(new v1_2(12, this));
        // Make sure the select-all checkbox is unchecked
        resetCheckedState();
        // The initial fill passes -1 where onBackVisibilityChanged passes the room spinner's
        // current position.
        populateRooms(-1, ((ReportActivity) getBaseActivity()).reportItems);
    }

    @Override
    public final void onTitleChanged(String str) {
        // Runs only with an adapter and at least one checked row; otherwise nothing is saved.
        if (adapter == null) return;
        final ArrayList<ReportModel> models = adapter.getCheckedModels();
        if (models.isEmpty()) return;
        final String selMeal = getSpnFilter().getSelectedItem().toString();
        // Maps the selected text back to a string resource id: lunch_1 and plain lunch both give
        // lunch, lunch_2 keeps its own id, and text matching no entry gives -1. For example,
        // picking the lunch_1 entry saves with type lunch.
        final int type =
                tb1.a(
                        selMeal, getString(StringResources.morning_tea)) ? StringResources.morning_tea :
                        (tb1.a(selMeal, getString(StringResources.lunch_1)) ||
                                tb1.a(selMeal, getString(StringResources.lunch))) ?
                                StringResources.lunch :
                                tb1.a(selMeal,
                                        getString(StringResources.lunch_2)) ? StringResources.lunch_2 :
                                        tb1.a(selMeal, getString(StringResources.afternoon_tea)) ?
                                                StringResources.afternoon_tea :
                                                tb1.a(selMeal, getString(StringResources.dinner)) ?
                                                        StringResources.dinner :
                                                        tb1.a(selMeal,
                                                                getString(StringResources.water)) ?
                                                                StringResources.water :
                                                                tb1.a(selMeal,
                                                                        getString(StringResources.milk)) ?
                                                                        StringResources.milk :
                                                                        tb1.a(selMeal,
                                                                                getString(StringResources.daily_bottle)) ?
                                                                                StringResources.daily_bottle :
                                                                                tb1.a(
                                                                                        selMeal,
                                                                                        getString(StringResources.breakfast)) ?
                                                                                        StringResources.breakfast :
                                                                                        tb1.a(
                                                                                                selMeal,
                                                                                                getString(StringResources.daily_sunscreen_am)) ?
                                                                                                StringResources.daily_sunscreen_am :
                                                                                                tb1.a(
                                                                                                        selMeal,
                                                                                                        getString(StringResources.daily_sunscreen_pm)) ?
                                                                                                        StringResources.daily_sunscreen_pm :
                                                                                                        tb1.a(
                                                                                                                selMeal,
                                                                                                                getString(StringResources.report_insect_repellent)) ?
                                                                                                                StringResources.report_insect_repellent :
                                                                                                                tb1.a(
                                                                                                                        selMeal,
                                                                                                                        getString(StringResources.late_snack)) ?
                                                                                                                        StringResources.late_snack :
                                                                                                                        -1;
        if (type == -1) return;
        final DailyViewModel viewModel = getViewModel();
        final ArrayList<ReportModel> items = adapter.getCheckedModels();
        // The checked rows are read again from the adapter and passed with the type to the save
        // coroutine helper.
        DailyReportSaveCoroutineKt.dailyReportSaveCoroutine(viewModel, items, type);
    }

    /** The meal filter (initUi's v1_2 kind 12): the rows show and edit the chosen meal. */
    @Override
    public final void onItemSelected(int kind, AdapterView<?> parent, View view, int position, long id) {
        // Other listener kinds go to the superclass unchanged.
        if (kind != 12) {
            super.onItemSelected(kind, parent, view, position, id);
        } else if (adapter != null) {
            // The adapter stores the displayed text, not a resource id, and notifyDataSetChanged
            // makes the visible rows rebind to the new meal.
            adapter.reportType = getSpnFilter().getSelectedItem().toString();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        // Each visibility change reloads the current room without the refresh flag.
        loadReports(false);
    }

    public final void loadReports(boolean refresh) {
        final int pos = getSpnRoom().getSelectedItemPosition();
        // Nothing in this method turns the refresh indicator off again.
        getRefreshLayout().setRefreshing(true);
        // Position 0, or hasRooms() being false, means all rooms. Otherwise the room at the same
        // index in getRooms() supplies the id, so that list must line up with the spinner's
        // positions.
        final String roomId = pos == 0 || !hasRooms() ? "all" : ((RoomModel) getRooms().get(pos)).id;
        ((ListScreenBinding) binding).selectAllCheck.setChecked(false);
        final DailyViewModel viewModel = getViewModel();
        tb1.g("roomId", roomId);
        final String centreId = UserSession.getCentreId();
        final String userId = UserSession.getUserId();
        final String token = UserSession.getToken();
        // The room request takes the session's centre, user and token, the room id and the refresh
        // flag, and is passed to j3_2 with a DailyGLoadCoroutine bound to the view model.
        j3_2.u(j3_2.w(
                viewModel.dailyRepository.joinRoom(centreId, userId, token, roomId, refresh),
                new DailyGLoadCoroutine(viewModel, null)
        ), e_2.G(viewModel));
    }

    /**
     * ViewModelLazy caches its value, so every call after the first returns the same instance.
     */
    public final DailyViewModel getViewModel() {
        return (DailyViewModel) viewModel.getValue();
    }

    /**
     * Detaching the listener first keeps setChecked(false) from running onCheckedChanged, which
     * would write "no" into every checked row for the selected filter; the listener is attached
     * again afterward.
     */
    public final void resetCheckedState() {
        ((ListScreenBinding) binding).selectAllCheck.setOnCheckedChangeListener(null);
        ((ListScreenBinding) binding).selectAllCheck.setChecked(false);
        ((ListScreenBinding) binding).selectAllCheck.setOnCheckedChangeListener(this);
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        tb1.g("compoundButton", compoundButton);
        if (adapter == null) return;
        // The isChecked argument is not used. The value comes from the select-all box itself,
        // "yes" when checked and "no" when not, and is applied only to rows the adapter reports as
        // checked.
        final String selectedMealOfManySeen =
                getSpnFilter().getSelectedItem().toString();
        for (ReportModel model : (ArrayList<ReportModel>) adapter.getCheckedModels()) {
            final String value = ((ListScreenBinding) binding).selectAllCheck.isChecked() ? "yes" : "no";
            // Only breakfast, morning tea, both lunches, afternoon tea, dinner, both sunscreens
            // and late snack have a branch. For water, milk, bottle or insect repellent no field
            // changes, and only the redraw runs.
            if (tb1.a(selectedMealOfManySeen, getString(StringResources.morning_tea))) {
                model.getClass();
                model.morningTeaText = value;
            } else if (tb1.a(selectedMealOfManySeen, getString(StringResources.lunch_1)) ||
                    tb1.a(selectedMealOfManySeen, getString(StringResources.lunch))) {
                // Both lunch_1 and plain lunch write lunch1Text, matching how onTitleChanged maps
                // both to one type.
                model.getClass();
                model.lunch1Text = value;
            } else if (tb1.a(selectedMealOfManySeen, getString(StringResources.lunch_2))) {
                model.getClass();
                model.lunch2Text = value;
            } else if (tb1.a(selectedMealOfManySeen, getString(StringResources.afternoon_tea))) {
                model.getClass();
                model.afternoonTeaText = value;
            } else if (tb1.a(selectedMealOfManySeen, getString(StringResources.dinner))) {
                model.getClass();
                model.dinnerText = value;
            } else if (tb1.a(
                    selectedMealOfManySeen, getString(StringResources.daily_sunscreen_am))) {
                model.sunScreenAm = value;
            } else if (tb1.a(
                    selectedMealOfManySeen, getString(StringResources.daily_sunscreen_pm))) {
                model.sunScreenPm = value;
            } else if (tb1.a(selectedMealOfManySeen, getString(StringResources.breakfast))) {
                model.getClass();
                model.breakfastText = value;
            } else if (tb1.a(selectedMealOfManySeen, getString(StringResources.late_snack))) {
                model.getClass();
                model.lateSnakeText = value;
            }
        }
        // Redraws once, after all rows have been updated.
        adapter.notifyDataSetChanged();
    }
}
