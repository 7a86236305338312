/*
 * Shows a statements page for the signed-in user, either as a web page in a WebView or as a PDF in
 * a PDFView on the same screen. onInitExtras configures the WebView, builds the statements URL
 * from the session's centre id, person id and token, and hands it to loadDocument. loadDocument
 * picks the viewer and rewires the print button to match. createBinding inflates the layout and
 * throws if any required child view is absent, and back presses walk the WebView's history before
 * leaving the screen.
 */
package au.com.dortelio.ui.melnonex;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dispatch.DispatcherHolder;
import databinding.StatementInvoicesBinding;
import databinding.ToolbarBinding;
import actions.ActionClickListener;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import session.UserSession;
import app.melnonex.MelnoNexClickListener;
import melnonex.MelnoNexPdfLoader;
import text.StringUtils;
import app.ui.ViewProvider;
import session.SessionHolder;
import views.ViewFinder;
import app.web.callback.CustomWebViewClient;

import java.util.Arrays;

public final class MelnoNexActivity extends BaseActivity<StatementInvoicesBinding> {
    public static final int PLACEHOLDER;
    public Context baseContext;
    /**
     * One client instance per activity, built with a reference to this activity and attached to
     * the WebView in onInitExtras.
     */
    public final CustomWebViewClient webViewClient = new CustomWebViewClient(4, this);

    static {
        PLACEHOLDER = 0;
    }

    @Override
    public final void onInitExtras(Bundle bundle) {
        // These settings are applied before the load at the end of this method, so the first page
        // already uses them. JavaScript and DOM storage are on, and overview mode with a wide
        // viewport opens the page zoomed out to the screen width, with zoom allowed.
        WebSettings settings = ((StatementInvoicesBinding) getBinding()).webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        ((StatementInvoicesBinding) getBinding()).webView.setWebViewClient(this.webViewClient);
        ((StatementInvoicesBinding) getBinding()).webView.setWebChromeClient(new WebChromeClient());
        ((StatementInvoicesBinding) getBinding()).webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        Object[] args = new Object[3];
        UserSession session = SessionHolder.session;
        args[0] = UserSession.getCentreId();
        args[1] = UserSession.getPersonId();
        args[2] = UserSession.getToken();
        // The three values fill the %s placeholders in order, so centre id 12, person id 34 and
        // token abc give cId=12&pId=34&tkn=abc. String.format inserts them as they are, with no
        // URL encoding.
        String url = String.format("https://www.portal.example/app/statements.aspx?cId=%s&pId=%s&tkn=%s", Arrays.copyOf(args, 3));
        tb1.f("format(format, *args)", url);
        loadDocument(url);
    }

    @Override
    public final void setupToolbarButtons() {
        // After the base setup, the left button becomes a back arrow and the right one is made
        // INVISIBLE, so it keeps its space in the toolbar. Tapping the filter area goes to a
        // MelnoNexClickListener.
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(View.INVISIBLE);
        ((StatementInvoicesBinding) getBinding()).filterLayout.setOnClickListener(new MelnoNexClickListener(this, 1));
    }

    @Override
    public final void handleBackPress(OnBackPressedCallback backPressCallback) {
        // Back first steps through pages visited inside the WebView, so a user who followed two
        // links needs three presses to leave. The base class handling runs only once the WebView
        // has no history left.
        if (((StatementInvoicesBinding) getBinding()).webView.canGoBack()) {
            ((StatementInvoicesBinding) getBinding()).webView.goBack();
        } else {
            super.handleBackPress(backPressCallback);
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        tb1.g("base", context);
        // Stores the incoming context in baseContext, then passes it on unchanged to the
        // superclass.
        this.baseContext = context;
        super.attachBaseContext(context);
    }

    /**
     * Chooses the viewer by how the string ends. A URL ending in .pdf, such as .../statement.pdf,
     * shows the PDFView and hides the WebView, and anything else, such as statements.aspx?cId=12,
     * does the reverse. showLoading runs first in both cases, and each call replaces the print
     * button's listener so it matches the document now shown.
     */
    public final void loadDocument(String str) {
        showLoading();
        if (StringUtils.endsWith(str, ".pdf")) {
            ((StatementInvoicesBinding) getBinding()).pdfView.setVisibility(View.VISIBLE);
            ((StatementInvoicesBinding) getBinding()).webView.setVisibility(View.GONE);
            // In the PDF branch the WebView loads nothing. The file goes to a MelnoNexPdfLoader
            // built with this activity and the URL, passed together with DispatcherHolder.main.
            tb1.t(com.bumptech.glide.d_2.D(this), DispatcherHolder.main, 0, new MelnoNexPdfLoader(this, str, null), 2);
            ((StatementInvoicesBinding) getBinding()).printButton.setOnClickListener(new ActionClickListener(28, this, str));
            return;
        }
        ((StatementInvoicesBinding) getBinding()).pdfView.setVisibility(View.GONE);
        ((StatementInvoicesBinding) getBinding()).webView.setVisibility(View.VISIBLE);
        ((StatementInvoicesBinding) getBinding()).webView.loadUrl(str);
        ((StatementInvoicesBinding) getBinding()).printButton.setOnClickListener(new MelnoNexClickListener(this, 0));
    }

    @Override
    public final StatementInvoicesBinding createBinding() {
        // Inflated without a parent; the root becomes the binding's root as a ConstraintLayout.
        View info = this.getLayoutInflater().inflate(LayoutIds.activity_statement_invoices, null, false);
        // holds the id of the view being looked up, so the error names the missing one
        int id = ViewIds.layout_toolbar;
        View viewLayoutToolbar = ViewFinder.findRequiredView(id, info);
        if (viewLayoutToolbar != null) {
            ToolbarBinding.bind(viewLayoutToolbar);

            id = ViewIds.statement_invoices_btn_print;
            FloatingActionButton floatingActionButton = (FloatingActionButton)
                    ViewFinder.findRequiredView(id, info);

            // The nesting fixes the lookup order: toolbar, print button, down button, filter
            // layout, filter text, PDF view, WebView. The first absent view ends the chain and
            // falls through to the throw below.
            if (floatingActionButton != null) {
                id = ViewIds.statement_invoices_imv_down;
                CustomImageButton customImageButton = (CustomImageButton)
                        ViewFinder.findRequiredView(id, info);

                if (customImageButton != null) {
                    id = ViewIds.statement_invoices_ll_filter;
                    RelativeLayout relativeLayout = (RelativeLayout)
                            ViewFinder.findRequiredView(id, info);

                    if (relativeLayout != null) {
                        id = ViewIds.statement_invoices_tv_filter;
                        CustomTextView customTextView = (CustomTextView)
                                ViewFinder.findRequiredView(id, info);

                        if (customTextView != null) {
                            id = ViewIds.statement_invoices_view_pdf;
                            PDFView pdfView = (PDFView)
                                    ViewFinder.findRequiredView(id, info);

                            if (pdfView != null) {
                                id = ViewIds.statement_invoices_view_wv;
                                WebView webView = (WebView)
                                        ViewFinder.findRequiredView(id, info);

                                if (webView != null) {
                                    return new StatementInvoicesBinding((ConstraintLayout) info,
                                            floatingActionButton,
                                            relativeLayout,
                                            customTextView,
                                            pdfView,
                                            webView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(info.getResources().getResourceName(id)));
    }
}
