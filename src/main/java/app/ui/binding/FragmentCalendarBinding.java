package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CalendarView;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Views of the fragment_calendar layout: the month calendar, the events list and its heading.
 */
public final class FragmentCalendarBinding implements ViewProvider {
    public final LinearLayout root;

    public final CalendarView calendarView;

    public final View emptyWhiteView;

    public final RecyclerView recyclerView;

    public final CustomTextView eventsText;

    public FragmentCalendarBinding(LinearLayout root, CalendarView calendarView, View emptyWhiteView, RecyclerView recyclerView, CustomTextView eventsText) {
        this.root = root;
        this.calendarView = calendarView;
        this.emptyWhiteView = emptyWhiteView;
        this.recyclerView = recyclerView;
        this.eventsText = eventsText;
    }

    @Override
    public View getView() {
        return root;
    }
}
