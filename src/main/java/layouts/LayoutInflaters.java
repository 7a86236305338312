/*
 * Gives list adapters an inflater bound to the parent's context, after a Kotlin-style null check.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * The layout inflater of a parent view's context, for list rows.
 */
public final class LayoutInflaters {
    private LayoutInflaters() {
    }

    /** The inflater of the parent's context; the name is the parameter's, for the null check. */
    public static LayoutInflater from(String name, ViewGroup parent) {
        // A null parent throws here with the given name in the message, before getContext is
        // reached.
        Intrinsics.checkNotNullParameter(parent, name);
        return LayoutInflater.from(parent.getContext());
    }
}
