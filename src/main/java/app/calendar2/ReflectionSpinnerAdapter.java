/*
 * Lets ArrayAdapter inflate or reuse each row, then overwrites the row's text with the child's
 * full name, for both the closed spinner and its drop-down.
 */
package app.calendar2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import au.com.dortelio.domain.model.UserModel;

import java.util.List;

/**
 * A spinner of children shown by their full names, on a layout whose root is the text view.
 */
public final class ReflectionSpinnerAdapter extends ArrayAdapter<UserModel> {
    /**
     * The arguments are reordered for the super call. The resource must be a layout whose root is
     * a TextView, or the cast in named fails.
     */
    public ReflectionSpinnerAdapter(int resource, Context context, List<UserModel> items) {
        super(context, resource, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return named(position, super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return named(position, super.getDropDownView(position, convertView, parent));
    }

    private View named(int position, View view) {
        // A null item shows an empty label rather than the text the super call set.
        UserModel user = getItem(position);
        ((TextView) view).setText(user != null ? user.fullName : "");
        return view;
    }
}
