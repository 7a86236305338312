/*
 * Shows each string as it is in Android's one-line list row, keeping the array's order.
 */
package app.listing;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The rows of a drop-down list popup of plain texts (the bottle milk types).
 */
public final class StringListAdapter extends ArrayAdapter<String> {
    public StringListAdapter(Context context, String[] items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
