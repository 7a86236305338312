/*
 * Click handler for ReportListingFragment whose index selects the action. Index 0 asks
 * NavigationHelper to confirm logout for the fragment's activity. Any other index opens or closes
 * the fragment's option popup, anchoring it at the clicked view. optionPopup must already be set
 * when a non-zero listener fires, and each access re-reads the field from the fragment.
 */
package app.listing;

import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.gms.internal.ads.tb1;

import app.roster.NavigationHelper;

public final class ReportFragmentClickListener implements View.OnClickListener {

	public final int index;
	public final ReportListingFragment fragment;

	public ReportFragmentClickListener(ReportListingFragment reportListingFragment, int i) {
		this.index = i;
		this.fragment = reportListingFragment;
	}

	@Override
	public final void onClick(final View view) {
		switch (index) {
			case 0:
				tb1.g("this$0", fragment);
				NavigationHelper.confirmLogout(fragment.getActivity());
				break;

			default:
				tb1.g("this$0", fragment);
				tb1.d(view);
				ListPopupWindow listPopupWindow = fragment.optionPopup;
				if (listPopupWindow == null) {
					tb1.D("optionPopup");
					throw null;
				}
				// toggles the option popup anchored to the clicked view
				if (listPopupWindow.Q0.isShowing()) {
					ListPopupWindow popup = fragment.optionPopup;
					if (popup == null) {
						tb1.D("optionPopup");
						throw null;
					}
					popup.dismiss();
				} else {
					ListPopupWindow popup = fragment.optionPopup;
					if (popup == null) {
						tb1.D("optionPopup");
						throw null;
					}
					popup.F0 = view;
					popup.d();
				}
				break;

		}
	}
}
