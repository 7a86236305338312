/*
 * Reacts to board detail results in one of three ways chosen by the mode given at construction.
 * Mode 0 takes a board model and rebuilds every column of the drag board from its lists. Mode 1
 * takes a list result and, on success, reloads the board details. Any other mode takes a list
 * result and renames the header of the column at the result's position. Each path first passes the
 * value to the parent observer. The rename path depends on header views being stored in the same
 * column order that the rebuild creates them in.
 */
package app.boarddetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.media3.ui.p_2;

import app.animation.ColumnItemAnimator;
import compat.ColorHolder;
import compat.ColorResolver;
import app.draglist.ColumnDragListener;
import app.recycler.BaseRecyclerAdapter;
import app.resources2.ColorIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.base.ErrorStateObserver;
import app.ui.binding.BoardBinding;
import app.ui.binding.MultiLayoutBinding2;

import au.com.dortelio.domain.model.BoardModel;
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import com.google.android.gms.internal.ads.tb1;
import com.woxthebox.draglistview.BoardView;
import com.woxthebox.draglistview.DragItemRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BoardDetailsCallback extends ErrorStateObserver {
    public final int mode;
    public final BoardDetailsActivity activity;

    /**
     * The mode decides both the type `onUnknownError` casts its value to and the handling that
     * follows, so a wrong pairing fails with a ClassCastException.
     */
    public BoardDetailsCallback(BoardDetailsActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onUnknownError(Object value) {
        // Only mode 0 expects a board model; every other mode routes a list result to
        // handleListResult, which switches on the mode again.
        switch (this.mode) {
            case 0: {
                BoardModel model = (BoardModel) value;
                super.onUnknownError(model);
                BoardDetailsActivity da_activity = this.activity;
                // A null model means the board could not be loaded, so an error message is shown
                // and the activity is closed instead.
                if (model != null) {
                    List<BoardModel> boardList = model.boardList;
                    ((CustomTextView) da_activity.getToolbarBinding().titleView).setText(model.name);
                    BoardView board = ((BoardBinding) da_activity.getBinding()).board;
                    ArrayList<DragItemRecyclerView> lists = board.z0;
                    // Remove every existing column before rebuilding the board
                    for (int i_sub = lists.size() - 1; i_sub >= 0; i_sub--) {
                        board.y0.removeViewAt(i_sub);
                        board.A0.remove(i_sub);
                        board.B0.remove(i_sub);
                        lists.remove(i_sub);
                    }
                    // With 4 or more lists the toolbar action button is hidden (3 lists leave it
                    // alone). INVISIBLE keeps its space in the toolbar, and this path never shows
                    // it again.
                    if (boardList.size() >= 4) {
                        AppCompatImageButton imageButton = (AppCompatImageButton) da_activity.getToolbarBinding().actionButton;
                        imageButton.setVisibility(View.INVISIBLE);
                    }
                    // Zero-based position of the column being built, passed to the header and card
                    // listeners so they can tell which column was used.
                    int counter = 0;
                    Iterator<BoardModel> jt_iterator = boardList.iterator();
                    while (jt_iterator.hasNext()) {
                        BoardModel listModel = jt_iterator.next();
                        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(1, false);

                        MultiLayoutBinding2 headerBinding = MultiLayoutBinding2.inflateHeader(da_activity.getLayoutInflater());
                        View headerView = headerBinding.getConstraintRoot();
                        tb1.f("getRoot(...)", headerView);
                        // The header is tagged with the list id so the id travels with the view.
                        headerView.setTag(listModel.listId);
                        TextView textView = (TextView) headerBinding.extra;
                        textView.setText(listModel.name);
                        CustomImageButton imageView = (CustomImageButton) headerBinding.content;
                        // Tapping the header's button opens the list dialog for this list's id,
                        // name and column position.
                        View.OnClickListener listener =
                                new BoardDetailsClickListener(da_activity, listModel, counter, 0);
                        imageView.setOnClickListener(listener);

                        // The same header layout is inflated a second time and turned into the
                        // column footer. Its button is hidden (4 is INVISIBLE), and its text is
                        // centred (17 is CENTER), coloured with the primary colour, sized 14 sp
                        // (unit 2 is SP) and set to the add-card label.
                        MultiLayoutBinding2 addBinding = MultiLayoutBinding2.inflateHeader(da_activity.getLayoutInflater());
                        View addView = addBinding.getConstraintRoot();
                        tb1.f("getRoot(...)", addView);
                        CustomImageButton addImageView =(CustomImageButton) addBinding.content;
                        addImageView.setVisibility(4);
                        TextView addTextView = (TextView) addBinding.extra;
                        addTextView.setGravity(17);
                        Object colorHolder = ColorHolder.LOCK;
                        addTextView.setTextColor(ColorResolver.getColor(da_activity, ColorIds.colorPrimary));
                        addTextView.setTextSize(2, 14.0f);
                        addTextView.setText(StringResources.add_another_card);

                        // Cards of this list feed the column adapter, and card clicks carry the
                        // list, the whole board model and the column position.
                        BaseRecyclerAdapter adapter = new app.boarddetails.BoardAdapter(da_activity,
                                new BoardItemClickListener(da_activity, listModel, model, counter),
                                listModel.cardOnList);
                        headerView.setOnClickListener(new p_2(da_activity, counter, 1));
                        addView.setOnClickListener(new DispatchClickListener(da_activity, listModel, model, 0));
                        ArrayList<androidx.recyclerview.widget.RecyclerView.ItemDecoration> decorations = new ArrayList<>();
                        int disabledColor = ColorResolver.getColor(da_activity, ColorIds.item_menu_disabled);
                        board = ((BoardBinding) da_activity.getBinding()).board;
                        int i2 = board.getColumnCount();
                        if (i2 > board.getColumnCount()) {
                            throw new IllegalArgumentException("Index is out of bounds");
                        }
                        LayoutInflater from = LayoutInflater.from(board.getContext());
                        int layoutId = app.R.layout.drag_item_recycler_view;
                        ViewGroup container = board;
                        // The view is inflated with the board as parent only to get matching
                        // layout params; it is not attached here because it is placed inside the
                        // column's own LinearLayout further down.
                        DragItemRecyclerView rv = (DragItemRecyclerView) from.inflate(layoutId, container, false);
                        // The id equals the number of columns before this one is added, which is
                        // the index the column is inserted at.
                        rv.setId(board.getColumnCount());
                        rv.setHorizontalScrollBarEnabled(false);
                        rv.setVerticalScrollBarEnabled(false);
                        rv.setMotionEventSplittingEnabled(false);
                        rv.setDragItem(board.D0);
                        // Full width and zero height with weight 1, so the list takes whatever
                        // vertical space is left between the header above it and the footer below
                        // it.
                        rv.setLayoutParams(
                                new LinearLayout.LayoutParams(
                                        -1,
                                        0,
                                        1.0f
                                )
                        );
                        rv.setLayoutManager(layoutManager);
                        rv.setBackgroundColor(0);
                        rv.setHasFixedSize(false);
                        for (int i_sub2 = 0; i_sub2 < decorations.size(); ++i_sub2) {
                            rv.i(decorations.get(i_sub2));
                        }
                        rv.setItemAnimator(new ColumnItemAnimator());
                        // The drag item listener, the drag callback and the adapter's drag start
                        // callback each get their own listener, bound to this board and this list.
                        rv.setDragItemListener(new ColumnDragListener(board, rv));
                        rv.setDragItemCallback(new ColumnDragListener(board, rv));
                        adapter.dragStartCallback = new ColumnDragListener(board, rv);
                        rv.setAdapter(adapter);
                        rv.setDragEnabled(board.S0);
                        rv.setBackgroundDrawable(null);
                        Integer columnWidth = board.O0;
                        // Vertical column container (orientation 1) that holds the header, the
                        // card list and the footer in that order.
                        LinearLayout ll = new LinearLayout(board.getContext());
                        ll.setBackgroundColor(disabledColor);
                        ll.setOrientation(1);
                        ll.setLayoutParams(new FrameLayout.LayoutParams(columnWidth, -1));
                        ll.addView(headerView);
                        // Header, list, footer and container are registered at matching positions
                        // for this column. handleListResult relies on this when it reads a header
                        // by list position.
                        board.A0.add(headerView);
                        ll.addView(rv);
                        board.z0.add(i2, rv);
                        ll.addView(addView);
                        board.B0.add(addView);
                        board.y0.addView(ll, i2);
                        board.m();
                        // The position advances once per list, so the first list is 0, the second
                        // 1, and so on.
                        counter = counter + 1;
                    }
                } else {
                    da_activity.showErrorCode(StringResources.invalid_board);
                    da_activity.finish();
                }
                return;
            }
            case 1: {
                handleListResult((BoardDetailsResult) value);
                return;
            }
            default: {
                handleListResult((BoardDetailsResult) value);
                return;
            }
        }
    }

    /**
     * Handles the outcome of adding a list (mode 1) or renaming one (any other mode). A null
     * result is treated the same as a failure.
     */
    public final void handleListResult(BoardDetailsResult result) {
        int mode = this.mode;
        BoardDetailsActivity da_activity = this.activity;
        switch (mode) {
            case 1: {
                super.onUnknownError(result);
                if ((result != null
                        && result.success)) {
                    da_activity.showErrorCode(StringResources.list_added_to_board);
                    // After a list is added the board is loaded again, so the new list can appear
                    // as a column.
                    da_activity.loadBoardDetails();
                } else {
                    da_activity.showErrorCode(StringResources.err_update_password_fail);
                }
                return;
            }
            default: {
                super.onUnknownError(result);
                if ((result != null
                        && result.success)) {
                    da_activity.showErrorCode(StringResources.list_successfully_updated);
                    // The header is looked up by the result's position, which matches the order in
                    // which rebuilding added headers. Only the title text changes; no other part
                    // of the column is rebuilt.
                    View headerView = (View) ((BoardBinding) da_activity.getBinding()).board.A0.get(result.listPos);
                    if (headerView != null) {
                        TextView textView = (TextView) headerView.findViewById(ViewIds.item_board_header_tv_title);
                        textView.setText(result.listName);
                    }
                } else {
                    da_activity.showErrorCode(StringResources.err_update_password_fail);
                }
                return;
            }
        }
    }
}
