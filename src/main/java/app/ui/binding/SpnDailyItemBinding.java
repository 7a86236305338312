/*
 * Inflates a spinner item whose whole layout is one clickable text view, so the root and the text
 * field both point at that single view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources2.LayoutIds;
import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomClickTextView;

public final class SpnDailyItemBinding implements ViewProvider {
    public final CustomClickTextView root;

    public final CustomClickTextView text;

    public SpnDailyItemBinding(CustomClickTextView rootView, CustomClickTextView text, int variant) {
        this.root = rootView;
        this.text = text;
    }

    public static SpnDailyItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(LayoutIds.item_spn_daily, parent, false);
        // A null inflate result fails here with the message rootView, before the cast is
        // attempted.
        if (root == null) throw new NullPointerException("rootView");
        CustomClickTextView view = (CustomClickTextView) root;
        // The same view fills both slots, so setting text through text changes the view that
        // getView returns.
        return new SpnDailyItemBinding(view, view, 1);
    }

    @Override
    public View getView() {
        return root;
    }
}
