/*
 * Holds the views of one attendance row, taken from the binding that AttendanceModeAdapter builds.
 * Clicks on the whole row are routed to an ItemClickListener built with the adapter and this
 * holder.
 */
package app.mibeno;

import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.tb1;

import app.report.adapter.ItemClickListener;
import app.ui.binding.RecyclerItemBinding;

public final class AttendanceModeViewHolder extends o_2 {
    public static final int DEFAULT_VALUE = 0;

    public final CircularImageView avatarImageView;

    public final CheckBox checkBox;
    public final CustomClickTextView nameTextView;
    public final CustomClickTextView parentTextView;

    public final CustomClickTextView roomTextView;

    public AttendanceModeViewHolder(AttendanceModeAdapter attendanceModeAdapter, RecyclerItemBinding recyclerItemBinding) {
        super(recyclerItemBinding.asConstraintLayout());
        // The click listener is created with the value 4, the owning adapter and this holder.
        this.X.setOnClickListener(new ItemClickListener(4, attendanceModeAdapter, this));
        CustomClickTextView nameView = (CustomClickTextView) recyclerItemBinding.firstView;
        tb1.f("itemAttendanceModeName", nameView);
        this.nameTextView = nameView;
        CustomClickTextView parentView = (CustomClickTextView) recyclerItemBinding.secondView;
        tb1.f("itemAttendanceModeParent", parentView);
        this.parentTextView = parentView;
        // The fourth binding view goes through the same check as the others but is not kept in a
        // field.
        tb1.f("itemAttendanceLl", (ConstraintLayout) recyclerItemBinding.fourthView);
        CircularImageView circularImageView = (CircularImageView) recyclerItemBinding.sixthView;
        tb1.f("itemAttendanceImvAvatar", circularImageView);
        this.avatarImageView = circularImageView;
        CustomClickTextView roomView = (CustomClickTextView) recyclerItemBinding.thirdView;
        tb1.f("itemAttendanceModeRoom", roomView);
        this.roomTextView = roomView;
        // Binding slots map to fields by position: first is the name, second the parent, third the
        // room, sixth the avatar and seventh the checkbox. The argument order of the binding
        // constructor in the adapter decides which view fills each slot.
        CheckBox modeCheckBox = (CheckBox) recyclerItemBinding.seventhView;
        tb1.f("itemAttendanceModeCb", modeCheckBox);
        this.checkBox = modeCheckBox;
    }
}
