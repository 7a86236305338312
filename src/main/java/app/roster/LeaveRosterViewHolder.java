/*
 * Keeps the day text, name text and avatar image of one leave row, taken from a MixedLayoutBinding
 * whose root view is handed to the superclass. The binding's extra, secondary and tertiary slots
 * are cast to name, avatar and day in that order, so a binding carrying other view kinds in those
 * slots fails during construction.
 */
package app.roster;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.tb1;

import app.ui.binding.MixedLayoutBinding;

public final class LeaveRosterViewHolder extends androidx.recyclerview.widget.o_2 {
    public final CustomClickTextView leaveDay;
    public final CustomClickTextView leaveName;
    public final CircularImageView leaveAvatar;

    public LeaveRosterViewHolder(final MixedLayoutBinding mixedLayoutBinding) {
        super(mixedLayoutBinding.getConstraintRoot());
        final CustomClickTextView leaveName = (CustomClickTextView) mixedLayoutBinding.extra;
        tb1.f("itemRosterLeaveName", leaveName);
        this.leaveName = leaveName;
        final CircularImageView leaveAvatar = (CircularImageView) mixedLayoutBinding.secondary;
        tb1.f("itemRosterLeaveAvatar", leaveAvatar);
        this.leaveAvatar = leaveAvatar;
        final CustomClickTextView leaveDay = (CustomClickTextView) mixedLayoutBinding.tertiary;
        tb1.f("itemRosterLeaveDay", leaveDay);
        this.leaveDay = leaveDay;
    }
}
