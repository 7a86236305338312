/*
 * Keeps a parent row's view and its expanded flag; onExpansionToggled stores the new state first
 * and then calls updateCollapseIcon with its inverse, since that hook is phrased as collapsed.
 */
package expandable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of a parent row in an ExpandableAdapter; it knows whether its parent is expanded.
 */
public class ParentViewHolder extends RecyclerView.ViewHolder {

    /**
     * Starts false; within this class only onExpansionToggled assigns it.
     */
    public boolean expanded;

    public ParentViewHolder(View itemView) {
        super(itemView);
    }

    /** Told after a click expanded (true) or collapsed (false) the parent. */
    public void onExpansionToggled(boolean expanded) {
        this.expanded = expanded;
        updateCollapseIcon(!expanded);
    }

    /** Shows the parent as collapsed (true) or expanded (false); subclasses draw the icon. */
    public void updateCollapseIcon(boolean collapsed) {
    }
}
