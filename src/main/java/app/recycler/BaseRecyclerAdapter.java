/*
 * Abstract column adapter: subclasses bind rows from the raw items list, while this base supplies
 * ids and counts.
 */
package app.recycler;

import app.draglist.ColumnDragListener;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of a board column's adapter: its rows in items, each known by an id of its own, with the row
 * picked up for a drag (selectedId, selectedPosition) and the one picked up before it.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;
    /**
     * A value of -1 marks that no row is, or was, picked up.
     */
    public long selectedId = -1L;
    public long previousSelectedId = -1L;
    public int selectedPosition = -1;
    /** The column's drag listener, through which a row would be picked up. */
    public ColumnDragListener dragStartCallback;

    /** Rows keep their ids between binds, so a picked-up row can be found again by its id. */
    public final void setupAdapter() {
        // RecyclerView throws IllegalStateException if this runs after observers are registered,
        // so it must be called before the adapter is attached.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // The mask turns the int identity hash into a non-negative long: a hash of -1 gives
        // 4294967295. The id follows the object, so an equal copy put in its place gets a new id.
        return System.identityHashCode(items.get(position)) & 0xffffffffL;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
