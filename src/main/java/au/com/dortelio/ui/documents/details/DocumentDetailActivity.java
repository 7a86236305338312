/*
 * Shows the detail screen for one document, which may hold one or more comma-separated URLs. The
 * document arrives in one of two ways: parcelled in the intent, or fetched through the view model
 * when a program id is given. The view model's state and event streams are observed in
 * onInitViews. Once the document is set, setupToolbar and setupDocumentList configure the screen,
 * and loadDocument chooses the PDF view or the web view from the current documentUrl. Item clicks
 * from the media list swap documentUrl and reload.
 */
package au.com.dortelio.ui.documents.details;

import collections.ArrayUtils;
import collections.EmptyLists;
import collections.ListUtils;
import contract.ResultContract;
import app.ui.base.BaseAdapter;
import databinding.ActivityDocumentDetailBinding;
import databinding.ToolbarBinding;
import app.documents.details.DocumentDetailClickListener;
import app.documents.details.DocumentDetailCollector;
import app.documents.details.DocumentDetailObserver;
import app.documents.details.DocumentDetailResultHandler;
import app.documents.details.DocumentMediaAdapter;
import documentdetail.DocumentPdfLoader;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.roster.NavigationHelper;
import app.ui.ViewProvider;
import session.SessionHolder;
import app.web.callback.CustomWebViewClient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.SettingModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CustomTextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import text.StringUtils;

import dispatch.DispatcherHolder;

import listeners.ItemClickListener;

import app.intent.IntentExtras;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.EnumIndexResolver;

import childdocument.ui.ActivityViewModelProvider;

import views.ViewFinder;

import extras.ViewModelExtrasProvider;

import session.UserSession;

import reflect.ReflectionFactory;

public final class DocumentDetailActivity extends Hilt_DocumentDetailActivity<ActivityDocumentDetailBinding> implements
        ItemClickListener {

    /**
     * Used as the default when the intent carries no staff extra; any non-zero staffMode changes
     * the feedback screen code and the toolbar.
     */
    public static final int DOCUMENT_STAFF_MODE_NONE;

    static {
        DOCUMENT_STAFF_MODE_NONE = 0;
    }

    public Context baseContext;
    /**
     * The URL currently shown; loadDocument reads it, and setupDocumentList and onItemClick
     * replace it.
     */
    public String documentUrl;
    public final ActivityResultLauncher resultLauncher;
    public int staffMode;
    /**
     * Stays null until the intent or the fetch supplies a document, so showDefaultScreen,
     * setupToolbar and setupDocumentList must not run before then.
     */
    public SettingModel document;

    public final CustomWebViewClient webViewClient;
    public final ViewModelLazy viewModel;

    public DocumentDetailActivity() {
        // The view model is resolved lazily, only on the first viewModel.getValue() call, not here
        // in the constructor.
        ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 24);
        viewModel = new ViewModelLazy(ReflectionFactory.getOrCreateKotlinClass(
                DocumentDetailViewModel.class), new ActivityViewModelProvider(this, 25),
                factoryProducer, new ViewModelExtrasProvider(this, 27));
        webViewClient = new CustomWebViewClient(1, this);
        ResultContract contract = new ResultContract();
        // AndroidX requires registerForActivityResult to be called before the activity is created,
        // which is why it happens in the constructor rather than in a lifecycle callback.
        resultLauncher = registerForActivityResult(contract, new DocumentDetailResultHandler(this));
    }

    @Override
    public final void onInitExtras(Bundle savedInstanceState) {
        String value = getIntent().getStringExtra("intent_curriculum_program_id");
        staffMode = getIntent().getIntExtra("intent_document_staff",
                DOCUMENT_STAFF_MODE_NONE);

        // Without a program id the document comes parcelled in the intent.
        if (value == null || value.length() == 0) {
            Intent getIntent = getIntent();

            tb1.f("getIntent(...)", getIntent);
            // With no program id, a missing parcel leaves document null and the screen
            // unconfigured, because of the early return below.
            SettingModel model = (SettingModel) IntentExtras.getParcelable(getIntent,
                    "intent_program_detail",
                    SettingModel.class);
            if (model == null) {
                return;
            }
            document = model;
            setupToolbar();
            setupDocumentList();
            return;
        }

        // This branch does not set up the toolbar or list itself; the fetched result goes to a
        // DocumentDetailCollector for this view model.
        DocumentDetailViewModel collector2 = (DocumentDetailViewModel) viewModel.getValue();

        UserSession session = SessionHolder.instance;
        // The request is built from the session's centre id, user id and token, plus the program
        // id from the intent.
        j3_2.u(j3_2.w(collector2.settingsRepository.fetchPost(UserSession.getCentreId(),
                UserSession.getUserId(),
                UserSession.getToken(),
                value), new DocumentDetailCollector(collector2, null)),
                com.bumptech.glide.e_2.G(collector2));
    }

    @Override
    public final void onInitViews() {
        DocumentDetailViewModel viewModelActual = (DocumentDetailViewModel) viewModel.getValue();
        // The second constructor argument picks the observer's role: 0 for the UI state stream
        // here, 1 for the events stream below.
        DocumentDetailObserver observer1 = new DocumentDetailObserver(this, 0);
        com.bumptech.glide.d_2.d(viewModelActual.uiState)
                .e(this, observer1);
        DocumentDetailViewModel actualViewModel = (DocumentDetailViewModel) viewModel.getValue();
        DocumentDetailObserver observer = new DocumentDetailObserver(this, 1);
        com.bumptech.glide.d_2.d(actualViewModel.events)
                .e(this, observer);
    }

    @Override
    public final void showDefaultScreen() {
        // Staff mode opens feedback with code 3, and any other mode uses 2; document must already
        // be set.
        NavigationHelper.openFeedback(this, document.docId,
                staffMode != 0 ? 3 : 2);
    }

    @Override
    public final ActivityDocumentDetailBinding createBinding() {
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_document_detail, null, false);
        // The variable i always holds the id of the view being checked, so after a failed lookup
        // it names the first missing view. For example, if the print button is absent, i is
        // document_detail_btn_print when the exception is thrown.
        int i = ViewIds.document_detail_btn_open_browser;
        FloatingActionButton openBrowserButton = (FloatingActionButton) ViewFinder.findChildViewById(i,
                inflate);
        if (openBrowserButton != null) {
            i = ViewIds.document_detail_btn_print;
            FloatingActionButton btnOpenBrowser2 = (FloatingActionButton) ViewFinder.findChildViewById(i, inflate);
            if (btnOpenBrowser2 != null) {
                i = ViewIds.document_detail_rev_medias;
                RecyclerView mediaList = (RecyclerView) ViewFinder.findChildViewById(i, inflate);
                if (mediaList != null) {
                    i = ViewIds.document_detail_view_pdf;
                    PDFView pdfView = (PDFView) ViewFinder.findChildViewById(i, inflate);
                    if (pdfView != null) {
                        i = ViewIds.document_detail_wv;
                        WebView webView = (WebView) ViewFinder.findChildViewById(i, inflate);
                        if (webView != null) {
                            i = ViewIds.layout_toolbar;
                            View toolbar = ViewFinder.findChildViewById(i, inflate);
                            if (toolbar != null) {
                                // The toolbar is only checked for binding; the returned
                                // ToolbarBinding is not kept in this binding.
                                ToolbarBinding.bind(toolbar);
                                return new ActivityDocumentDetailBinding((RelativeLayout) inflate, openBrowserButton, btnOpenBrowser2, mediaList, pdfView, webView);
                            }
                        }
                    }
                }
            }
        }
        String missingId = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        tb1.g("base", newBase);
        // The incoming context is stored before the superclass wraps it.
        baseContext = newBase;
        super.attachBaseContext(newBase);
    }


    public final void setupToolbar() {
        TextView titleText = (CustomTextView) getToolbarBinding().titleText;
        titleText.setText(document.title);
        ((AppCompatImageButton) getToolbarBinding().filterButton).setVisibility(View.VISIBLE);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_feedback);
        ((AppCompatImageButton) getToolbarBinding().filterButton).setImageResource(Drawable2.ic_action_check);
        // Staff mode 1 hides both the confirm and feedback buttons and skips the track check. Any
        // other non-zero mode still runs the check below.
        if (staffMode == 1) {
            ((AppCompatImageButton) getToolbarBinding().filterButton).setVisibility(View.GONE);
            ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(View.GONE);
            return;
        }
        Collection tracks = (Collection) document.track;

        if (!tracks.isEmpty()) {

            // Hide the confirm button once the current user appears in the track list.
            for (UserModel track : (List<UserModel>) document.track) {
                // A track matches the current user if either its userId or its id equals the
                // session user id; only when both differ does the loop move on.
                String url = track.userId;
                UserSession session = SessionHolder.instance;
                if (!tb1.a(url, UserSession.getUserId())) {
                    String id = UserSession.getUserId();

                    if (!tb1.a(track.id, id)) {
                        continue;
                    }
                }
                ((AppCompatImageButton) getToolbarBinding().filterButton).setVisibility(View.GONE);
                return;
            }
        }

    }

    public final void setupDocumentList() {
        // Example: "a.pdf,b.pdf," splits into ["a.pdf", "b.pdf", ""], and trailing-empty trimming
        // then leaves two URLs.
        String input = document.document;
        Pattern expectedPattern = Pattern.compile(",");
        tb1.f("compile(pattern)", expectedPattern);

        tb1.g("input", input);

        StringUtils.checkLimit(0);

        // Split the comma-separated document URLs.
        Matcher matcher = expectedPattern.matcher(input);
        List list;
        // With no comma at all, the whole input becomes a single-element list, even when it is
        // empty.
        if (!matcher.find()) {
            list = in0.a0(input.toString());
        } else {
            ArrayList<String> parts = new ArrayList<>(10);
            int next;
            int matchPosition = 0;
            do {
                // The returned index becomes the start of the next part, so each comma's position
                // advances the split.
                next = EnumIndexResolver.appendSplitPart(matcher,
                        input,
                        matchPosition,
                        parts);
                matchPosition = next;
            } while (matcher.find());

            // Text after the last comma becomes the final part, which is empty if the input ends
            // with a comma.
            EnumIndexResolver.appendTail(input,
                    matchPosition,
                    parts);
            list = parts;
        }
        // Drop trailing empty entries.
        List array;
        trimmed: {
            if (!list.isEmpty()) {
                // The walk goes backwards from the end to find the last non-empty entry.
                ListIterator listIterator = list.listIterator(list.size());

                while (listIterator.hasPrevious()) {
                    String item = (String) listIterator.previous();

                    if (!item.isEmpty()) {
                        // After previous() returns the entry at index k, nextIndex() is k, so k+1
                        // entries are kept. For ["a.pdf", "b.pdf", ""], k is 1 and two entries
                        // remain.
                        array = ListUtils.take(list,
                                listIterator.nextIndex() + 1);
                        break trimmed;
                    }
                }
            }
            // This is reached when the list is empty or every entry is empty, as with inputs "" or
            // ",".
            array = EmptyLists.EMPTY;
        }
        String[] array2;
        array2 = (String[]) ((Collection) array).toArray(new String[0]);

        ((AppCompatImageButton) getToolbarBinding().filterButton).setOnClickListener(new DocumentDetailClickListener(this, 0));
        // With no URLs, nothing is loaded and both action buttons are hidden, though the confirm
        // listener is still attached above.
        if (array2.length == 0) {
            getBinding().openBrowserButton.setVisibility(View.GONE);
            getBinding().printButton.setVisibility(View.GONE);
        } else {
            // The media list appears only for two or more URLs; this activity receives its item
            // clicks through onItemClick.
            if (array2.length > 1) {
                getBinding().mediaList.setVisibility(View.VISIBLE);

                List mockedData = ArrayUtils.toList(array2);
                BaseAdapter adapterMock = new DocumentMediaAdapter();

                adapterMock.setItems(mockedData);
                adapterMock.itemListener = this;

                getBinding().mediaList.setAdapter(adapterMock);
            } else {
                getBinding().mediaList.setVisibility(View.GONE);
            }

            // The first URL is shown initially, whether or not a list is displayed.
            documentUrl = array2[0];
            loadDocument();
            ActivityDocumentDetailBinding binding = getBinding();
            final DocumentDetailClickListener onClickListener = new DocumentDetailClickListener(this, 1);
            binding.openBrowserButton.setOnClickListener(onClickListener);
            ActivityDocumentDetailBinding binding2 = getBinding();
            final DocumentDetailClickListener onClickListener1 = new DocumentDetailClickListener(this, 2);
            binding2.printButton.setOnClickListener(onClickListener1);
        }
    }


    public final void loadDocument() {
        // A null or empty URL does nothing, so the visibility of the views and the loading state
        // stay unchanged.
        if (documentUrl == null || documentUrl.length() == 0) return;

        // The choice is made only by the ".pdf" suffix; every other URL goes to the web view.
        if (documentUrl != null && StringUtils.endsWith(documentUrl, ".pdf")) {
            getBinding().pdfView.setVisibility(View.VISIBLE);
            getBinding().webView.setVisibility(View.GONE);
            showLoading();
            // The PDF is loaded by DocumentPdfLoader on the IO dispatcher rather than on the main
            // thread.
            tb1.t(com.bumptech.glide.d_2.D(this), DispatcherHolder.io, 0, new DocumentPdfLoader(this, null), 2);
            return;
        }
        getBinding().pdfView.setVisibility(View.GONE);
        getBinding().webView.setVisibility(View.VISIBLE);
        showLoading();

        WebView w = getBinding().webView;
        // Each call clears the web view's children and reapplies its client and settings before
        // loading, so a URL switch from the media list starts from the same configuration.
        w.removeAllViews();
        w.setWebViewClient(webViewClient);
        w.setWebChromeClient(new WebChromeClient());
        // Software rendering is used for the web view layer.
        w.setLayerType(View.LAYER_TYPE_SOFTWARE,
                null);
        w.getSettings().setJavaScriptEnabled(true);
        w.getSettings().setLoadWithOverviewMode(true);
        w.getSettings().setUseWideViewPort(true);
        w.getSettings().setSupportZoom(true);
        w.getSettings().setBuiltInZoomControls(true);
        w.getSettings().setUserAgentString("Chrome/43.0.2357.65 Mobile");
        w.getSettings().setDomStorageEnabled(true);
        String stringBuilder = documentUrl;
        tb1.d(stringBuilder);
        w.loadUrl(stringBuilder);
    }

    @Override
    public final void onItemClick(int position, View view, Object data) {
        tb1.g("view", view);

        // Children are cleared even when data is not a String, in which case nothing new is
        // loaded.
        getBinding().webView.removeAllViews();
        if (data instanceof String) {
            documentUrl = (String) data;
            loadDocument();
        }
    }
}
