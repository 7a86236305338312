/*
 * Shows a URL from the starting intent either in a PDF view or in a WebView. The toolbar, print
 * button and feedback button are configured from intent extras and from the saved user type. Back
 * presses walk the WebView's history before leaving, and the feedback screen receives the program
 * id read from the intent.
 */
package au.com.dortelio.ui.browser;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.feedback.FeedbackActivity;
import au.com.dortelio.ui.view.CustomTextView;

import com.bumptech.glide.d_2;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import text.StringUtils;

import app.web.callback.CustomWebViewClient;
import app.web.callback.PdfLoadBlock;

import dispatch.DispatcherHolder;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import app.ui.util.ViewUtils;

import app.ui.binding.ToolbarBinding;
import app.ui.binding.WebViewBinding;

import app.ui.ViewProvider;

import views.ViewFinder;

import app.boarddetails.ClickListener;

public final class WebViewActivity extends BaseActivity<WebViewBinding> {

    public static final int defaultPosition = 0;
    /**
     * True when the intent asks for the menu icon instead of back; false when the extra is absent.
     */
    public boolean haveMenu;
    public String curriculumProgramId;
    public Context baseContext;

    /**
     * One client instance, created with the activity and set on the WebView in the non-PDF branch.
     */
    public final CustomWebViewClient webViewClient = new CustomWebViewClient(0, this);

    @Override
    public final WebViewBinding createBinding() {
        View view = getLayoutInflater().inflate(LayoutIds.activity_web, null, false);
        // i always holds the last id looked up, so the exception below names the first required
        // view that is missing. For example, if the toolbar is present but there is no print
        // button, it reports web_btn_print and never looks up the PDF or web views.
        int i = ViewIds.layout_toolbar;
        View toolbar = ViewFinder.findChildViewById(i, view);
        if (toolbar != null) {
            ToolbarBinding.bind(toolbar);
            i = ViewIds.web_btn_print;
            FloatingActionButton btn = (FloatingActionButton) ViewFinder.findChildViewById(i, view);
            if (btn != null) {
                i = ViewIds.web_view_pdf;
                PDFView pdfView = (PDFView) ViewFinder.findChildViewById(i, view);
                if (pdfView != null) {
                    i = ViewIds.web_view_wv;
                    WebView w = (WebView) ViewFinder.findChildViewById(i, view);
                    if (w != null)
                        return new WebViewBinding((ConstraintLayout) view, btn, pdfView, w);
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void handleBackPress(OnBackPressedCallback callback) {
        // Back first steps through the WebView's own history and falls through to the base
        // handling only when there is none.
        if (((WebViewBinding) getBinding()).webView.canGoBack()) {
            ((WebViewBinding) getBinding()).webView.goBack();
        } else {
            super.handleBackPress(callback);
        }
    }

    @Override
    public final void hideKeyboardAndFinish() {
        // Only finishes the activity; no keyboard step runs here.
        finish();
    }

    @Override
    public final void showDefaultScreen() {
        Intent i = new Intent(this, FeedbackActivity.class);
        // curriculumProgramId is null when the intent had no program extra; it is passed on as it
        // is.
        i.putExtra("intent_curriculum_program_id", curriculumProgramId);
        startActivity(i);
    }

    @Override
    public final void onInitExtras(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("intent_web_url");
        String title = getIntent().getStringExtra("intent_web_title");
        boolean printable = getIntent().getBooleanExtra("intent_web_print", false);
        haveMenu = getIntent().getBooleanExtra("intent_have_menu", false);
        curriculumProgramId = getIntent().getStringExtra("intent_web_custom_program");
        CustomTextView toolbar = (CustomTextView) getToolbarBinding().titleText;
        toolbar.setText(title);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(
                haveMenu ? Drawable2.ic_action_menu : Drawable2.ic_action_back);
        SharedPreferences prefs = ViewUtils.prefs;
        // A missing preferences object and a missing key both end as an empty type, which counts
        // the same as a parent below.
        String type = prefs != null ? prefs.getString("pref_user_type", "") : null;
        if (type == null) type = "";

        // Feedback is offered only to parents or to users with no saved type, and only when the
        // program id is non-empty. For example, type "teacher" hides the button even when a
        // program id is present.
        if ((type.length() == 0 || StringUtils.equals(type, "parent", true))
                && curriculumProgramId != null && curriculumProgramId.length() != 0) {
            ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(
                    Drawable2.ic_action_feedback);
        } else {
            ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(View.INVISIBLE);
        }

        // An empty or missing URL loads nothing, shows no loading state and skips print setup,
        // even when printing was requested.
        if (url != null && url.length() != 0) {
            showLoading();
            // Only a URL ending in ".pdf" goes to the PDF view; for example, a URL with a query
            // string after .pdf fails this test and opens in the WebView.
            if (StringUtils.endsWith(url, ".pdf")) {
                ((WebViewBinding) getBinding()).pdfView.setVisibility(View.VISIBLE);
                ((WebViewBinding) getBinding()).webView.setVisibility(View.GONE);
                tb1.t(d_2.D(this), DispatcherHolder.io, 0,
                        new PdfLoadBlock(this, url, null), 2);
            } else {
                ((WebViewBinding) getBinding()).pdfView.setVisibility(View.GONE);
                ((WebViewBinding) getBinding()).webView.setVisibility(View.VISIBLE);
                ((WebViewBinding) getBinding()).webView.getSettings().setDomStorageEnabled(true);
                ((WebViewBinding) getBinding()).webView.getSettings().setJavaScriptEnabled(true);
                ((WebViewBinding) getBinding()).webView.getSettings().setLoadWithOverviewMode(true);
                ((WebViewBinding) getBinding()).webView.getSettings().setUseWideViewPort(true);
                ((WebViewBinding) getBinding()).webView.getSettings().setSupportZoom(true);
                ((WebViewBinding) getBinding()).webView.setWebViewClient(webViewClient);
                ((WebViewBinding) getBinding()).webView.setWebChromeClient(new WebChromeClient());
                ((WebViewBinding) getBinding()).webView.setLayerType(1, null);
                ((WebViewBinding) getBinding()).webView.loadUrl(url);
            }

            // Unless printing was requested, the print button is left as the layout set it; its
            // click listener receives the page title.
            if (printable) {
                ((WebViewBinding) getBinding()).printButton.setVisibility(View.VISIBLE);
                ((WebViewBinding) getBinding()).printButton.setOnClickListener(
                        new ClickListener(2, this, title));
            }
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        tb1.g("base", base);
        // Stored before super.attachBaseContext, so the original context stays available from this
        // field.
        baseContext = base;
        super.attachBaseContext(base);
    }
}
