/*
 * Shows a week of rosters as pager pages with matching tabs. onInitViews moves cal to the Monday
 * of the current week and wires the buttons. loadRosters then formats that week's range, sets the
 * title and passes the request to RosterLoads. showRosters builds a fresh adapter, TabState and
 * tab mediator from the list it gets. cal and the pager's current item together give the selected
 * day and roster.
 */
package au.com.dortelio.ui.roster;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.adapter.c_2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.calendar.ViewModelFactoryProvider;
import app.medicationdetail.MedicationRosterPagerAdapter;
import app.roster.RosterCallback;
import app.roster.RosterClickListener;
import app.roster.RosterObserver;
import app.roster.RosterPageTask;
import au.com.dortelio.domain.model.RosterModel;
import au.com.dortelio.ui.calendar.CalendarViewModel;
import binding.RosterBinding;
import pager.TabState;
import producers.ActivityProducer;
import reflect.ReflectionFactory;
import session.UserSession;

/**
 * The centre's weekly roster: one tab per day of the week shown in {@link #cal}, the staff filter
 * popup, total hours for "my shift", and a shortcut to apply for annual leave.
 */
public final class RosterActivity extends Hilt_RosterActivity<RosterBinding> implements c_2.Owner {
    public static final int INITIAL_TAB = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int Companion = 0;

    public final ViewModelLazy viewModel;
    public final ViewModelLazy calendarViewModel$delegate;
    public final ActivityResultLauncher<Intent> diaryLauncher;
    public final String userId = UserSession.getUserId();
    /**
     * getSelectedDate adds the page index to it in days, so it has to hold the Monday of the week
     * on show.
     */
    public Calendar cal;
    public String note;
    public List rosters;
    public List rosterList;
    public List<RosterModel> displayRosters = new ArrayList<>();
    public List leaveStaffs;
    public List staffsOnLeave;
    public List acknowledgements;
    public List loadedItems;
    public List shifts;
    public List staffs;
    public ListPopupWindow staffFilterPopup;
    public TabState tabState;
    public MedicationRosterPagerAdapter pagerAdapter;

    public RosterActivity() {
        // Only the lazy is made here. The view model itself is created on the first getValue in
        // getViewModel, which has to come after the activity is attached.
        viewModel = new ViewModelLazy(ReflectionFactory.getKotlinClass(RosterViewModel.class),
                new ActivityProducer(this, 1), new ActivityProducer(this, 0), new ViewModelFactoryProvider(this, 0));
        calendarViewModel$delegate = new ViewModelLazy(ReflectionFactory.getKotlinClass(CalendarViewModel.class),
                new ActivityProducer(this, 3), new ActivityProducer(this, 2), new ViewModelFactoryProvider(this, 1));
        // Registering in the constructor keeps the rule that result launchers be registered before
        // the activity starts; results go to a RosterCallback.
        diaryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RosterCallback(this));
    }

    @Override
    public final RosterBinding createBinding() {
        return RosterBinding.inflate(getLayoutInflater());
    }

    public final RosterViewModel getViewModel() {
        return (RosterViewModel) viewModel.getValue();
    }

    /** Those who acknowledged this week's shifts. */
    public final List getAcknowledgedUsers() {
        return acknowledgements;
    }

    @Override
    public final void onInitViews() {
        cal = Calendar.getInstance();
        // The week starts on Monday.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        // Because Monday is made the first day before DAY_OF_WEEK is set, this lands on that
        // week's Monday. A Sunday goes back six days, not forward one, and the time of day is
        // kept. Example: Sunday the 14th becomes Monday the 8th.
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        RosterBinding binding = getBinding();
        // The second argument tells RosterClickListener which button fired: 0 previous, 1 next, 2
        // title, 3 leave.
        binding.previousButton.setOnClickListener(new RosterClickListener(this, 0));
        binding.nextButton.setOnClickListener(new RosterClickListener(this, 1));
        binding.titleView.setOnClickListener(new RosterClickListener(this, 2));
        binding.leaveButton.setOnClickListener(new RosterClickListener(this, 3));
        binding.viewPager.registerOnPageChangeCallback(new c_2(0, this));
        loadRosters();
    }

    /** Shows the day picked in its page, once the pager has made the page's fragment. */
    @Override
    public final void onPageSelected(int kind, int position) {
        // post queues the task on the UI thread, so it runs after the current callback returns;
        // position is captured as it is now.
        getBinding().viewPager.post(new RosterPageTask(this, position));
    }

    @Override
    public final void setupObservers() {
        RosterViewModel model = getViewModel();
        // With this activity as owner, asLiveData delivers values only while the screen is at
        // least started; the number picks the RosterObserver's handling.
        FlowLiveDataConversions.asLiveData(model.filterState).observe(this, new RosterObserver(this, 0));
        FlowLiveDataConversions.asLiveData(model.rosterEvents).observe(this, new RosterObserver(this, 1));
        FlowLiveDataConversions.asLiveData(model.selectionState).observe(this, new RosterObserver(this, 2));
        FlowLiveDataConversions.asLiveData(model.scrollEvents).observe(this, new RosterObserver(this, 3));
        FlowLiveDataConversions.asLiveData(model.loadState).observe(this, new RosterObserver(this, 4));
        FlowLiveDataConversions.asLiveData(model.refreshEvents).observe(this, new RosterObserver(this, 5));
        FlowLiveDataConversions.asLiveData(model.toastEvents).observe(this, new RosterObserver(this, 6));
    }

    /** Loads the roster of the week that {@link #cal} is in, from its Monday to its Sunday. */
    public final void loadRosters() {
        showLoading();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Clones, so formatting and adding days never move cal itself.
        Calendar weekStart = (Calendar) cal.clone();
        String fromDate = format.format(weekStart.getTime());
        Calendar weekEnd = (Calendar) cal.clone();
        // Six days after Monday is Sunday, and add rolls over month and year ends: Monday 28
        // December gives Sunday 3 January, titled 28 Dec - 03 Jan.
        weekEnd.add(Calendar.DAY_OF_MONTH, 6);
        getBinding().titleView.setText(new SimpleDateFormat("dd MMM", Locale.US).format(weekStart.getTime())
                + " - " + new SimpleDateFormat("dd MMM", Locale.US).format(weekEnd.getTime()));
        RosterLoads.loadWeek(this, fromDate, format.format(weekEnd.getTime()), weekStart);
    }

    /** Shows one page per roster day, keeping the list for the pages to read. */
    public final void showRosters(List list) {
        hideLoading();
        rosterList = list;
        // rosterList keeps the list as it came, null included, while displayRosters falls back to
        // an empty list, so its size checks need no null guard.
        displayRosters = list != null ? list : new ArrayList<>();
        RosterBinding binding = getBinding();
        // A new adapter and TabLayoutMediator are made on every load, so pages and tabs are
        // rebuilt from this list.
        pagerAdapter = new MedicationRosterPagerAdapter(getSupportFragmentManager(), getLifecycle(), displayRosters, 1);
        binding.viewPager.setAdapter(pagerAdapter);
        tabState = new TabState(displayRosters);
        RosterCallback callback = new RosterCallback(this);
        // attach fills the tabs from the adapter and keeps tab and page selection in step; the
        // callback sets up each tab.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, callback::onConfigureTab).attach();
    }

    /** Shows the page of the tab picked. */
    public final void selectTab(TabLayout.Tab tab) {
        getBinding().viewPager.setCurrentItem(tab.getPosition(), false);
    }

    /** The day of the page on show, or null before the rosters load. */
    public final Calendar getSelectedDate() {
        if (cal == null || displayRosters.isEmpty()) {
            return null;
        }
        Calendar day = (Calendar) cal.clone();
        // The page index counts days from cal, so this is right only while the list holds one
        // roster per day from Monday. Example: page 2 of the week of Monday the 8th gives
        // Wednesday the 10th.
        day.add(Calendar.DAY_OF_MONTH, getBinding().viewPager.getCurrentItem());
        return day;
    }

    /** The roster of the page on show, or null before the rosters load. */
    public final RosterModel getSelectedRoster() {
        int position = getBinding().viewPager.getCurrentItem();
        // The bound check covers an empty list and a pager index left over from an earlier, longer
        // list.
        return position < displayRosters.size() ? displayRosters.get(position) : null;
    }

    @Override
    public final void onClick(View view) {
    }
}
