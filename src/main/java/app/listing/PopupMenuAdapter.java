/*
 * Binds BaseModel entries to Android's one-line list row and picks the text shown by each entry's
 * runtime type.
 */
package app.listing;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.SettingModel;

import java.util.List;

/**
 * The rows of an options popup (a ListPopupWindow's menu), each showing its entry's title: a
 * setting's title, or a plain entry's group title.
 */
public final class PopupMenuAdapter extends ArrayAdapter<BaseModel> {
    public final int kind;

    /**
     * The list is taken raw; getView reads its elements back as BaseModel.
     */
    public PopupMenuAdapter(int kind, Context context, List items) {
        super(context, android.R.layout.simple_list_item_1, items);
        this.kind = kind;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        BaseModel item = getItem(position);
        // A null entry fails instanceof, so it reaches the else branch and shows an empty row; any
        // entry that is not a SettingModel shows its groupTitle.
        if (item instanceof SettingModel) {
            view.setText(((SettingModel) item).title);
        } else {
            view.setText(item != null ? item.groupTitle : "");
        }
        return view;
    }
}
