/*
 * Holds the views of one board card row and wires its clicks. The constructor casts five views out
 * of a generic MultiLayoutBinding and checks each with tb1.f under a label. It keeps them in
 * public fields and registers an ItemClickListener on the card and another on the edit button.
 */
package app.brirator;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.o_2;

import app.adapter.BoardAdapter;
import app.ui.binding.MultiLayoutBinding;

import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.ScalingImageView;

import com.google.android.gms.internal.ads.tb1;

public final class BriraTorViewHolder extends o_2 {

    public final ImageView editButton;
    public final CustomTextView priceText;
    public final CustomTextView titleText;
    public final CustomTextView commentText;
    public final ScalingImageView imageView;

    public BriraTorViewHolder(BoardAdapter adapter, MultiLayoutBinding binding) {
        super((CardView) binding.root);
        View itemView = (CardView) binding.root;
        CustomTextView customTextView = (CustomTextView) binding.fourthView;
        tb1.f("itemLanleNixTvPrice", customTextView);
        priceText = customTextView;
        customTextView = (CustomTextView) binding.fifthObject;
        tb1.f("itemLanleNixTvTitle", customTextView);
        titleText = customTextView;
        ScalingImageView scalingImageView = (ScalingImageView) binding.secondObject;
        tb1.f("itemLanleNixImv", scalingImageView);
        // This assigns the final field, because the local of the same name is only declared on the
        // next line. Moved below that line, it would assign the local and leave the field
        // unassigned, which does not compile.
        imageView = scalingImageView;
        ImageView imageView = (ImageView) binding.firstView;
        tb1.f("itemLanleNixBtnEdit", imageView);
        editButton = imageView;
        CustomTextView customTextView2 = (CustomTextView) binding.thirdView;
        tb1.f("itemLanleNixTvComment", customTextView2);
        commentText = customTextView2;
        // The card gets kind 0 and the edit button kind 1. Both listeners share this holder and
        // the adapter.
        itemView.setOnClickListener(new ItemClickListener(adapter, this, 0));
        editButton.setOnClickListener(new ItemClickListener(adapter, this, 1));
    }

}
