package expandable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of a child row in an ExpandableAdapter.
 */
public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
