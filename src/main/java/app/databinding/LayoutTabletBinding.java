/*
 * Inflates the layout_tablet marker and records whether its tablet-only view exists. This lets
 * callers tell a tablet layout from a phone layout by checking one field for null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;

/**
 * The layout_tablet marker layout: layoutTablet is found only in its tablet variant, so it is null
 * on a phone.
 */
public final class LayoutTabletBinding implements ViewProvider {
    public final View root;

    public final View layoutTablet;

    public LayoutTabletBinding(View root, View layoutTablet) {
        this.root = root;
        this.layoutTablet = layoutTablet;
    }

    public static LayoutTabletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.layout_tablet, parent, attachToParent);
        // A missing id gives null instead of an exception; that null is the phone case. With
        // attachToParent true, view is parent, and the lookup searches parent instead.
        return new LayoutTabletBinding(view, view.findViewById(ViewIds.layout_tablet));
    }

    @Override
    public View getView() {
        return root;
    }
}
