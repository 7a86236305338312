/*
 * Listener attached to an activity. When the activity's context becomes available, it casts the
 * stored activity to the Hilt base class chosen by kind. The first time, it sets that activity's
 * injected flag and calls generatedComponent. Kinds 3 to 8 each pick a board, bottle or BelviRen
 * screen, and every other kind falls to the market item case. The seven cases repeat one pattern
 * and differ only in the cast.
 */
package app.report.dailyinfo;

import android.content.Context;
import au.com.dortelio.ui.belviren.Hilt_BelviRenActivity;
import au.com.dortelio.ui.board.addboard.Hilt_AddBoardActivity;
import au.com.dortelio.ui.board.addcard.Hilt_AddBoardCardActivity;
import au.com.dortelio.ui.board.boarddetails.Hilt_BoardDetailsActivity;
import au.com.dortelio.ui.board.listboard.Hilt_ListBoardActivity;
import au.com.dortelio.ui.bottlesdetail.Hilt_LanreZaActivity;
import au.com.dortelio.ui.lanlenix.details.Hilt_MarketItemDetailActivity;

/**
 * Runs the Hilt member injection of a board, bottle or market item screen once its context is
 * available; the kind names the screen.
 */
public final class ChildDetailFragment implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public ChildDetailFragment(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag makes the injection run once per activity instance.
        switch (kind) {
            case 3: {
                // The cast requires kind to match the activity's class; a mismatched pair fails
                // here with ClassCastException.
                Hilt_AddBoardActivity addBoardActivity = (Hilt_AddBoardActivity) activity;
                if (!addBoardActivity.injected) {
                    // The flag is set before generatedComponent runs, so a later context callback
                    // on the same instance skips the call.
                    addBoardActivity.injected = true;
                    // Its return value is discarded; only the call itself matters here.
                    addBoardActivity.generatedComponent();
                }
                // Each case returns, so control never falls into the next case.
                return;
            }
            case 4: {
                Hilt_AddBoardCardActivity addBoardCardActivity = (Hilt_AddBoardCardActivity) activity;
                if (!addBoardCardActivity.injected) {
                    addBoardCardActivity.injected = true;
                    addBoardCardActivity.generatedComponent();
                }
                return;
            }
            case 5: {
                Hilt_BoardDetailsActivity boardDetailsActivity = (Hilt_BoardDetailsActivity) activity;
                if (!boardDetailsActivity.injected) {
                    boardDetailsActivity.injected = true;
                    boardDetailsActivity.generatedComponent();
                }
                return;
            }
            case 6: {
                Hilt_ListBoardActivity listBoardActivity = (Hilt_ListBoardActivity) activity;
                if (!listBoardActivity.injected) {
                    listBoardActivity.injected = true;
                    listBoardActivity.generatedComponent();
                }
                return;
            }
            case 7: {
                Hilt_BelviRenActivity belviRenActivity = (Hilt_BelviRenActivity) activity;
                if (!belviRenActivity.injected) {
                    belviRenActivity.injected = true;
                    belviRenActivity.generatedComponent();
                }
                return;
            }
            case 8: {
                Hilt_LanreZaActivity lanreZaActivity = (Hilt_LanreZaActivity) activity;
                if (!lanreZaActivity.injected) {
                    lanreZaActivity.injected = true;
                    lanreZaActivity.generatedComponent();
                }
                return;
            }
            // Reached for 10 and for any kind outside 3 to 8: kind 0 or 9, for example, also casts
            // to Hilt_MarketItemDetailActivity.
            default: { // 10
                Hilt_MarketItemDetailActivity marketItemDetailActivity = (Hilt_MarketItemDetailActivity) activity;
                if (!marketItemDetailActivity.injected) {
                    marketItemDetailActivity.injected = true;
                    marketItemDetailActivity.generatedComponent();
                }
                return;
            }
        }
    }
}
