/*
 * Holds the icon and title views of one listing option row, taken from a MultiLayoutBinding2 whose
 * linear root becomes the row's item view.
 */
package app.listing;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomClickTextView;

import app.ui.binding.MultiLayoutBinding2;

import com.google.android.gms.internal.ads.tb1;

public final class ListingOptionViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final CustomClickTextView titleView;

    public ListingOptionViewHolder(MultiLayoutBinding2 multiLayoutBinding) {
        super(multiLayoutBinding.getLinearRoot());
        // Each view is cast to its expected type, so a binding whose extra or content holds
        // another view type throws ClassCastException. Each view is passed to tb1.f with its name
        // before being stored.
        CustomClickTextView customClickTextView = (CustomClickTextView) multiLayoutBinding.extra;
        tb1.f("itemListingOptionTitle", customClickTextView);
        this.titleView = customClickTextView;
        ImageView imageView = (ImageView) multiLayoutBinding.content;
        tb1.f("itemListingOptionIcon", imageView);
        this.iconView = imageView;
    }
}
