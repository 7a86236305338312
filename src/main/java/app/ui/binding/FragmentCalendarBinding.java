/*
 * Holds the calendar tab's views, passed in already found, and returns the root from getView. It
 * keeps five final references and does no lookup or checking of its own, so the @NonNull
 * annotations state what callers must pass rather than anything enforced at run time.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CalendarView;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Binding of the calendar tab (fragment_calendar): the month calendar, the blank view under it,
 * the day's event list and its heading.
 */
public final class FragmentCalendarBinding implements ViewProvider {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final View emptyWhiteView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView eventsText;

    /**
     * The calendar, list and heading have distinct types, but emptyWhiteView is a plain View, so
     * any view passed in that position compiles.
     */
    public FragmentCalendarBinding(@NonNull LinearLayout root, @NonNull CalendarView calendarView,
            @NonNull View emptyWhiteView, @NonNull RecyclerView recyclerView,
            @NonNull CustomTextView eventsText) {
        this.root = root;
        this.calendarView = calendarView;
        this.emptyWhiteView = emptyWhiteView;
        this.recyclerView = recyclerView;
        this.eventsText = eventsText;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
