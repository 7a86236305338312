/*
 * Keeps one layout manager reference. The wrapper passed in is stored under its
 * LinearLayoutManager supertype, so readers see only that type's API.
 */
package app.ui.util;

import androidx.recyclerview.widget.LinearLayoutManager;

import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

public final class LayoutManagerHolder {

    public LayoutManagerHolder(LinearLayoutManagerWrapper linearLayoutManagerWrapper) {
        this.layoutManager = linearLayoutManagerWrapper;
    }

    public final  LinearLayoutManager layoutManager;
}
