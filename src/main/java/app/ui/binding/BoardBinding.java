/*
 * Holds a board screen's root ConstraintLayout and its BoardView, both supplied by the caller, and
 * returns the root from getView.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.woxthebox.draglistview.BoardView;

import app.ui.ViewProvider;

public final class BoardBinding implements ViewProvider {
    public final ConstraintLayout root;

    public final BoardView board;

    public BoardBinding(ConstraintLayout rootView, BoardView boardView) {
        this.root = rootView;
        this.board = boardView;
    }

    @Override
    public View getView() {
        return root;
    }
}
