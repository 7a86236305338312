/*
 * All the work happens in onUnknownError, after the base class's own handling. Kind 0 rebuilds the
 * staff list, and every other kind, not only 1 and 2, ends the screen.
 */
package boardsave;

import app.torrinia.StaffAdapter;
import app.ui.base.ErrorStateObserver;
import app.ui.binding.SearchBinding;

import au.com.dortelio.ui.board.addboard.AddBoardActivity;

import java.util.List;

/**
 * Observes the add-board screen's flows, picked by kind: 0 its state (the centre's staff to pick
 * from, ticked when the board has them), 1 the result of adding a board, 2 the result of updating
 * one. A saved board closes the screen with RESULT_OK so the board list loads it.
 */
public final class BoardObserver extends ErrorStateObserver {
    public final AddBoardActivity activity;

    public final int kind;

    public BoardObserver(AddBoardActivity activity, int kind) {
        super(activity);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onUnknownError(Object o) {
        super.onUnknownError(o);
        if (kind == 0) {
            // The received object is cast to a raw List and wrapped with the flag true. The
            // adapter is also stored on the activity, so other code can reach it there as well as
            // through the RecyclerView.
            activity.boardListRepository = new StaffAdapter(activity, (List) o, true);
            ((SearchBinding) activity.getBinding()).recyclerView.setAdapter(activity.boardListRepository);
        } else {
            // -1 is Activity.RESULT_OK.
            activity.setResult(-1);
            activity.finish();
        }
    }
}
