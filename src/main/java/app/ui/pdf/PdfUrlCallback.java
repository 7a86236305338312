/*
 * Callback pair for a ViewPdfUrlActivity: completion just hides the loading indicator, while an
 * error first shows the try-again message and then hides loading; the Throwable itself is not
 * read.
 */
package app.ui.pdf;

import app.listeners2.ErrorListener;
import app.listeners2.VoidCallback;
import app.resources2.StringResources;

import au.com.dortelio.ui.viewpdf.ViewPdfUrlActivity;

public final class PdfUrlCallback implements VoidCallback, ErrorListener
{
    public final ViewPdfUrlActivity activity;
    
    public PdfUrlCallback(final ViewPdfUrlActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void invoke() {
        this.activity.hideLoading();
    }
    
    @Override
    public final void onError(final Throwable t) {
        this.activity.showErrorCode(StringResources.error_try_again);
        this.activity.hideLoading();
    }
}
