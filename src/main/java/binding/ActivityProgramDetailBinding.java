/*
 * Keeps both the detail views and the document views as final fields, all passed in, so a screen
 * can reach either set; getView returns the root linear layout.
 */
package binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomTextView;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Views of the activity_program_detail layout: the program's fields and day list, or its document
 * in the PDF or web view.
 */
public final class ActivityProgramDetailBinding implements ViewProvider {
    public final LinearLayout root;

    public final RelativeLayout detailLayout;

    public final LinearLayout avatarContainer;

    public final RecyclerView recyclerView;

    public final CustomTextView goalText;

    public final CustomTextView roomText;

    public final CustomTextView staffText;

    public final CustomTextView reflectionText;

    public final CustomTextView weekText;

    /**
     * A PDFView from the barteksc pdfviewer library.
     */
    public final PDFView pdfView;

    public final WebView webView;

    /**
     * Five CustomTextView parameters follow one another, goalText through weekText. Swapping any
     * two still compiles but puts text in the wrong field, so calls must follow this order.
     */
    public ActivityProgramDetailBinding(LinearLayout root, RelativeLayout detailLayout, LinearLayout avatarContainer,
            RecyclerView recyclerView, CustomTextView goalText, CustomTextView roomText, CustomTextView staffText,
            CustomTextView reflectionText, CustomTextView weekText, PDFView pdfView, WebView webView) {
        this.root = root;
        this.detailLayout = detailLayout;
        this.avatarContainer = avatarContainer;
        this.recyclerView = recyclerView;
        this.goalText = goalText;
        this.roomText = roomText;
        this.staffText = staffText;
        this.reflectionText = reflectionText;
        this.weekText = weekText;
        this.pdfView = pdfView;
        this.webView = webView;
    }

    @Override
    public View getView() {
        // The root linear layout is the one view ViewProvider callers receive.
        return root;
    }
}
