/*
 * Binds SettingModel entries to Android's one-line list row, replacing the default toString text
 * with the entry's name.
 */
package app.listing;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import au.com.dortelio.domain.model.SettingModel;

import java.util.List;

/**
 * The rows of a drop-down list popup (kind 0: the parents to pick from), each showing its
 * entry's name.
 */
public final class ListingPopupAdapter extends ArrayAdapter<SettingModel> {
    public final int kind;

    public ListingPopupAdapter(int kind, Context context, List<SettingModel> items) {
        // simple_list_item_1 is a lone TextView, which is why getView can cast the row it gets
        // back.
        super(context, android.R.layout.simple_list_item_1, items);
        this.kind = kind;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        SettingModel item = getItem(position);
        // A null entry shows an empty row instead of failing.
        view.setText(item != null ? item.name : "");
        return view;
    }
}
