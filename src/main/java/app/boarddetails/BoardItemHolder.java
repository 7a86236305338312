/*
 * Builds the row holder for a board list from a multi-layout binding: it sets up drag, touch,
 * click and long-click handling on the binding's root and on a handle view found inside it. It
 * then keeps typed references to the description text, staff list, image and relevance marker
 * taken from the binding's generic slots, and sets the staff list up to scroll sideways. A root
 * click ends up in ClickListener kind 0, which forwards the board item at this holder's position
 * to the adapter's item listener.
 */
package app.boarddetails;

import android.view.View;

import androidx.appcompat.widget.a2_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;
import au.com.dortelio.ui.view.ScalingImageView;

import app.ui.binding.MultiLayoutBinding;
import clicks.HolderClickListener;
import draglist.DragViewHolder;
import draglist.HolderLongClickListener;
import draglist.ItemLongClickListener;
import app.resources2.ViewIds;
import touch.ItemTouchListener;

public final class BoardItemHolder extends DragViewHolder {
    public final CustomClickTextView descriptionView;
    public final RecyclerView staffList;
    public final ScalingImageView imageView;
    public final View relevanceView;

    public BoardItemHolder(BoardAdapter boardAdapter, MultiLayoutBinding binding) {
        super(binding.getConstraintRoot());
        ConstraintLayout constraintRoot = binding.getConstraintRoot();
        int item_board_item_root = ViewIds.item_board_item_root;
        boolean isEnabled = boardAdapter.enabled;
        // findViewById also checks the root itself, so if the root carries this id the handle is
        // the root.
        View handleView = constraintRoot.findViewById(item_board_item_root);
        dragHandle = handleView;
        // The adapter's enabled flag picks how the handle reacts: a long press when enabled, raw
        // touches when not.
        if (isEnabled) {
            handleView.setOnLongClickListener(new ItemLongClickListener(1, constraintRoot, this));
        } else {
            handleView.setOnTouchListener(new ItemTouchListener(this, constraintRoot));
        }
        constraintRoot.setOnClickListener(new HolderClickListener(8, this));
        // When the handle is the root, these calls would overwrite the handle listeners just set,
        // so they are only added for a separate handle.
        if (constraintRoot != handleView) {
            constraintRoot.setOnLongClickListener(new HolderLongClickListener(this));
            constraintRoot.setOnTouchListener(new a2_2(2, this));
        }
        // The casts assume this layout fills these binding slots with these view types; a binding
        // from another layout would throw ClassCastException here.
        CustomClickTextView itemBoardItemTvDes = (CustomClickTextView) binding.fourthView;
        descriptionView = itemBoardItemTvDes;
        RecyclerView itemBoardItemRecyclerViewStaff = (RecyclerView) binding.secondObject;
        staffList = itemBoardItemRecyclerViewStaff;
        ScalingImageView itemBoardItemImv = (ScalingImageView) binding.firstView;
        imageView = itemBoardItemImv;
        View itemBoardItemVRelevance = (View) binding.fifthObject;
        relevanceView = itemBoardItemVRelevance;
        // This replaces the click listener set on the root above, so a root click goes to the
        // adapter's item listener through kind 0.
        constraintRoot.setOnClickListener(new ClickListener(0, boardAdapter, this));
        // horizontal staff list
        LinearLayoutManagerWrapper linearLayoutManagerWrapper = new LinearLayoutManagerWrapper(0, false);
        // Tells RecyclerView that adapter changes never resize the list itself, so item updates
        // skip a full relayout of it.
        staffList.setHasFixedSize(true);
        staffList.setLayoutManager(linearLayoutManagerWrapper);
    }
}
