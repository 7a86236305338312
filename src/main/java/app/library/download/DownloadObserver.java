/*
 * Connects PreviewFragment to the download flow. d receives a Boolean and, when it is true, starts
 * DownloadLoadCoroutine on the fragment's DownloadViewModel for the fragment's url. invoke and
 * onError both end the loading state, and onError first shows the try-again error message.
 */
package app.library.download;

import androidx.activity.result.a_2;

import app.listeners2.ErrorListener;
import app.listeners2.VoidCallback;
import app.resources2.StringResources;
import app.viewmodel.actions.DownloadLoadCoroutine;

import au.com.dortelio.ui.base.viewmodel.DownloadViewModel;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.tb1;

import java.util.List;

public final class DownloadObserver implements a_2, VoidCallback, ErrorListener {

    /**
     * The fragment whose loading state, url and view model every callback uses.
     */
    public final PreviewFragment host;

    public DownloadObserver(PreviewFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void invoke() {
        this.host.hideLoading();
    }

    @Override
    public final void onError(Throwable th) {
        this.host.showErrorCode(StringResources.error_try_again);
        this.host.hideLoading();
    }

    @Override
    public final void d(Object p02) {
        Boolean bool = (Boolean) p02;

        PreviewFragment fragment = this.host;

        tb1.g("this$0", fragment);
        tb1.d(bool);

        // A false value starts nothing and leaves the loading state as it is.
        if (bool.booleanValue()) {
            DownloadViewModel viewModel = (DownloadViewModel) fragment.viewModel.getValue();
            // The fragment's url, as the one-item list the download coroutine takes.
            List pendingItems = in0.a0(fragment.url);
            tb1.t(e_2.G(viewModel), null, 0, new DownloadLoadCoroutine(viewModel, pendingItems, null), 3);
        }
    }
}
