/*
 * Holds the web screen's four views as final fields, set once by the constructor; getView returns
 * the ConstraintLayout root for the ViewProvider caller.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.ViewProvider;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of the activity_web layout: the print button and the PDF and web views a URL is shown in.
 */
public final class WebViewBinding implements ViewProvider {
    public final ConstraintLayout root;

    public final FloatingActionButton printButton;

    public final PDFView pdfView;

    public final WebView webView;

    public WebViewBinding(ConstraintLayout root, FloatingActionButton printButton, PDFView pdfView, WebView webView) {
        this.root = root;
        this.printButton = printButton;
        this.pdfView = pdfView;
        this.webView = webView;
    }

    @Override
    public View getView() {
        return root;
    }
}
