/*
 * Holds one card with an add button, an image and a delete button, taken from a MultiViewBinding.
 * It wires both buttons to the DetailsAdapter once, at creation, so the handlers persist across
 * rebinds.
 */
package app.lanlenix.add;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.media3.ui.l_2;
import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.ScalingImageView;

import app.lanreza.DetailsAdapter;

import app.boarddetails.ClickListener;

import app.ui.binding.MultiViewBinding;

import com.google.android.gms.internal.ads.tb1;

public final class ItemLanleNixViewHolder extends o_2 {

    public final ImageView addButton;

    public final ScalingImageView itemImage;

    public final ImageView deleteButton;

    public static final int DEFAULT_VIEW_TYPE = 0;

    public ItemLanleNixViewHolder(DetailsAdapter detailsAdapter, MultiViewBinding multiViewBinding) {
        super((CardView) multiViewBinding.rootView);
        tb1.f("itemLanleNixBtnAdd", (ImageView) multiViewBinding.primaryView);
        addButton = (ImageView) multiViewBinding.primaryView;
        itemImage = (ScalingImageView) multiViewBinding.tertiaryView;
        deleteButton = (ImageView) multiViewBinding.secondaryView;
        // Set once here, before any bind, so it holds for every image later shown in this holder.
        itemImage.fillWidth = true;
        addButton.setOnClickListener(new l_2(5, detailsAdapter));
        deleteButton.setOnClickListener(new ClickListener(3, detailsAdapter, this));
    }
}
