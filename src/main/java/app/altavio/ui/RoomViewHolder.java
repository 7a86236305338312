/*
 * Holds the views of one room row: a radio button and a name text view taken from the row's layout
 * binding, plus a click listener on the row's container that receives this holder and the room
 * adapter.
 */
package app.altavio.ui;

import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import actions.ActionClickListener;

import au.com.dortelio.ui.view.CustomClickTextView;

import app.ui.binding.MixedLayoutBinding;

import talletra.EventListFragment;

import com.google.android.gms.internal.ads.tb1;

public final class RoomViewHolder extends RecyclerView.ViewHolder {
    public static final int NONE = 0;

    public final RadioButton radioButton;
    public final CustomClickTextView roomNameView;

    public RoomViewHolder(EventListFragment roomAdapter, MixedLayoutBinding layoutBinding) {
        super(layoutBinding.getLinearRoot());

        // The binding's generic secondary and extra views are cast to the row's concrete types; a
        // binding from another layout fails here with ClassCastException.
        RadioButton radioButton = (RadioButton) layoutBinding.secondary;
        tb1.f("itemRoomCb", radioButton);
        this.radioButton = radioButton;

        CustomClickTextView roomNameView = (CustomClickTextView) layoutBinding.extra;
        tb1.f("itemRoomTv", roomNameView);
        this.roomNameView = roomNameView;

        ((LinearLayout) layoutBinding.tertiary).setOnClickListener(new ActionClickListener(22, this, roomAdapter));
    }
}
