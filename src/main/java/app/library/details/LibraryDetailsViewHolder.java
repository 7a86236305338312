/*
 * Holds the views of the library details header row, taking each from a field of MultiViewBinding2
 * and casting it to the widget type the row expects. The constructor also wires the borrow and
 * like buttons to ButtonClickListener. It passes the adapter so that taps reach the adapter's
 * itemListener with the row's current item.
 */
package app.library.details;

import androidx.recyclerview.widget.o_2;

import app.norrotia.MultiViewAdapter;
import app.ui.binding.MultiViewBinding2;

import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.ScalingImageView;

import com.google.android.gms.internal.ads.tb1;

public final class LibraryDetailsViewHolder extends o_2 {

    public final ScalingImageView thumbnail;
    public final CustomTextView title;
    public final CustomTextView author;
    public final CustomTextView description;
    public final CustomTextView borrowButton;
    public final CustomTextView reviewsLabel;
    public final CustomImageButton likeButton;
    public final CustomTextView likeLabel;

    public LibraryDetailsViewHolder(MultiViewAdapter adapter, MultiViewBinding2 binding) {
        super(binding.getView());

        // Each binding field is cast to a concrete widget type. If the view in that slot is a
        // different widget, creating the holder fails with a ClassCastException.
        ScalingImageView scalingImageView = (ScalingImageView) binding.extraView;
        // Each view is passed to tb1.f with a label string before it is stored in its field.
        tb1.f("itemLibraryDetailsImvThumb", scalingImageView);

        this.thumbnail = scalingImageView;

        CustomTextView customTextView2 = (CustomTextView) binding.footerView;
        tb1.f("itemLibraryDetailsTvTitle", customTextView2);

        this.title = customTextView2;

        CustomTextView customTextView3 = (CustomTextView) binding.startView;
        tb1.f("itemLibraryDetailsTvAuthor", customTextView3);

        this.author = customTextView3;

        CustomTextView customTextView4 = (CustomTextView) binding.endView;
        tb1.f("itemLibraryDetailsTvDes", customTextView4);

        this.description = customTextView4;

        CustomTextView customTextView5 = (CustomTextView) binding.iconView;
        tb1.f("itemLibraryDetailBtnBorrow", customTextView5);

        this.borrowButton = customTextView5;

        // MultiViewAdapter builds the binding with the like button third and the reviews label
        // fourth, which the binding keeps as actionView and labelView.
        CustomTextView customTextView6 = (CustomTextView) binding.labelView;
        tb1.f("itemLibraryDetailLbReviews", customTextView6);

        this.reviewsLabel = customTextView6;

        CustomImageButton customImageButton = (CustomImageButton) binding.actionView;
        tb1.f("itemLibraryDetailBtnLike", customImageButton);

        this.likeButton = customImageButton;

        CustomTextView customTextView7 = (CustomTextView) binding.detailView;
        tb1.f("itemLibraryDetailTvLike", customTextView7);

        this.likeLabel = customTextView7;

        // Kind 0 goes to the borrow button and kind 1 to the like button. ButtonClickListener
        // handles kind 1 in its default branch.
        customTextView5.setOnClickListener(new ButtonClickListener(adapter, this, 0));
        customImageButton.setOnClickListener(new ButtonClickListener(adapter, this, 1));
    }
}
