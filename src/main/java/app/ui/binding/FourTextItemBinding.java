/*
 * Collects a LinearLayout row and four text views, either by inflating the exceeding-theme item
 * layout or by binding an already inflated diary item. Both factories look the four views up in
 * turn and stop at the first one missing. They then throw a NullPointerException that names that
 * view's resource id. The root is cast and the binding built only when all four are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import views.ViewFinder;

import au.com.dortelio.ui.view.CustomTextView;

public final class FourTextItemBinding implements ViewProvider {
    public final LinearLayout root;

    /**
     * In the exceeding-theme layout this holds the label, and month, time and year hold the first,
     * second and third theme views.
     */
    public final CustomTextView date;

    public final CustomTextView month;

    public final CustomTextView time;

    public final CustomTextView year;

    @Override
    public View getView() {
        return root;
    }

    public FourTextItemBinding(LinearLayout root, CustomTextView date, CustomTextView month, CustomTextView time, CustomTextView year, int variant) {
        this.root = root;
        this.date = date;
        this.month = month;
        this.time = time;
        this.year = year;
    }

    public static FourTextItemBinding inflateExceedingTheme(LayoutInflater inflater, LinearLayout layout) {

        // Inflating against layout with attachToRoot false gives the new row layout parameters
        // from that parent without adding the row to it.
        View inflate = inflater.inflate(LayoutIds.item_qip_exceeding_theme, layout, false);
        // id always holds the last id looked up, so the throw names the first missing view; if
        // theme2 is absent, the chain stops with id set to item_qip_tv_exceeding_theme_2.
        int id = ViewIds.item_qip_lb_exceeding_theme;
        CustomTextView label = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
        if (label != null) {
            id = ViewIds.item_qip_tv_exceeding_theme_1;
            CustomTextView theme1 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
            if (theme1 != null) {
                id = ViewIds.item_qip_tv_exceeding_theme_2;
                CustomTextView theme2 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                if (theme2 != null) {
                    id = ViewIds.item_qip_tv_exceeding_theme_3;
                    CustomTextView theme3 = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                    if (theme3 != null) {
                        return new FourTextItemBinding((LinearLayout) inflate, label, theme1, theme2, theme3, 0);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Binds a view that is already inflated; the cast to LinearLayout comes only after all four
     * children are found, so a missing child is reported ahead of a wrong root type.
     */
    public static FourTextItemBinding bind(View view) {
        int id = ViewIds.items_staff_diary_tv_date;
        CustomTextView date = (CustomTextView) ViewFinder.findChildViewById(id, view);
        if (date != null) {
            id = ViewIds.items_staff_diary_tv_month;
            CustomTextView month = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (month != null) {
                id = ViewIds.items_staff_diary_tv_time;
                CustomTextView time = (CustomTextView) ViewFinder.findChildViewById(id, view);
                if (time != null) {
                    id = ViewIds.items_staff_diary_tv_year;
                    CustomTextView year = (CustomTextView) ViewFinder.findChildViewById(id, view);
                    if (year != null) {
                        return new FourTextItemBinding((LinearLayout) view, date, month, time, year, 1);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
