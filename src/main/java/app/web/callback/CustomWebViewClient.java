/*
 * A final WebViewClient that ties page loading to the owning BaseActivity's loading indicator.
 * Both the finish callback and the error callback end in hideLoading, so the indicator clears on
 * either outcome.
 */
package app.web.callback;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import au.com.dortelio.ui.base.BaseActivity;

/**
 * Web client of the screens that show a page in a WebView (kind 0 web page, 1 document details,
 * 2 program details, 3 QIP, 4 statements): the screen's loading indicator goes away once the page
 * has loaded or failed to.
 */
public final class CustomWebViewClient extends WebViewClient {
    public final int kind;

    public final BaseActivity activity;

    public CustomWebViewClient(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.hideLoading();
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // onReceivedError also fires for failing sub-resources of a page, so hideLoading can run
        // before, or as well as, onPageFinished for one load.
        activity.hideLoading();
    }
}
