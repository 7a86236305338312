/*
 * Holds the views of one user row for EventListFragment's list, taken from a MultiLayoutBinding: a
 * name, a parent line, a selection checkbox and an avatar.
 */
package app.publicmode;

import android.widget.CheckBox;
import android.widget.RelativeLayout;

import talletra.EventListFragment;
import app.report.adapter.ItemClickListener;
import app.ui.binding.MultiLayoutBinding;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

public final class UserItemViewHolder extends androidx.recyclerview.widget.o_2 {
    public static final int MODE_DEFAULT = 0;
    public final CustomClickTextView tvName;
    public final CustomClickTextView tvParent;
    public final CheckBox cbSelected;
    public final CircularImageView imvAvatar;
    
    /**
     * Each binding slot maps to a field: fourthView is the name, fifthObject the parent text,
     * secondObject the checkbox and thirdView the avatar. firstView, the row container, gets an
     * ItemClickListener built with 13, the adapter and this holder.
     */
    public UserItemViewHolder(final EventListFragment eventListFragment, final MultiLayoutBinding multiLayoutBinding) {
        super((RelativeLayout) multiLayoutBinding.root);
        final CustomClickTextView itemTvName = (CustomClickTextView) multiLayoutBinding.fourthView;
        this.tvName = itemTvName;
        final CustomClickTextView itemTvParent = (CustomClickTextView) multiLayoutBinding.fifthObject;
        this.tvParent = itemTvParent;
        final CheckBox itemCb = (CheckBox) multiLayoutBinding.secondObject;
        this.cbSelected = itemCb;
        final CircularImageView itemImvAvatar = (CircularImageView) multiLayoutBinding.thirdView;
        this.imvAvatar = itemImvAvatar;
        ((RelativeLayout) multiLayoutBinding.firstView).setOnClickListener(new ItemClickListener(13, eventListFragment, this));
    }
}
