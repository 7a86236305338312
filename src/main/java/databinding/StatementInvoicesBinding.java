/*
 * Holds the six views of the statement invoices screen, each set once by the constructor and never
 * reassigned, so screens read them directly as final fields. getView hands the ConstraintLayout
 * root to code that only knows the ViewProvider interface, which is how the screen gets its
 * content view from the binding.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomTextView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of the activity_statement_invoices layout.
 */
public final class StatementInvoicesBinding implements ViewProvider {
    public final ConstraintLayout root;

    public final FloatingActionButton printButton;

    public final RelativeLayout filterLayout;

    public final CustomTextView filterView;

    public final PDFView pdfView;

    public final WebView webView;

    /**
     * Takes views the caller has already found; nothing here looks them up or checks them for
     * null.
     */
    public StatementInvoicesBinding(ConstraintLayout root, FloatingActionButton printButton, RelativeLayout filterLayout, CustomTextView filterView, PDFView pdfView, WebView webView) {
        this.root = root;
        this.printButton = printButton;
        this.filterLayout = filterLayout;
        this.filterView = filterView;
        this.pdfView = pdfView;
        this.webView = webView;
    }

    @Override
    public View getView() {
        return root;
    }
}
