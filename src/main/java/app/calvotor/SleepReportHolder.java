/*
 * Holds the views of one sleep report row, taken from an ItemChecklistBinding, and attaches a
 * DispatchClickListener to the row root. SleepReportAdapter creates it in onCreateViewHolder and
 * fills its views in onBindViewHolder.
 */
package app.calvotor;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import app.boarddetails.DispatchClickListener;
import app.ui.binding.ItemChecklistBinding;

import com.google.android.gms.internal.ads.tb1;

public final class SleepReportHolder extends o_2 {
    public static final int NO_OFFSET = 0;
    public final CustomClickTextView name;
    public final CircularImageView avatar;
    public final CustomTextView sleep;
    public final CustomClickTextView age;

    public SleepReportHolder(SleepReportAdapter sleepReportAdapter, ItemChecklistBinding itemChecklistBinding) {
        super(itemChecklistBinding.getConstraintRoot());
        // The binding's field names don't match the row: typeView holds the name, secondaryView
        // the avatar, titleView the sleep line and timeView the age.
        CustomClickTextView nameView = (CustomClickTextView) itemChecklistBinding.typeView;
        tb1.f("itemReportTvName", nameView);
        this.name = nameView;
        CircularImageView circularImageView = (CircularImageView) itemChecklistBinding.secondaryView;
        tb1.f("itemReportImvAvatar", circularImageView);
        this.avatar = circularImageView;
        CustomTextView customTextView = itemChecklistBinding.titleView;
        tb1.f("itemReportTvSleep", customTextView);
        this.sleep = customTextView;
        CustomClickTextView ageView = (CustomClickTextView) itemChecklistBinding.timeView;
        tb1.f("itemReportTvAge", ageView);
        this.age = ageView;

        // Set once per holder rather than in onBindViewHolder, so the same listener serves every
        // user this holder is rebound to.
        itemChecklistBinding.getConstraintRoot().setOnClickListener(new DispatchClickListener(
                        this, sleepReportAdapter, itemChecklistBinding, 9
                )
        );
    }
}
