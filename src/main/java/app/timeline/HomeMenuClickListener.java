/*
 * Handles taps on the home screen's menu entries, one listener per entry chosen by action. Actions
 * 0, 1 and 2 each open a different activity and then dismiss the fragment's parentPopup if one
 * exists. Any other value toggles roomPopup, dropping it below the binding's filterLayout when
 * hidden and dismissing it when showing.
 */
package app.timeline;

import android.content.Intent;
import android.view.View;

import app.ui.binding.HomeFragmentBinding;

import au.com.dortelio.ui.lanlenix.list.MarketListingActivity;
import au.com.dortelio.ui.library.listing.LibraryActivity;
import au.com.dortelio.ui.schoolingonline.SchoolingOnlineActivity;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public HomeMenuClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                fragment.startActivity(new Intent(fragment.requireActivity(), SchoolingOnlineActivity.class));
                if (fragment.parentPopup != null)
                    fragment.parentPopup.dismiss();
                break;
            case 1:
                fragment.startActivity(new Intent(fragment.requireActivity(), LibraryActivity.class));
                if (fragment.parentPopup != null)
                    fragment.parentPopup.dismiss();
                break;
            case 2:
                fragment.startActivity(new Intent(fragment.requireActivity(), MarketListingActivity.class));
                if (fragment.parentPopup != null)
                    fragment.parentPopup.dismiss();
                break;
            default:
                // With no roomPopup both branches do nothing, because the else path checks for
                // null again.
                if (fragment.roomPopup != null && !fragment.roomPopup.isShowing()) {
                    if (fragment.roomPopup != null)
                        fragment.roomPopup.showAsDropDown(((HomeFragmentBinding) fragment.binding).filterLayout);
                } else {
                    if (fragment.roomPopup != null)
                        fragment.roomPopup.dismiss();
                }
                break;
        }
    }
}
