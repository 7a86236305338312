/*
 * Callers pass the clicked row's position, its view and its data item together.
 */
package ie;

import android.view.View;

/** A row click as the torrinia report rows read it from their adapter. */
public interface OnItemClickListener {
    void onItemClick(int position, View view, Object item);
}
