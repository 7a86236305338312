/*
 * Holds the views of one board row, taken from a MultiViewBinding. Clicks on both the edit button
 * and the whole row go through ForwardingClickListener to onClick. onClick looks up the BoardModel
 * at the holder's current position in the owning BoardAdapter's items and hands the index, the
 * clicked view and the model to the adapter's itemListener. The constructor also gives the nested
 * staff list its layout manager.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import au.com.dortelio.domain.model.BoardModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import com.google.android.gms.internal.ads.tb1;

import app.ui.base.BaseAdapter;
import app.ui.binding.MultiViewBinding;
import listeners.ItemClickListener;

public final class BoardViewHolder extends o_2 {
    public final BoardAdapter adapter;
    public final CustomClickTextView createdByView;
    public final CustomImageButton editButton;
    public final CustomClickTextView nameView;
    public final RecyclerView staffRecycler;

    public BoardViewHolder(final BoardAdapter adapter, final MultiViewBinding multiViewBinding) {
        super(multiViewBinding.getConstraintLayout());
        this.adapter = adapter;
        final View view = multiViewBinding.getConstraintLayout();
        final CustomClickTextView nameView = (CustomClickTextView)multiViewBinding.quaternaryView;
        tb1.f("itemBoardTvName", nameView);
        this.nameView = nameView;
        final CustomClickTextView createdByView = (CustomClickTextView)multiViewBinding.primaryView;
        tb1.f("itemBoardTvCreatedBy", createdByView);
        this.createdByView = createdByView;
        final CustomImageButton editButton = (CustomImageButton)multiViewBinding.secondaryView;
        tb1.f("itemBoardImvEdit", editButton);
        this.editButton = editButton;
        final RecyclerView staffRecycler = (RecyclerView)multiViewBinding.tertiaryView;
        tb1.f("itemBoardRvStaff", staffRecycler);
        this.staffRecycler = staffRecycler;
        // Both listeners end in onClick, and the view passed on is what tells an edit-button click
        // apart from a row click.
        this.editButton.setOnClickListener(new ForwardingClickListener(this, 0));
        view.setOnClickListener(new ForwardingClickListener(this, 1));
        tb1.g("ctx", adapter.activity);
        final LinearLayoutManagerWrapper layout = new LinearLayoutManagerWrapper(0, false);
        // setHasFixedSize tells RecyclerView that its own size does not change with adapter
        // content, so adapter updates need not trigger a full relayout.
        this.staffRecycler.setHasFixedSize(true);
        this.staffRecycler.setLayoutManager(layout);
    }

    public final void onClick(final View view) {
        tb1.g("view", view);
        // A row no longer bound has no position to look its item up by, so the click is dropped.
        if (this.d() < 0) {
            return;
        }
        final BaseAdapter baseAdapter = this.adapter;
        // The item is cast to BoardModel, so this holder works only with an adapter in mode 0. The
        // listener used below is the activity that BoardAdapter's constructor assigned.
        final Object value = baseAdapter.items.get(this.d());
        tb1.f("get(...)", value);
        final BoardModel boardModel = (BoardModel)value;
        final ItemClickListener itemListener = baseAdapter.itemListener;
        tb1.d(itemListener);
        itemListener.onItemClick(this.d(), view, boardModel);
    }
}
