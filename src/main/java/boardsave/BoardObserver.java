package boardsave;

import app.ui.base.ErrorStateObserver;

import au.com.dortelio.ui.board.addboard.AddBoardActivity;

/**
 * Observes the add-board screen's flows, picked by kind: 0 its state (loading and errors only),
 * 1 the result of adding a board, 2 the result of updating one. A saved board closes the screen
 * with RESULT_OK so the board list loads it.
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
        if (kind != 0) {
            // -1 is Activity.RESULT_OK.
            activity.setResult(-1);
            activity.finish();
        }
    }
}
