/*
 * Click handler placed on a report row's container and on two of its images. Every index forwards
 * the clicked view to the same ReportListingViewHolder.onClick. The index therefore only records
 * which view the handler was attached to; it does not change what happens.
 */
package app.listing;

import android.view.View;

import com.google.android.gms.internal.ads.tb1;

public final class ReportItemClickListener implements View.OnClickListener {

	public final int index;
	public final ReportListingViewHolder holder;

	public ReportItemClickListener(ReportListingViewHolder reportListingViewHolder, int index) {
		this.index = index;
		this.holder = reportListingViewHolder;
	}

	@Override
	public final void onClick(final View view) {
		switch (index) {
			case 0:
				ReportListingViewHolder listingViewHolder = holder;
				tb1.d(view);
				listingViewHolder.onClick(view);
				break;

			case 1:
				listingViewHolder = holder;
				tb1.d(view);
				listingViewHolder.onClick(view);
				break;

			default:
				listingViewHolder = holder;
				tb1.d(view);
				listingViewHolder.onClick(view);
				break;

		}
	}
}
