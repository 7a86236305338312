/*
 * Shows collage layouts as a list of cards. Each card draws a sample grid and a numbered label,
 * and the selected card is tinted blue while the rest are white. onCreateViewHolder inflates a
 * card and wraps it in a CollageViewHolder. onBindViewHolder turns the position into a grid name
 * and cell count and sets the colour, label and click handler. onClick passes the position on to
 * the listener given to the constructor.
 */
package app.editmedia;

import android.view.ViewGroup;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.media3.ui.p_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.thumbmediaview.CustomGridMediaView;

import com.google.android.gms.internal.ads.tb1;

import compat.ColorHolder;
import compat.ColorResolver;

import app.resources2.ColorIds;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import app.ui.base.BaseAdapter;

import app.ui.binding.MultiLayoutBinding2;

import listeners.ItemClickListener;

import views.ViewFinder;

import inflation.InflaterProvider;

public final class CollageAdapter extends BaseAdapter implements p_2.Owner {

    public final Context context;

    /**
     * Read only while binding, so a new value shows only after the affected cards are rebound.
     * Left at 0, the first card starts out highlighted.
     */
    public int selectedPosition;

    /**
     * Counts the grid cards after the card at position 0. getItemCount adds one for that card, so
     * the value 6 set in the constructor gives 7 items.
     */
    public int collageCount;

    public CollageAdapter(Context context, ItemClickListener itemClickListener) {
        super();
        tb1.g("ctx", context);
        tb1.g("listener", itemClickListener);
        this.context = context;
        collageCount = 6;
        super.itemListener = itemClickListener;
    }

    /** A card's click (kind 2) goes to the screen, which selects that collage. */
    @Override
    public final void onClick(int kind, int position, View view) {
        // The kind is not checked. The listener gets the position, the view and null as its third
        // argument.
        itemListener.onItemClick(position, view, null);
    }

    @Override
    public final int getItemCount() {
        return collageCount + 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        View view = InflaterProvider.from("parent", viewGroup).inflate(LayoutIds.item_edit_media_collage, viewGroup, false);
        int n2 = ViewIds.item_edit_media_collage_grid_view;
        CustomGridMediaView customGridMediaView = (CustomGridMediaView) ViewFinder.findView(n2, (View)view);
        if (customGridMediaView == null) {
            String resName = view.getResources().getResourceName(n2);
            // The message names the missing ID, so a layout without the grid view fails here at
            // creation rather than later at bind.
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        } else {
            return new CollageViewHolder(new MultiLayoutBinding2((CardView)view, (CardView)view, customGridMediaView, 7));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        // The defaults cover positions 3 and 4 (three cells) and position 1 (grid2a). The else
        // branch gives position 0, and any position past 6, a single cell. For example, n=5 gives
        // grid4a with 4 cells and n=2 gives grid2b with 2.
        int total = 3;
        String collage = "grid2a";
        CollageViewHolder vh = (CollageViewHolder)viewHolder;
        if (n == 1) {
            total = 2;
        } else if(n == 2) {
            collage = "grid2b";
            total = 2;
        } else if(n == 3) {
            collage = "grid3a";
        } else if(n == 4) {
            collage = "grid3b";
        } else if(n == 5) {
            collage = "grid4a";
            total = 4;
        } else if(n == 6) {
            collage = "grid4b";
            total = 4;
        } else {
            total = 1;
        }
        vh.gridView.setMediaCollages(total, collage);
        int colorRes = this.selectedPosition == n ? ColorIds.blue : ColorIds.white;
        Object lock = ColorHolder.lock;
        int color = ColorResolver.resolve(this.context, colorRes);
        CardView card = vh.cardView;
        card.setCardBackgroundColor(color);
        ((TextView) card.findViewById(R.id.item_edit_media_collage_tv_layout)).setText(context.getString(R.string.collage_layout, n + 1));
        card.setOnClickListener(new p_2(this, n, 2));
    }
}
