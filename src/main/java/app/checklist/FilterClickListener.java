/*
 * Handles clicks on the checklist type screen's controls by kind. 0 opens the navigation menu; 1
 * and 2 move the fragment's calendar one day back or forward and reload; any other value opens the
 * type filter popup. Date moves change the fragment's shared Calendar before calling refreshDate,
 * so refreshDate runs after the day has changed.
 */
package app.checklist;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

import app.ui.binding.CheckListTypeBinding;

import java.util.Calendar;

import app.roster.NavigationHelper;

import resources.Menus;
import resources.Styles;

import app.ui.ViewProvider;

public final class FilterClickListener implements View.OnClickListener {
    public final int kind;
    public final CheckListTypeFragment fragment;

    public FilterClickListener(CheckListTypeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        CheckListTypeFragment fragment2 = this.fragment;
        switch (i) {
            case 0:
                {
                    int DEFAULT_POSITION = CheckListTypeFragment.DEFAULT_POSITION;
                    tb1.g("this$0", fragment2);
                    NavigationHelper.openMenu(fragment2.requireBaseActivity());
                    return;
                }
            case 1:
                {
                    tb1.g("this$0", fragment2);
                    Calendar calendar = fragment2.cal;
                    // cal must be initialised before these clicks; a null Calendar ends the call
                    // with a throw.
                    if (calendar == null) {
                        tb1.D("cal");
                        throw null;
                    }
                    // Field 5 is Calendar.DATE, and add rolls the month and year as needed, so
                    // stepping back from the first of a month lands on the last day of the
                    // previous one.
                    calendar.add(5, -1);
                    fragment2.refreshDate();
                    return;
                }
            case 2:
                {
                    tb1.g("this$0", fragment2);
                    Calendar calendar2 = fragment2.cal;
                    if (calendar2 == null) {
                        tb1.D("cal");
                        throw null;
                    }
                    calendar2.add(5, 1);
                    fragment2.refreshDate();
                    return;
                }
            default:
                {
                    int type = CheckListTypeFragment.DEFAULT_POSITION;
                    tb1.g("this$0", fragment2);
                    Context context = fragment2.requireContext();
                    ViewProvider binding = fragment2.binding;
                    tb1.d(binding);
                    CustomTextView anchor = ((CheckListTypeBinding) binding).typeFilter;
                    int style = Styles.Custom_Popup_Background;
                    // The arguments are the anchor view, no gravity, no style attribute, and
                    // Custom_Popup_Background as the style resource.
                    PopupMenu popup = new PopupMenu(context, anchor, 0, 0, style);
                    // The item listener is attached before inflating and showing, so the first
                    // selection already reaches the fragment.
                    popup.setOnMenuItemClickListener(new OptionMenuClickListener(0, fragment2));
                    popup.inflate(Menus.checklist_type_filter);
                    popup.show();
                    return;
                }
        }
    }
}
