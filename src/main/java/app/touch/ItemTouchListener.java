/*
 * Callback for when an EditMediaViewHolder is selected.
 */
package app.touch;

import app.editmedia.EditMediaViewHolder;

public interface ItemTouchListener {
    void onItemSelected(EditMediaViewHolder editMediaViewHolder);
}
