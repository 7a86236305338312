/*
 * Abstract base that ties a style description to the single View it applies to.
 */
package app.ui.style;

import android.view.View;

import com.google.android.gms.internal.ads.tb1;

public abstract class StyledView {

    public final View view;

    public StyledView(View view) {
        tb1.g("view", view);
        this.view = view;
    }

}
