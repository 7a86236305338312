/*
 * Keeps the eight views of one time-sheet row, cast from the generic slots of a MultiViewBinding2
 * whose constraint root becomes the item view.
 */
package app.observer;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiViewBinding2;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

public final class TimeSheetViewHolder extends RecyclerView.ViewHolder {
    public final CustomTextView note;
    public final CustomClickTextView inOut;
    public final CustomClickTextView name;
    public final CustomClickTextView rosterFor;
    public final CustomClickTextView rosterHours;
    public final CustomClickTextView totalHours;
    public final CircularImageView avatar;
    public final CustomTextView dayOfWeek;

    /**
     * The slot names do not follow what each view shows. extraView holds the note, detailView the
     * name, startView the roster-for text and endView the roster hours. actionView holds the
     * in/out text, footerView the total hours, iconView the avatar and labelView the day of week.
     * Each cast throws ClassCastException if the layout puts a different widget type in that slot.
     */
    public TimeSheetViewHolder(MultiViewBinding2 multiViewBinding2) {
        super(multiViewBinding2.getConstraintRoot());
        CustomTextView customTextView;
        customTextView = (CustomTextView) multiViewBinding2.extraView;
        tb1.f("itemTimeSheetTvNote", customTextView);
        note = customTextView;
        CustomClickTextView customClickTextView = (CustomClickTextView) multiViewBinding2.detailView;
        tb1.f("itemTimeSheetTvName", customClickTextView);
        name = customClickTextView;
        CustomClickTextView customClickTextView2 = (CustomClickTextView) multiViewBinding2.startView;
        tb1.f("itemTimeSheetTvRosterFor", customClickTextView2);
        rosterFor = customClickTextView2;
        CustomClickTextView customClickTextView3 = (CustomClickTextView) multiViewBinding2.endView;
        tb1.f("itemTimeSheetTvRosterHours", customClickTextView3);
        rosterHours = customClickTextView3;
        CustomClickTextView customClickTextView4 = (CustomClickTextView) multiViewBinding2.actionView;
        tb1.f("itemTimeSheetTvInOut", customClickTextView4);
        inOut = customClickTextView4;
        CustomClickTextView customClickTextView5 = (CustomClickTextView) multiViewBinding2.footerView;
        tb1.f("itemTimeSheetTvTotalHours", customClickTextView5);
        totalHours = customClickTextView5;
        CircularImageView circularImageView = (CircularImageView) multiViewBinding2.iconView;
        tb1.f("itemTimeSheetImvAvatar", circularImageView);
        avatar = circularImageView;
        customTextView = (CustomTextView) multiViewBinding2.labelView;
        tb1.f("itemTimeSheetTvDayOfWeek", customTextView);
        dayOfWeek = customTextView;
    }
}
