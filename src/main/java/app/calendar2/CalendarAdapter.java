/*
 * Feeds a list of day models into a RecyclerView in one of two modes, fixed by the constructor's
 * int: 0 shows CalendarModel days in item_calendar cells, and any other value shows
 * DayAvailabilityModel days in item_casual_calendar cells. Callers store the list in the public
 * items field. b reports its size, and h reads the element at the given position, so the list's
 * element type must match the mode. j inflates the mode's layout and wraps it in the matching
 * holder. h styles each cell from the model's flags, going back to the owner view for its Context
 * and, in casual mode, for the selected child.
 */
package app.calendar2;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import compat.ColorHolder;
import compat.ColorResolver;
import app.list.AdapterContract;
import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.binding.IconTextBinding;
import app.ui.binding.MultiViewBinding;
import views.ViewFinder;
import au.com.dortelio.domain.model.CalendarModel;
import au.com.dortelio.domain.model.DayAvailabilityModel;
import au.com.dortelio.ui.view.CalendarView;
import au.com.dortelio.ui.view.CasualCalendarView;
import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.tb1;

import java.util.List;

public final class CalendarAdapter extends androidx.recyclerview.widget.g_2 implements AdapterContract {
    /**
     * Holds a List whose element type follows type. While it is null, b reports zero items.
     */
    public Object items;
    public final int type;
    /**
     * Owner view that supplies the Context for colors. h casts it to CalendarView when type is 0
     * and to CasualCalendarView otherwise, so the view given to the constructor must be that
     * subclass or binding fails with a ClassCastException.
     */
    public final Object owner;

    /**
     * The int picks the mode for every later call; the constructor does not set items.
     */
    public CalendarAdapter(LinearLayout linearLayout, int i) {
        this.type = i;
        this.owner = linearLayout;
    }

    @Override // androidx.recyclerview.widget.g_2
    public final int b() {
        // Both branches give the same count: the list size, or 0 when items is null.
        switch (this.type) {
            case 0:
                List list = (List) this.items;
                if (list != null) {
                    return list.size();
                }
                return 0;
            default:
                List list2 = (List) this.items;
                if (list2 != null) {
                    return list2.size();
                }
                return 0;
        }
    }

    @Override // androidx.recyclerview.widget.g_2
    public final long c(int i) {
        return -1L;
    }

    @Override // androidx.recyclerview.widget.g_2
    public final void h(o_2 o_2Var, int i) {
        switch (this.type) {
            case 0:
                CalendarDayViewHolder calendarDayViewHolder = (CalendarDayViewHolder) o_2Var;
                List list = (List) this.items;
                tb1.d(list);
                CalendarModel calendarModel = (CalendarModel) list.get(i);
                IconTextBinding binding = calendarDayViewHolder.binding;
                binding.text.setText(calendarModel.day);
                boolean z = calendarModel.hasEvent;
                TextView textView = binding.text;
                ImageView imageView = binding.primaryImage;
                // Text color follows the first flag that holds: event, then Sunday, then valid,
                // else disabled. For example, a Sunday with an event gets white text, and a Sunday
                // that is not valid still gets calendar_btn_add. Every branch sets a color, so a
                // recycled cell never keeps the previous item's color.
                if (z) {
                    // Reading the lock initializes the color helper class
                    Object lock = ColorHolder.LOCK;
                    textView.setTextColor(ColorResolver.getColor(((CalendarView) this.owner).getContext(), ColorIds.white));
                    int i3 = calendarModel.eventType;
                    // eventType 1 picks the upcoming icon, 2 absent and 3 casual. Any other value
                    // gives the centre-closed icon when isCentreClosed is set and the plain event
                    // icon otherwise; for example, eventType 0 with isCentreClosed true gives
                    // ic_calendar_centre_closed.
                    imageView.setImageResource(i3 != 1 ? i3 != 2 ? i3 != 3 ? calendarModel.isCentreClosed ? Drawable2.ic_calendar_centre_closed : Drawable2.ic_calendar_event : Drawable2.ic_calendar_event_casual : Drawable2.ic_calendar_event_absent : Drawable2.ic_calendar_event_up_coming);
                } else if (calendarModel.isSun) {
                    Object lock = ColorHolder.LOCK;
                    textView.setTextColor(ColorResolver.getColor(((CalendarView) this.owner).getContext(), ColorIds.calendar_btn_add));
                } else if (calendarModel.isValid) {
                    Object lock = ColorHolder.LOCK;
                    textView.setTextColor(ColorResolver.getColor(((CalendarView) this.owner).getContext(), ColorIds.colorPrimary));
                } else {
                    Object lock = ColorHolder.LOCK;
                    textView.setTextColor(ColorResolver.getColor(((CalendarView) this.owner).getContext(), ColorIds.view_calendar_disabled_item));
                }
                // 0 is VISIBLE and 4 is INVISIBLE, which keeps the cell's space. The event icon is
                // only set when hasEvent, so hiding it here also hides any icon left from an
                // earlier item.
                binding.secondaryImage.setVisibility(calendarModel.isToday ? 0 : 4);
                imageView.setVisibility(calendarModel.hasEvent ? 0 : 4);
                return;
            default:
                CasualDayViewHolder casualDayViewHolder = (CasualDayViewHolder) o_2Var;
                List list2 = (List) this.items;
                tb1.d(list2);
                DayAvailabilityModel dayAvailabilityModel = (DayAvailabilityModel) list2.get(i);
                MultiViewBinding multiViewBinding = casualDayViewHolder.binding;
                ((CustomClickTextView) multiViewBinding.primaryView).setText(dayAvailabilityModel.dayName);
                // After the color branch, the form icon follows isHasForm and the secondary image
                // is always hidden. The background's alpha becomes 255 (opaque) when the day is
                // selected and 150 (about 59%) otherwise. The background resource is set inside
                // the branch first, so the alpha applies to this cell's new background.
                boolean z2 = dayAvailabilityModel.isValid;
                View view = multiViewBinding.primaryView;
                // Background and text color follow the first match: not valid, then has event,
                // then Sunday, else normal, so an invalid day with an event still gets the
                // disabled look. In the event case, the booked background is used only when the
                // day contains the child currently selected in the owner view.
                if (!z2) {
                    ((FrameLayout) multiViewBinding.quaternaryView).setBackgroundResource(Drawable2.bg_item_casual_calendar_disable);
                    Object lock = ColorHolder.LOCK;
                    ((CustomClickTextView) view).setTextColor(ColorResolver.getColor(((CasualCalendarView) this.owner).getContext(), ColorIds.view_calendar_disabled_item));
                } else if (dayAvailabilityModel.isHasEvent) {
                    ((FrameLayout) multiViewBinding.quaternaryView).setBackgroundResource(dayAvailabilityModel.containsBookedChild(((CasualCalendarView) this.owner).getSelectedChildId()) ? Drawable2.bg_item_casual_calendar_booked : Drawable2.bg_item_casual_calendar_event);
                    Object lock = ColorHolder.LOCK;
                    ((CustomClickTextView) view).setTextColor(ColorResolver.getColor(((CasualCalendarView) this.owner).getContext(), ColorIds.white));
                } else if (dayAvailabilityModel.isSunday) {
                    ((FrameLayout) multiViewBinding.quaternaryView).setBackgroundResource(Drawable2.bg_item_casual_calendar_normal);
                    Object lock = ColorHolder.LOCK;
                    ((CustomClickTextView) view).setTextColor(ColorResolver.getColor(((CasualCalendarView) this.owner).getContext(), ColorIds.calendar_btn_add));
                } else {
                    ((FrameLayout) multiViewBinding.quaternaryView).setBackgroundResource(Drawable2.bg_item_casual_calendar_normal);
                    Object lock = ColorHolder.LOCK;
                    ((CustomClickTextView) view).setTextColor(ColorResolver.getColor(((CasualCalendarView) this.owner).getContext(), ColorIds.colorPrimary));
                }
                ((ImageView) multiViewBinding.tertiaryView).setVisibility(dayAvailabilityModel.isHasForm ? 0 : 4);
                ((ImageView) multiViewBinding.secondaryView).setVisibility(4);
                ((FrameLayout) multiViewBinding.quaternaryView).getBackground().setAlpha(dayAvailabilityModel.isSelected ? 255 : 150);
                return;
        }
    }

    @Override // androidx.recyclerview.widget.g_2
    public final o_2 j(RecyclerView recyclerView, int i) {
        switch (this.type) {
            case 0:
                tb1.g("parent", recyclerView);
                // attachToRoot is false, so the parent only supplies layout params and
                // RecyclerView attaches the view itself.
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_calendar, recyclerView, false);
                // i2 is updated before each lookup so that a missing view is named in the
                // exception. For example, a layout without item_calendar_imv_today throws with
                // that resource name.
                int i2 = ViewIds.item_calendar_imv_event;
                ImageView imageView = (ImageView) ViewFinder.findChildView(i2, inflate);
                if (imageView != null) {
                    i2 = ViewIds.item_calendar_imv_today;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildView(i2, inflate);
                    if (imageView2 != null) {
                        i2 = ViewIds.item_calendar_txt_date;
                        CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.findChildView(i2, inflate);
                        if (customClickTextView != null) {
                            // The inflated root must be a RelativeLayout, or this cast throws.
                            return new CalendarDayViewHolder(new IconTextBinding((RelativeLayout) inflate, imageView, imageView2, customClickTextView, 0));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            default:
                tb1.g("parent", recyclerView);
                View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_casual_calendar, recyclerView, false);
                int i4 = ViewIds.item_casual_calendar_imv_event;
                ImageView imageView3 = (ImageView) ViewFinder.findChildView(i4, inflate2);
                if (imageView3 != null) {
                    i4 = ViewIds.item_casual_calendar_imv_today;
                    ImageView imageView4 = (ImageView) ViewFinder.findChildView(i4, inflate2);
                    if (imageView4 != null) {
                        // Here the root must be a FrameLayout. It is passed to the binding twice,
                        // once as its root.
                        FrameLayout frameLayout = (FrameLayout) inflate2;
                        i4 = ViewIds.item_casual_calendar_txt_date;
                        CustomClickTextView customClickTextView2 = (CustomClickTextView) ViewFinder.findChildView(i4, inflate2);
                        if (customClickTextView2 != null) {
                            return new CasualDayViewHolder(this, new MultiViewBinding(frameLayout, customClickTextView2, imageView4, imageView3, frameLayout, 10));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i4)));
        }
    }
}
