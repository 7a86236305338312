/*
 * Holds the image and text views of one item row built from a NotificationItemBinding. Clicks on
 * the row's root layout go to an ItemClickListener, which is built with the value 9, the owning
 * adapter and this holder.
 */
package app.publicmode;

import android.widget.ImageView;

import androidx.recyclerview.widget.o_2;

import app.adapter.MultiTypeAdapter;
import app.report.adapter.ItemClickListener;
import app.ui.binding.NotificationItemBinding;

import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.tb1;

public final class ItemListingViewHolder extends o_2 {
    public static final int $stable = 0;
    public final ImageView itemListingImage;
    public final CustomClickTextView itemTextView;

    public ItemListingViewHolder(MultiTypeAdapter multiTypeAdapter, NotificationItemBinding notificationItemBinding) {
        // The root layout passed to the superclass is the same view that gets the click listener
        // below, so a tap anywhere on the row is handled.
        super(notificationItemBinding.layout);
        ImageView imageView = notificationItemBinding.imageView;
        tb1.f("itemListingImv", imageView);
        this.itemListingImage = imageView;
        this.itemTextView = notificationItemBinding.textView;
        notificationItemBinding.layout.setOnClickListener(new ItemClickListener(9, multiTypeAdapter, this));
    }
}
