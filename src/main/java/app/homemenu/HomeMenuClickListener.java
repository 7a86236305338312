/*
 * Turns a tap on one home-menu entry into an action on the dialog that owns it. Each instance
 * holds a fixed position and the HomeMenuDialogFragment that created it. On click, positions 1 to
 * 8 and the default branch pass their own drawable id to the fragment's current MainMenuHandler,
 * then close the dialog, while position 0 only closes it. The handler is read from the fragment's
 * listener field at click time, not when the listener is built, so the handler called is whichever
 * one is set at the moment of the tap.
 */
package app.homemenu;

import android.view.View;

import com.google.android.gms.internal.ads.tb1;

import mainscreen.MainMenuHandler;
import app.resources2.Drawable2;

public final class HomeMenuClickListener implements View.OnClickListener {

    /**
     * Position given by HomeMenuDialogFragment when it attaches this listener; it is final, so it
     * picks the same switch branch on every tap.
     */
    public final int index;
    /**
     * Fragment whose listener receives the chosen drawable id and whose dialog is dismissed after
     * every tap.
     */
    public final HomeMenuDialogFragment owner;

    public HomeMenuClickListener(HomeMenuDialogFragment homeMenuDialogFragment, int position) {
        this.index = position;
        this.owner = homeMenuDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int position = this.index;
        HomeMenuDialogFragment homeMenuDialogFragment = this.owner;
        // Each case reads the listener again and skips the call when it is null, but calls
        // dismiss() in every case, so a tap always closes the dialog even when no handler is set.
        switch (position) {
            // Position 0 is the close button: it dismisses without notifying any handler.
            case 0:
                tb1.g("this$0", homeMenuDialogFragment);
                homeMenuDialogFragment.dismiss();
                return;
            case 1:
                tb1.g("this$0", homeMenuDialogFragment);
                MainMenuHandler mainMenuHandler = homeMenuDialogFragment.listener;
                if (mainMenuHandler != null) {
                    mainMenuHandler.handleMenuItem(Drawable2.ic_popup_text);
                }
                homeMenuDialogFragment.dismiss();
                return;
            case 2:
                tb1.g("this$0", homeMenuDialogFragment);
                MainMenuHandler mainMenuHandler2 = homeMenuDialogFragment.listener;
                if (mainMenuHandler2 != null) {
                    mainMenuHandler2.handleMenuItem(Drawable2.ic_baseline_login);
                }
                homeMenuDialogFragment.dismiss();
                return;
            case 3:
                tb1.g("this$0", homeMenuDialogFragment);
                MainMenuHandler mainMenuHandler3 = homeMenuDialogFragment.listener;
                if (mainMenuHandler3 != null) {
                    mainMenuHandler3.handleMenuItem(Drawable2.ic_popup_missing);
                }
                homeMenuDialogFragment.dismiss();
                return;
            case 4:
                tb1.g("this$0", homeMenuDialogFragment);
                MainMenuHandler mainMenuHandler4 = homeMenuDialogFragment.listener;
                if (mainMenuHandler4 != null) {
                    mainMenuHandler4.handleMenuItem(Drawable2.ic_popup_booking);
                }
                homeMenuDialogFragment.dismiss();
                return;
            case 5:
                tb1.g("this$0", homeMenuDialogFragment);
                MainMenuHandler mainMenuHandler5 = homeMenuDialogFragment.listener;
                if (mainMenuHandler5 != null) {
                    mainMenuHandler5.handleMenuItem(Drawable2.ic_popup_handover);
                }
                homeMenuDialogFragment.dismiss();
                return;
            case 6:
                tb1.g("this$0", homeMenuDialogFragment);
                MainMenuHandler mainMenuHandler6 = homeMenuDialogFragment.listener;
                if (mainMenuHandler6 != null) {
                    mainMenuHandler6.handleMenuItem(Drawable2.ic_tab_calendar);
                }
                homeMenuDialogFragment.dismiss();
                return;
            case 7:
                tb1.g("this$0", homeMenuDialogFragment);
                MainMenuHandler mainMenuHandler7 = homeMenuDialogFragment.listener;
                if (mainMenuHandler7 != null) {
                    mainMenuHandler7.handleMenuItem(Drawable2.ic_baseline_live_help);
                }
                homeMenuDialogFragment.dismiss();
                return;
            case 8:
                tb1.g("this$0", homeMenuDialogFragment);
                MainMenuHandler mainMenuHandler8 = homeMenuDialogFragment.listener;
                if (mainMenuHandler8 != null) {
                    mainMenuHandler8.handleMenuItem(Drawable2.ic_pop_up_learning);
                }
                homeMenuDialogFragment.dismiss();
                return;
            // Catches every position above 8 and any negative one. The fragment attaches position
            // 9 to its last view, so a tap there sends ic_popup_not_tag and then dismisses.
            default:
                tb1.g("this$0", homeMenuDialogFragment);
                MainMenuHandler mainMenuHandler9 = homeMenuDialogFragment.listener;
                if (mainMenuHandler9 != null) {
                    mainMenuHandler9.handleMenuItem(Drawable2.ic_popup_not_tag);
                }
                homeMenuDialogFragment.dismiss();
                return;
        }
    }
}
