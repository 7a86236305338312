/*
 * Holds one collage card. The binding's root becomes the item view, its extra view is the grid and
 * its content view is the card that gets tinted.
 */
package app.editmedia;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.thumbmediaview.CustomGridMediaView;

import com.google.android.gms.internal.ads.tb1;

import app.ui.binding.MultiLayoutBinding2;

public final class CollageViewHolder extends o_2 {

    public final CardView cardView;

    public final CustomGridMediaView gridView;

    public CollageViewHolder(MultiLayoutBinding2 multiLayoutBinding2) {
        super((CardView) multiLayoutBinding2.root);
        tb1.f("itemEditMediaCollageGridView", (CustomGridMediaView) multiLayoutBinding2.extra);
        gridView = (CustomGridMediaView) multiLayoutBinding2.extra;
        cardView = (CardView) multiLayoutBinding2.content;
    }
}
