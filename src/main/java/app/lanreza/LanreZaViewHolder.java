/*
 * Holds the views of one report row, found by ID in the bound layout, and wires the delete button
 * to the adapter.
 */
package app.lanreza;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.boarddetails.ClickListener;
import app.resources2.ViewIds;
import app.ui.ViewProvider;

public final class LanreZaViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_ITEM = 0;
    public final TextView actionText;
    public final ImageView avatarImage;
    public final View deleteButton;
    public final TextView nameText;
    public final TextView noteText;
    public final TextView staffText;
    public final TextView timeText;

    /**
     * The same holder wraps both the header and the detail layouts, so a field may come back null
     * from findViewById when its layout lacks that view. The adapter reads only the fields that
     * match the row's kind.
     */
    public LanreZaViewHolder(DetailsAdapter adapter, ViewProvider viewProvider) {
        super(viewProvider.getView());
        View view = this.itemView;
        this.avatarImage = (ImageView)view.findViewById(ViewIds.item_nappy_detail_imv_avatar);
        this.nameText = (TextView)view.findViewById(ViewIds.item_nappy_detail_tv_name);
        this.actionText = (TextView)view.findViewById(ViewIds.item_child_detail_action);
        this.staffText = (TextView)view.findViewById(ViewIds.item_child_detail_staff);
        this.timeText = (TextView)view.findViewById(ViewIds.item_child_detail_time);
        this.noteText = (TextView)view.findViewById(ViewIds.child_detail_tv_bottle_note);
        this.deleteButton = view.findViewById(ViewIds.item_bottle_detail_btn_delete);
        View view2 = this.deleteButton;
        // Only a layout that has a delete button gets a click handler; ClickListener receives both
        // the adapter and this holder.
        if (view2 != null) {
            view2.setOnClickListener(new ClickListener(1, adapter, this));
        }
    }
}
