/*
 * Pairs a RelativeLayout root with a PDFView from the pdfviewer library. Both are required and set
 * only through the constructor. getView returns the root, not the PDF view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.github.barteksc.pdfviewer.PDFView;

import app.ui.ViewProvider;

@SuppressWarnings("unused")
public final class PdfBinding implements ViewProvider {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final PDFView pdfView;

    public PdfBinding(@NonNull RelativeLayout root,
                      @NonNull PDFView pdfView) {

        this.root = root;
        this.pdfView = pdfView;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
