/*
 * Feeds a list of SettingModel filters to a popup list, one platform simple list row per filter
 * with the filter's name as its text. getCount, getItem and getView all read the same list, and
 * row ids are just positions. A change to the list shows only after notifyDataSetChanged.
 */
package listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import au.com.dortelio.domain.model.SettingModel;

import java.util.List;

/**
 * The rows of the roster's staff filter popup: one line per filter, showing its name.
 */
public final class StaffFilterAdapter extends BaseAdapter {
    public final int kind;
    public final Context context;
    public final List items;

    public StaffFilterAdapter(int kind, Context context, List items) {
        this.kind = kind;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView; otherwise a new row is inflated
        // without attaching, since the list adds it itself.
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        // Every item must be a SettingModel, or this cast throws ClassCastException.
        view.setText(((SettingModel) items.get(position)).name);
        return view;
    }
}
