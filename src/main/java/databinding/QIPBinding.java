/*
 * Keeps the QIP screen's views as final fields passed in by the caller: a logo, seven text views,
 * a content container, an empty-state scroll view, a PDF view and a web view. The constructor only
 * assigns them, and it stores llRoot a second time as qaContainer. getView returns the outer root.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.RectangleImageView;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Views of the activity_qip layout.
 */
public final class QIPBinding implements ViewProvider {
    public final LinearLayout root;

    public final RectangleImageView imvLogo;

    public final CustomTextView centre;

    public final CustomTextView childrenGrouped;

    public final CustomTextView additionalInfo;

    public final CustomTextView lastUpdated;

    public final CustomTextView nos;

    public final CustomTextView responsiblePerson;

    public final CustomTextView statement;

    public final LinearLayout llRoot;

    public final ScrollView emptyView;

    public final PDFView pdfView;

    public final WebView webView;

    /** The same view as llRoot, under the name other code reads it by. */
    public final LinearLayout qaContainer;

    public QIPBinding(LinearLayout root, RectangleImageView imvLogo, CustomTextView centre, CustomTextView childrenGrouped, CustomTextView additionalInfo, CustomTextView lastUpdated, CustomTextView nos, CustomTextView responsiblePerson, CustomTextView statement, LinearLayout llRoot, ScrollView emptyView, PDFView pdfView, WebView webView) {
        this.root = root;
        this.imvLogo = imvLogo;
        this.centre = centre;
        this.childrenGrouped = childrenGrouped;
        this.additionalInfo = additionalInfo;
        this.lastUpdated = lastUpdated;
        this.nos = nos;
        this.responsiblePerson = responsiblePerson;
        this.statement = statement;
        this.llRoot = llRoot;
        this.emptyView = emptyView;
        this.pdfView = pdfView;
        this.webView = webView;
        // Copies the parameter, not the field, so qaContainer and llRoot always refer to the same
        // LinearLayout, and children added through one name appear under the other.
        this.qaContainer = llRoot;
    }

    @Override
    public View getView() {
        return root;
    }
}
