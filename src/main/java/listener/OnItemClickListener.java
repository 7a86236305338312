/*
 * Implementers get the row position, the clicked view and the row's item.
 */
package listener;

import android.view.View;

/** A row click as the report detail rows and the attendances screen name it. */
public interface OnItemClickListener {
    void onItemClick(int position, View view, Object item);
}
