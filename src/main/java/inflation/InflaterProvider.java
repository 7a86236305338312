/*
 * from throws NullPointerException carrying name when parent is null, otherwise returns the
 * inflater of parent's context, whose theme the rows then use; inflaterFor, getInflater and
 * fromParent only forward to from.
 */
package inflation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * The layout inflater of a list's parent view, for an adapter creating its rows; the name is
 * the parameter's, for the null check.
 */
public final class InflaterProvider {

    private InflaterProvider() {
    }

    public static LayoutInflater from(String name, ViewGroup parent) {
        if (parent == null) {
            // For example from("parent", null) throws with a message ending in "is null: parent".
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        return LayoutInflater.from(parent.getContext());
    }

    public static LayoutInflater inflaterFor(String name, ViewGroup parent) {
        return from(name, parent);
    }

    public static LayoutInflater getInflater(String name, ViewGroup parent) {
        return from(name, parent);
    }

    public static LayoutInflater fromParent(String name, ViewGroup parent) {
        return from(name, parent);
    }
}
