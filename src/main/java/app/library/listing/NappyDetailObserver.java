/*
 * Adds nothing to ErrorStateObserver. It can be built from a NappyDetailActivity, whose type
 * argument is ignored, or from a LoadingView.
 */
package app.library.listing;

import au.com.dortelio.ui.nappydetails.NappyDetailActivity;

import app.ui.base.ErrorStateObserver;
import app.ui.base.LoadingView;

public final class NappyDetailObserver extends ErrorStateObserver {
    public NappyDetailObserver(NappyDetailActivity activity, int type) {
        super(activity);
    }

    public NappyDetailObserver(LoadingView loadingView) {
        super(loadingView);
    }
}
