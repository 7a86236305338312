/*
 * One callback per row click, carrying the position, the clicked view and the row's item.
 */
package callback;

import android.view.View;

/** A row click as the evacuation and brirator lists read it from their adapter. */
public interface OnItemClickListener {
    void onItemClick(int position, View view, Object item);
}
