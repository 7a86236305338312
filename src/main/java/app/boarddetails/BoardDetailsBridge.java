/*
 * Keeps a reference to the board details activity while registering as the drag board's board
 * listener, declaring no listener methods itself.
 */
package app.boarddetails;

import com.woxthebox.draglistview.BoardView;

import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity;

public final class BoardDetailsBridge implements BoardView.BoardListener {
    public final BoardDetailsActivity activity;

    public BoardDetailsBridge(BoardDetailsActivity activity) {
        this.activity = activity;
    }
}
