/*
 * Handles clicks on a nappy report row. It looks up the UserModel at the holder's current index in
 * the adapter's items, then hands the index, the clicked view and the model to the adapter's item
 * listener. One class serves both clickable views of the row, told apart by $id. Both branches run
 * the same steps, so the two views report clicks identically.
 */
package app.report.nappy;

import android.view.View;

import androidx.recyclerview.widget.o_2;

import app.adapter.MultiTypeAdapter;
import listeners.ItemClickListener;
import app.ui.base.BaseAdapter;

import au.com.dortelio.domain.model.UserModel;

import com.google.android.gms.internal.ads.tb1;

public final class NappyClickListener implements View.OnClickListener
{
    /**
     * 0 for the name view and 1 for the nappy view, as set in NappyReportViewHolder. Any value
     * other than 0 takes the default branch.
     */
    public final int $id;
    public final MultiTypeAdapter adapter;
    public final NappyReportViewHolder holder;

    public NappyClickListener(final MultiTypeAdapter adapter, final NappyReportViewHolder holder, final int $id) {
        this.$id = $id;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        final int id = this.$id;
        final o_2 viewHolder = this.holder;
        final BaseAdapter baseAdapter = this.adapter;
        // A row no longer bound has no position to look its item up by, so the click is dropped.
        if (viewHolder.d() < 0) {
            return;
        }
        switch (id) {
            case 0: {
                tb1.g("this$0", baseAdapter);
                tb1.g("this$1", viewHolder);
                // The cast assumes every entry in items is a UserModel; any other element type
                // throws ClassCastException here.
                final Object item = baseAdapter.items.get(viewHolder.d());
                tb1.f("get(...)", item);
                final UserModel userModel = (UserModel) item;
                final ItemClickListener itemListener = baseAdapter.itemListener;
                // With no item listener set, the click is consumed and nothing else happens.
                if (itemListener != null) {
                    tb1.d(view);
                    itemListener.onItemClick(viewHolder.d(), view, userModel);
                }
                return;
            }
            default: {
                tb1.g("this$0", baseAdapter);
                tb1.g("this$1", viewHolder);
                final Object item = baseAdapter.items.get(viewHolder.d());
                tb1.f("get(...)", item);
                final UserModel userModel = (UserModel) item;
                final ItemClickListener itemListener = baseAdapter.itemListener;
                if (itemListener != null) {
                    tb1.d(view);
                    itemListener.onItemClick(viewHolder.d(), view, userModel);
                }
                return;
            }
        }
    }
}
