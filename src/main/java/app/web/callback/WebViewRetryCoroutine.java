/*
 * Coroutine body that reports a failed web view load: when run, it shows the try-again error on
 * the activity, hides the loading indicator, and returns m_2.a. b makes a fresh instance bound to
 * a new continuation, and invoke runs that fresh instance, so one object can be started
 * repeatedly.
 */
package app.web.callback;

import au.com.dortelio.ui.browser.WebViewActivity;

import com.google.android.gms.internal.ads.kn0;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import jp.m_2;

import pp.i_2;

import app.resources2.StringResources;

import up.e_2;

public final class WebViewRetryCoroutine extends i_2 implements e_2<Object, Object, Object> {
    public final WebViewActivity activity;

    public WebViewRetryCoroutine(WebViewActivity webViewActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = webViewActivity;
    }

    @Override
    public final Continuation b(Object obj, Continuation continuation) {
        return new WebViewRetryCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WebViewRetryCoroutine) b((CoroutineScope) obj, (Continuation) obj2)).n(m_2.a);
    }

    @Override
    public final Object n(Object obj) {
        kn0.O(obj);
        this.activity.showErrorCode(StringResources.error_try_again);
        this.activity.hideLoading();
        return m_2.a;
    }
}
