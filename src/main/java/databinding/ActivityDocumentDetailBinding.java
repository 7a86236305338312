/*
 * Holds the document detail screen's views: two floating buttons, a media list, a PDF viewer and a
 * WebView under a RelativeLayout root. The constructor only stores what the caller found, and
 * getView returns that root for ViewProvider.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.ViewProvider;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of the activity_document_detail layout.
 */
public final class ActivityDocumentDetailBinding implements ViewProvider {
    public final RelativeLayout root;

    public final FloatingActionButton openBrowserButton;

    public final FloatingActionButton printButton;

    public final RecyclerView mediaList;

    public final PDFView pdfView;

    public final WebView webView;

    /**
     * Both a PDFView and a WebView are held, so a caller can show either; the binding itself
     * decides nothing about which one is visible.
     */
    public ActivityDocumentDetailBinding(RelativeLayout root, FloatingActionButton openBrowserButton, FloatingActionButton printButton, RecyclerView mediaList, PDFView pdfView, WebView webView) {
        this.root = root;
        this.openBrowserButton = openBrowserButton;
        this.printButton = printButton;
        this.mediaList = mediaList;
        this.pdfView = pdfView;
        this.webView = webView;
    }

    @Override
    public View getView() {
        return root;
    }
}
