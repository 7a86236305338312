/*
 * from checks parent through Kotlin's Intrinsics, which throws NullPointerException naming name,
 * then returns the inflater of parent's context, so rows inflate with that context's theme.
 */
package inflation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * The layout inflater of a parent view's context, for adapters inflating their rows.
 */
public final class InflaterHelper {
    private InflaterHelper() {
    }

    /**
     * name is the parameter's name, reported when parent is null.
     */
    public static LayoutInflater from(String name, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, name);
        return LayoutInflater.from(parent.getContext());
    }
}
