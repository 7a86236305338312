/*
 * A single callback carrying the clicked row's position, its view and its item.
 */
package app.listener;

import android.view.View;

/** The row click a report holder reads off its adapter (ItemClickListener extends it). */
public interface ItemListener {
    void onItemClick(int position, View view, Object item);
}
