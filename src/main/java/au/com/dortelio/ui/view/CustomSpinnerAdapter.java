/*
 * Uses Android's stock spinner layouts for the closed row and the drop-down. As ArrayAdapter binds
 * it, each row shows the item's toString.
 */
package au.com.dortelio.ui.view;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner adapter over the app's models; each row shows the item's text.
 */
public class CustomSpinnerAdapter<T> extends ArrayAdapter<T> {

    public CustomSpinnerAdapter(Context context, List<T> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
