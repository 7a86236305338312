/*
 * Holds the avatar image view of one assigned-staff row so a RecyclerView adapter can bind a staff
 * picture into it, while the row's root view comes from the same binding.
 */
package app.diary.ui;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CircularImageView;

import com.google.android.gms.internal.ads.tb1;

import app.ui.binding.AvatarItemBinding;

public final class AssignedStaffViewHolder extends RecyclerView.ViewHolder
{
    public final CircularImageView assignedStaffImageView;

    public AssignedStaffViewHolder(AvatarItemBinding itemsAssignedStaffBinding) {
        super(itemsAssignedStaffBinding.root);
        final CircularImageView itemDiaryAssignedStaffImv = itemsAssignedStaffBinding.avatar;
        tb1.f("itemDiaryAssignedStaffImv", itemDiaryAssignedStaffImv);
        this.assignedStaffImageView = itemDiaryAssignedStaffImv;
    }
}
