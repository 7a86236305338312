/*
 * Wraps ViewFinder's lookup in a generic cast. Because of erasure, a wrong view type fails with
 * ClassCastException at the caller's assignment, not here.
 */
package app.util;

import android.view.View;

import views.ViewFinder;

/**
 * Finds a view of an inflated layout typed as the caller holds it.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(int id, View rootView) {
        return (T) ViewFinder.findChildViewById(id, rootView);
    }
}
