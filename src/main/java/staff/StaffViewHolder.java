/*
 * Holds the views of one staff row. The binding's root becomes the item view, and three other
 * binding views are cast to the picture and name widgets.
 */
package staff;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MixedLayoutBinding;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Row holder of a staff member (item_staff_meeting_staff): the profile picture, the first name and
 * the surname, taken from the row's binding.
 */
public final class StaffViewHolder extends RecyclerView.ViewHolder {

    public final CircularImageView imvProfile;
    public final CustomTextView tvFname;
    public final CustomTextView tvSname;

    public StaffViewHolder(MixedLayoutBinding binding) {
        super(binding.primary);
        // The casts assume the binding's slots hold these view types; any other type throws
        // ClassCastException when the holder is created rather than when a row is bound.
        this.imvProfile = (CircularImageView) binding.secondary;
        this.tvFname = (CustomTextView) binding.tertiary;
        this.tvSname = (CustomTextView) binding.extra;
    }
}
