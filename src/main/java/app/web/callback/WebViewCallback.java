/*
 * Callback for WebViewActivity: a normal completion only hides the loading indicator, while an
 * error shows the try-again message and then hides it, ignoring the throwable itself.
 */
package app.web.callback;

import au.com.dortelio.ui.browser.WebViewActivity;

import app.listeners2.ErrorListener;
import app.listeners2.VoidCallback;
import app.resources2.StringResources;

public final class WebViewCallback implements VoidCallback, ErrorListener {

    public final WebViewActivity activity;

    public WebViewCallback(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void invoke() {
        activity.hideLoading();
    }

    @Override
    public final void onError(Throwable th) {
        activity.showErrorCode(StringResources.error_try_again);
        activity.hideLoading();
    }
}
