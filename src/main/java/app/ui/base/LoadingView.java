/*
 * Screen hooks for loading and error display, called by ErrorStateObserver.
 */
package app.ui.base;

public interface LoadingView
{
    void showConfigLoadFailed();
    
    void hideLoading();
    
    void onSessionExpired();
    
    void showErrorCode(final int p0);
    
    void showLoading();
    
    void showMessage(final String p0);
}
