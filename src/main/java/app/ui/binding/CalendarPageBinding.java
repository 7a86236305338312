/*
 * Holds direct references to the views of one calendar page, so callers can reach the calendar,
 * check box, icons, panels, list, row container, pager and clickable texts without looking them up
 * again. The constructor only stores what it is given and does no lookup or null check, so
 * whatever builds it must already have found every view. getView returns the root layout for
 * ViewProvider callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import au.com.dortelio.ui.view.CasualCalendarView;
import au.com.dortelio.ui.view.CustomClickTextView;

import app.ui.ViewProvider;

public final class CalendarPageBinding implements ViewProvider {
    public final LinearLayout root;
    public final CasualCalendarView calendarView;
    public final CheckBox checkBox;
    public final LinearLayout firstPanel;
    public final ImageView leftIcon;
    public final LinearLayout secondPanel;
    public final ImageView rightIcon;
    public final CustomClickTextView titleText;
    public final CustomClickTextView actionOne;
    public final CustomClickTextView actionTwo;
    /**
     * Held as a nested binding object rather than a view, so callers reach the toolbar's own views
     * through it.
     */
    public final MultiLayoutBinding toolbar;
    public final RecyclerView list;
    public final RelativeLayout rowContainer;
    public final ViewPager2 pager;
    /**
     * Parameters come in a different order from the fields, and several share a type: rootView,
     * firstPanel and secondPanel are LinearLayouts; titleText, actionOne and actionTwo are
     * CustomClickTextViews; the two icons are ImageViews. A swap at a call site still compiles but
     * silently binds the wrong view.
     */
    public CalendarPageBinding(final LinearLayout rootView, final CustomClickTextView titleText, final CasualCalendarView calendarView, final CheckBox checkBox, final ImageView leftIcon, final ImageView rightIcon, final MultiLayoutBinding toolbar, final LinearLayout firstPanel, final LinearLayout secondPanel, final RecyclerView list, final RelativeLayout rowContainer, final CustomClickTextView actionOne, final CustomClickTextView actionTwo, final ViewPager2 pager) {
        this.root = rootView;
        this.titleText = titleText;
        this.calendarView = calendarView;
        this.checkBox = checkBox;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.toolbar = toolbar;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.list = list;
        this.rowContainer = rowContainer;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
        this.pager = pager;
    }
    
    @Override
    public final View getView() {
        return root;
    }
}
