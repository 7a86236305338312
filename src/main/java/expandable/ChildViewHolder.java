/*
 * Marks a holder as a child row, so ExpandableAdapter binds it through onBindChildViewHolder.
 */
package expandable;

import android.view.View;

import androidx.recyclerview.widget.o_2;

/**
 * The holder of a child row in an ExpandableAdapter.
 */
public class ChildViewHolder extends o_2 {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
