/*
 * Holds two shimmer frame layouts given by the caller. getView returns only the first, so the
 * second is reachable solely through its field.
 */
package app.ui.binding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.ViewProvider;

public final class ShimmerBinding implements ViewProvider {

    public final ShimmerFrameLayout firstShimmer;
    public final ShimmerFrameLayout secondShimmer;

    public ShimmerBinding(ShimmerFrameLayout ShimmerFrameLayout, ShimmerFrameLayout shimmer2) {
        this.firstShimmer = ShimmerFrameLayout;
        this.secondShimmer = shimmer2;
    }

    @Override
    public View getView() {
        return firstShimmer;
    }


}
