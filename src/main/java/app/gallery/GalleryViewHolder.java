/*
 * Holds the views of one gallery item from a MultiLayoutBinding: play button, thumbnail, selection
 * check box, name and size text. Taps on the thumbnail go to a ClickListener built with code 20,
 * the media diary adapter and this holder. The size text is made visible at construction.
 */
package app.gallery;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.boarddetails.ClickListener;
import app.ui.binding.MultiLayoutBinding;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.RectangleImageView;

import com.google.android.gms.internal.ads.tb1;

public final class GalleryViewHolder extends RecyclerView.ViewHolder {
    /**
     * View type constant 0, assigned in the static block.
     */
    public static final int DEFAULT_VIEW_TYPE;
    public final CheckBox checkBox;
    public final CustomClickTextView nameText;
    public final ImageView playButton;
    public final CustomClickTextView sizeText;
    public final RectangleImageView thumbnail;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    public GalleryViewHolder(final MediaDiaryAdapter mediaDiaryAdapter, final MultiLayoutBinding multiLayoutBinding) {
        // The binding's constraint root becomes the item view.
        super(multiLayoutBinding.getConstraintRoot());
        final ImageView firstView = (ImageView)multiLayoutBinding.firstView;
        tb1.f("itemGalleryBtnPlay", firstView);
        this.playButton = firstView;
        final RectangleImageView thirdView = (RectangleImageView)multiLayoutBinding.thirdView;
        tb1.f("itemGalleryImvThumb", thirdView);
        this.thumbnail = thirdView;
        final CheckBox secondObject = (CheckBox)multiLayoutBinding.secondObject;
        tb1.f("itemGalleryCb", secondObject);
        this.checkBox = secondObject;
        final CustomClickTextView fourthView = (CustomClickTextView)multiLayoutBinding.fourthView;
        tb1.f("itemGalleryTvName", fourthView);
        this.nameText = fourthView;
        final CustomClickTextView fifthObject = (CustomClickTextView)multiLayoutBinding.fifthObject;
        tb1.f("itemGalleryTvSize", fifthObject);
        this.sizeText = fifthObject;
        // Only the thumbnail gets a listener here. The play button, check box and texts get none.
        this.thumbnail.setOnClickListener(new ClickListener(20, mediaDiaryAdapter, this));
        // 0 is View.VISIBLE, so the size text is shown from creation rather than on each bind.
        this.sizeText.setVisibility(0);
    }
}
