/*
 * Holds the views of one library row for MultiTypeAdapter and wires its two click targets. The
 * constructor takes five views from an ItemChecklistBinding under other names and casts each to
 * the type the fields need. iconView becomes status, containerView becomes title, titleView
 * becomes description, secondaryView becomes thumbnail and timeView becomes likes. It then gives
 * the row root a LibraryItemClickListener with action 0 and the likes text one with action 1.
 */
package app.library.listing;

import app.adapter.MultiTypeAdapter;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.ScalingImageView;

import app.ui.binding.ItemChecklistBinding;

import com.google.android.gms.internal.ads.tb1;

public final class LibraryViewHolder extends o_2 {
    public final CustomClickTextView likes;
    public final CustomTextView title;
    public final CustomTextView description;
    public final CustomTextView status;
    public final ScalingImageView thumbnail;

    public LibraryViewHolder(MultiTypeAdapter multiTypeAdapter, ItemChecklistBinding itemChecklistBinding) {
        // The library row's views as MultiTypeAdapter binds them: tv_status, tv_title, tv_des,
        // imv_thumb and tv_likes.
        super(itemChecklistBinding.getConstraintRoot());
        CustomTextView customTextView = (CustomTextView) itemChecklistBinding.iconView;
        tb1.f("tvStatus", customTextView);
        this.status = customTextView;
        CustomTextView customTextView0 = (CustomTextView) itemChecklistBinding.containerView;
        tb1.f("tvTitle", customTextView0);
        this.title = customTextView0;
        CustomTextView customTextView1 = itemChecklistBinding.titleView;
        tb1.f("tvDes", customTextView1);
        this.description = customTextView1;
        ScalingImageView scalingImageView = (ScalingImageView) itemChecklistBinding.secondaryView;
        tb1.f("imvThumb", scalingImageView);
        this.thumbnail = scalingImageView;
        CustomClickTextView customClickTextView = (CustomClickTextView) itemChecklistBinding.timeView;
        tb1.f("tvLikes", customClickTextView);
        this.likes = customClickTextView;
        // Both listeners keep this holder and read its position only when tapped, so a recycled
        // row looks up its current item.
        itemChecklistBinding.getConstraintRoot().setOnClickListener(new LibraryItemClickListener(multiTypeAdapter, this, 0));
        this.likes.setOnClickListener(new LibraryItemClickListener(multiTypeAdapter, this, 1));
    }
}
