/*
 * Holds the views of one report row and turns clicks into item events. The constructor takes the
 * label, the three images and the unread badge from a RecyclerItemBinding. It then puts a
 * ReportItemClickListener on the row container and on the second and third images. onClick reads
 * the item at index d() from the adapter's list and passes it to the adapter's item listener, with
 * 0 as the first argument.
 */
package app.listing;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import app.ui.base.BaseAdapter;

import com.google.android.gms.internal.ads.tb1;

import app.ui.binding.RecyclerItemBinding;

import listeners.ItemClickListener;

public final class ReportListingViewHolder extends o_2 {

	public final ReportListingAdapter adapter;
	public final ImageView listingImage1;
	public final ImageView listingImage2;
	public final ImageView listingImage3;
	public final CustomClickTextView listingLabel;
	public final CustomTextView unreadView;

	public ReportListingViewHolder(
		final ReportListingAdapter reportListingAdapter,
		final RecyclerItemBinding recyclerItemBinding
	) {
		super(recyclerItemBinding.asConstraintLayout());
		adapter = reportListingAdapter;
		// Fields are taken by binding name, not in declaration order: sixthView becomes the first
		// image, seventhView the second and fifthView the third.
		final ImageView itemListingImv1 = (ImageView) recyclerItemBinding.sixthView;
		tb1.f("itemListingImv1", (Object) itemListingImv1);
		listingImage1 = itemListingImv1;
		final ImageView itemListingImv2 = (ImageView) recyclerItemBinding.seventhView;
		tb1.f("itemListingImv2", (Object) itemListingImv2);
		listingImage2 = itemListingImv2;
		final ImageView itemListingImv3 = (ImageView) recyclerItemBinding.fifthView;
		tb1.f("itemListingImv3", (Object) itemListingImv3);
		listingImage3 = itemListingImv3;
		final CustomClickTextView itemListingLb = (CustomClickTextView) recyclerItemBinding.firstView;
		tb1.f("itemListingLb", (Object) itemListingLb);
		listingLabel = itemListingLb;
		final CustomTextView itemListingUnread = (CustomTextView) recyclerItemBinding.thirdView;
		tb1.f("itemListingUnread", (Object) itemListingUnread);
		unreadView = itemListingUnread;
		((ConstraintLayout) recyclerItemBinding.fourthView).setOnClickListener(new ReportItemClickListener(this, 0));
		listingImage2.setOnClickListener(new ReportItemClickListener(this, 1));
		listingImage3.setOnClickListener(new ReportItemClickListener(this, 2));
	}

	public final void onClick(final View view) {
		tb1.g("view", (Object) view);
		final BaseAdapter adapter = this.adapter;
		final Object value = adapter.items.get(d());
		tb1.f("get(...)", value);
		final ListingMenuItem listingMenuItem = (ListingMenuItem) value;
		final ItemClickListener itemListener = adapter.itemListener;
		// With no listener set, the click is dropped.
		if (itemListener != null) {
			itemListener.onItemClick(0, view, listingMenuItem);
		}
	}
}
