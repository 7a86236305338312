/*
 * Click listener shared by two buttons of the home fragment's PIN dialog, with the id choosing the
 * action: id 0 submits the entered PIN, and any other id closes the PIN dialog.
 */
package app.publicmode;

import android.app.Dialog;
import android.view.View;

import au.com.dortelio.ui.publicmode.PublicModeHomeFragment;

import com.google.android.gms.internal.ads.tb1;

public final class HomeClickListener implements View.OnClickListener {
    public final PublicModeHomeFragment fragment;
    public final int id;

    public HomeClickListener(PublicModeHomeFragment publicModeHomeFragment, int i) {
        this.id = i;
        this.fragment = publicModeHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        PublicModeHomeFragment publicModeHomeFragment = this.fragment;
        switch (i) {
            case 0:
                tb1.g("this$0", publicModeHomeFragment);
                publicModeHomeFragment.submitPin();
                return;
            // Every non-zero id takes this branch, not just 1.
            default:
                tb1.g("this$0", publicModeHomeFragment);
                Dialog dialog = publicModeHomeFragment.pinDialog;
                // When no dialog is stored, the click does nothing instead of failing.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
