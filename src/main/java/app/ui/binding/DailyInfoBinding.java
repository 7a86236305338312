/*
 * Holds a LinearLayout root and the DailyInfoView inside it, and hands out the root through
 * ViewProvider.getView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import au.com.dortelio.ui.view.dailyinfoviews.DailyInfoView;
import app.ui.ViewProvider;

public final class DailyInfoBinding implements ViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final DailyInfoView dailyInfoView;

    public DailyInfoBinding(
        @NonNull LinearLayout rootView,
        @NonNull DailyInfoView dailyInfoView
    ) {
        this.rootView = rootView;
        this.dailyInfoView = dailyInfoView;
    }

    @NonNull
    @Override
    public View getView() {
        // The root is returned rather than dailyInfoView, so a caller attaches the whole layout.
        return rootView;
    }
}
