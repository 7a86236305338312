/*
 * Observer that turns each OptionalParams value into calls on a LoadingView, checking fields in a
 * fixed order. isHidden stops all handling and isEnabled calls onAuthRequired. Otherwise a
 * non-null code goes to onErrorCode, then a non-empty label to onErrorMessage, and anything else
 * to onUnknownError with the payload. Subclasses can override each hook.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

import com.google.android.gms.internal.ads.tb1;

import app.model.OptionalParams;

import app.resources2.StringResources;

public abstract class ErrorStateObserver implements Observer
{
    public final LoadingView view;
    
    public ErrorStateObserver(final LoadingView view) {
        tb1.g("view", view);
        this.view = view;
    }
    
    public void onAuthRequired() {
        this.view.showLoading();
    }
    
    /**
     * Loading is hidden and the code shown first; two codes add a step: invalid_user also ends the
     * session, and msg_config_load_fails also reports the failed config load.
     */
    public void onErrorCode(final int n) {
        final LoadingView loadingView = this.view;
        loadingView.hideLoading();
        loadingView.showErrorCode(n);
        if (n == StringResources.invalid_user) {
            loadingView.onSessionExpired();
            return;
        }
        if (n == StringResources.msg_config_load_fails) {
            loadingView.showConfigLoadFailed();
        }
    }
    
    public void onErrorMessage(final String s) {
        tb1.g("message", s);
        final LoadingView loadingView = this.view;
        loadingView.hideLoading();
        loadingView.showMessage(s);
    }
    
    public void onUnknownError(final Object o) {
        this.view.hideLoading();
    }
    
    @Override
    public final void onChanged(final Object o) {
        final OptionalParams optionalParams = (OptionalParams) o;
        tb1.g("value", optionalParams);
        // Example: isEnabled true with a code set calls only onAuthRequired, and an empty label
        // with no code counts as unknown.
        if (optionalParams.isHidden) {
            return;
        }
        if (optionalParams.isEnabled) {
            this.onAuthRequired();
        }
        else {
            final Integer code = optionalParams.code;
            if (code != null) {
                this.onErrorCode(code);
            }
            else {
                final String label = optionalParams.label;
                if (label != null && label.length() != 0) {
                    this.onErrorMessage(label);
                }
                else {
                    this.onUnknownError(optionalParams.payload);
                }
            }
        }
    }
}
