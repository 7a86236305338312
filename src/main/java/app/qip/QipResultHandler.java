/*
 * Handles the outcomes of QIP requests for a QIPActivity, with handlerType fixing one of two
 * roles. Type 0 renders a loaded QipModel in onUnknownError: a document link goes to a PDF loader
 * or a WebView, and otherwise the form fields, seven quality-area sections and exceeding themes
 * are filled in. Any other type handles a media update result: on success it clears one cached
 * quality-area list and asks the view model to reload the QIP. The auth, error-code and
 * error-message callbacks act on their own only for type 1; other types fall back to
 * ErrorStateObserver.
 */
package app.qip;

import android.view.LayoutInflater;
import android.webkit.WebChromeClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.domain.model.QAModel;
import au.com.dortelio.domain.model.QipModel;
import au.com.dortelio.ui.qip.QIPActivity;

import app.ui.base.ErrorStateObserver;

import databinding.QIPBinding;
import app.ui.binding.FourTextItemBinding;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.tb1;

import dispatch.DispatcherHolder;

import views.ViewFinder;

import loading.LoadingDialog;

import app.resources2.StringResources;

import text.StringUtils;

import app.web.callback.CustomWebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public final class QipResultHandler extends ErrorStateObserver {
    // 0 handles the loaded QIP, 1 handles the result of a media update.
    public final int handlerType;
    public final QIPActivity activity;

    /**
     * handlerType is final, so one instance serves either the QIP load or the media update for its
     * whole life.
     */
    public QipResultHandler(QIPActivity activity, int i) {
        super(activity);
        this.handlerType = i;
        this.activity = activity;
    }

    @Override
    public final void onAuthRequired() {
        // Type 1 shows the loading dialog here instead of the base auth handling. Every other type
        // defers to ErrorStateObserver.
        int i = this.handlerType;
        QIPActivity activity = this.activity;
        switch (i) {
            case 1:
                Fragment loadingView = activity.loadingView;
                if (loadingView == null) {
                    tb1.D("loadingView");
                    throw null;
                }
                // The isAdded check means the dialog fragment is not added again while it is
                // already attached.
                if (!loadingView.isAdded()) {
                    LoadingDialog loadingDialog = activity.loadingView;
                    if (loadingDialog == null) {
                        tb1.D("loadingView");
                        throw null;
                    }
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    tb1.f("getSupportFragmentManager(...)", supportFragmentManager);
                    loadingDialog.show(supportFragmentManager, "");
                    return;
                }
                return;
            default:
                super.onAuthRequired();
                return;
        }
    }

    @Override
    public final void onErrorCode(int i) {
        int i2 = this.handlerType;
        QIPActivity activity = this.activity;
        switch (i2) {
            case 1:
                // For a media update the error is shown and loading hidden. Other types use the
                // base handling.
                activity.showErrorCode(i);
                QIPActivity.hideLoading(activity);
                return;
            default:
                super.onErrorCode(i);
                return;
        }
    }

    @Override
    public final void onErrorMessage(String str) {
        int i = this.handlerType;
        QIPActivity activity = this.activity;
        switch (i) {
            case 1:
                tb1.g("message", str);
                // Loading is hidden before the message is shown. Types other than 1 use the base
                // handling.
                QIPActivity.hideLoading(activity);
                activity.showMessage(str);
                return;
            default:
                super.onErrorMessage(str);
                return;
        }
    }

    @Override
    public final void onUnknownError(Object obj) {
        int i = this.handlerType;
        QIPActivity activity = this.activity;
        switch (i) {
            // super runs first with the model. A null model then closes the activity instead of
            // rendering anything.
            case 0:
                QipModel qipModel = (QipModel) obj;
                super.onUnknownError(qipModel);
                int i2 = QIPActivity.REQUEST_NONE;
                if (qipModel == null) {
                    activity.finish();
                    return;
                }
                activity.getClass();
                // qipId is stored before any branch, so it is set even when a document is shown
                // instead of the form.
                activity.qipId = qipModel.id;
                String str = qipModel.qipPdf;
                // A non-empty qipPdf means a document replaces the form. Visibility 0 shows a view
                // and 8 hides it, so the WebView area appears and emptyView is removed.
                if (str.length() > 0) {
                    ((QIPBinding) activity.getBinding()).webView.setVisibility(0);
                    ((QIPBinding) activity.getBinding()).emptyView.setVisibility(8);
                    // A link ending in ".pdf" shows pdfView and starts QipLoader with the activity
                    // and link on DispatcherHolder.io. Any other link goes to the WebView, set up
                    // with a CustomWebViewClient, JavaScript, wide viewport, zoom, software layer
                    // type 1 and a fixed user-agent string. Both branches return before the
                    // hideLoading call below.
                    if (StringUtils.endsWith(str, ".pdf")) {
                        ((QIPBinding) activity.getBinding()).pdfView.setVisibility(0);
                        ((QIPBinding) activity.getBinding()).webView.setVisibility(8);
                        tb1.t(d_2.D(activity), DispatcherHolder.io, 0, new QipLoader(activity, str, null), 2);
                        return;
                    } else {
                        ((QIPBinding) activity.getBinding()).pdfView.setVisibility(8);
                        ((QIPBinding) activity.getBinding()).webView.setVisibility(0);
                        ((QIPBinding) activity.getBinding()).webView.setWebViewClient(new CustomWebViewClient(3, activity));
                        ((QIPBinding) activity.getBinding()).webView.setWebChromeClient(new WebChromeClient());
                        ((QIPBinding) activity.getBinding()).webView.setLayerType(1, null);
                        ((QIPBinding) activity.getBinding()).webView.getSettings().setJavaScriptEnabled(true);
                        ((QIPBinding) activity.getBinding()).webView.getSettings().setLoadWithOverviewMode(true);
                        ((QIPBinding) activity.getBinding()).webView.getSettings().setUseWideViewPort(true);
                        ((QIPBinding) activity.getBinding()).webView.getSettings().setSupportZoom(true);
                        ((QIPBinding) activity.getBinding()).webView.getSettings().setBuiltInZoomControls(true);
                        ((QIPBinding) activity.getBinding()).webView.getSettings().setUserAgentString("Chrome/43.0.2357.65 Mobile");
                        ((QIPBinding) activity.getBinding()).webView.loadUrl(str);
                        return;
                    }
                }
                // With no document link the form is used instead: loading is hidden, the WebView
                // hidden and emptyView made visible.
                activity.hideLoading();
                ((QIPBinding) activity.getBinding()).webView.setVisibility(8);
                ((QIPBinding) activity.getBinding()).emptyView.setVisibility(0);
                LayoutInflater from = LayoutInflater.from(activity);
                tb1.f("from(...)", from);
                // The inflater is stored on the activity because the theme loop below reads
                // activity.inflater and cannot build rows without it.
                activity.inflater = from;
                ((QIPBinding) activity.getBinding()).centre.setText(qipModel.centre);
                Date date = qipModel.lastUpdated;
                // Without a date, the lastUpdated text is left as it was. With one, it reads like
                // "label: yyyy-MM-dd".
                if (date != null) {
                    String format = StringUtils.format(new Object[]{activity.getString(StringResources.last_updated), ViewFinder.formatDate(date, "yyyy-MM-dd")}, 2, "%s: %s", "format(format, *args)");
                    ((QIPBinding) activity.getBinding()).lastUpdated.setText(format);
                }
                ((QIPBinding) activity.getBinding()).additionalInfo.setText(qipModel.additionalInfo);
                ((QIPBinding) activity.getBinding()).childrenGrouped.setText(qipModel.childrenGrouped);
                ((QIPBinding) activity.getBinding()).responsiblePerson.setText(qipModel.responsiblePerson);
                ((QIPBinding) activity.getBinding()).nos.setText(qipModel.nos);
                ((QIPBinding) activity.getBinding()).statement.setText(qipModel.statement);
                ((QIPBinding) activity.getBinding()).qaContainer.removeAllViews();
                // qaContainer is emptied just before this, so a second render does not add a
                // second set of the seven sections. Each section receives only the media whose URL
                // is non-empty.
                activity.addQaItem(StringResources.qip_qa1, qipModel.qa1Strengths, qipModel.qa1, mediaWithUrl(qipModel.qa1Images));
                activity.addQaItem(StringResources.qip_qa2, qipModel.qa2Strengths, qipModel.qa2, mediaWithUrl(qipModel.qa2Images));
                activity.addQaItem(StringResources.qip_qa3, qipModel.qa3Strengths, qipModel.qa3, mediaWithUrl(qipModel.qa3Images));
                activity.addQaItem(StringResources.qip_qa4, qipModel.qa4Strengths, qipModel.qa4, mediaWithUrl(qipModel.qa4Images));
                activity.addQaItem(StringResources.qip_qa5, qipModel.qa5Strengths, qipModel.qa5, mediaWithUrl(qipModel.qa5Images));
                activity.addQaItem(StringResources.qip_qa6, qipModel.qa6Strengths, qipModel.qa6, mediaWithUrl(qipModel.qa6Images));
                activity.addQaItem(StringResources.qip_qa7, qipModel.qa7Strengths, qipModel.qa7, mediaWithUrl(qipModel.qa7Images));
                // Each exceeding theme goes into the quality-area list named by the first
                // character of its standard, counted from 1. For example, standard "3.2" gives
                // "3", which picks qaThemeLists[2].
                for (QAModel qaModel : (List<QAModel>) qipModel.exceedingThemes) {
                    try {
                        String str2 = qaModel.standard;
                        String str3 = qaModel.informed;
                        String str4 = qaModel.embedded;
                        String str5 = qaModel.shaped;
                        // If the first character is not a digit, or its number falls outside
                        // qaThemeLists, an exception is thrown. The outer catch then skips just
                        // that theme.
                        String substring = str2.substring(0, 1);
                        tb1.f("this as java.lang.String\u2026ing(startIndex, endIndex)", substring);
                        LinearLayout linearLayout = activity.qaThemeLists[Integer.parseInt(substring) - 1];
                        // An empty slot returns from the whole method, so no later theme in the
                        // list is rendered.
                        if (linearLayout == null) {
                            return;
                        }
                        LayoutInflater layoutInflater = activity.inflater;
                        if (layoutInflater == null) {
                            tb1.D("inflater");
                            throw null;
                        }
                        // Each nested try swallows its exceptions, so a failure only drops the
                        // current theme and the loop moves on.
                        try {
                            FourTextItemBinding inflateExceedingTheme = FourTextItemBinding.inflateExceedingTheme(layoutInflater, linearLayout);
                            TextView standardView = inflateExceedingTheme.date;
                            String string = activity.getString(StringResources.qip_standard);
                            tb1.f("getString(...)", string);
                            String format2 = String.format(string, Arrays.copyOf(new Object[]{qaModel.standard}, 1));
                            tb1.f("format(format, *args)", format2);
                            // The standard row is always filled.
                            standardView.setText(format2);
                            try {
                                // An empty value hides its row (visibility 8), and a non-empty one
                                // fills it from a format string. Shaped goes to the year view,
                                // embedded to month and informed to time. A null value fails on
                                // length and the theme is skipped.
                                if (str5.length() == 0) {
                                    inflateExceedingTheme.year.setVisibility(8);
                                } else {
                                    String string2 = activity.getString(StringResources.qip_practice_shaped);
                                    tb1.f("getString(...)", string2);
                                    String format3 = String.format(string2, Arrays.copyOf(new Object[]{str5}, 1));
                                    tb1.f("format(format, *args)", format3);
                                    inflateExceedingTheme.year.setText(format3);
                                }
                                if (str4.length() == 0) {
                                    inflateExceedingTheme.month.setVisibility(8);
                                } else {
                                    String string3 = activity.getString(StringResources.qip_practice_embedded);
                                    tb1.f("getString(...)", string3);
                                    String format4 = String.format(string3, Arrays.copyOf(new Object[]{str4}, 1));
                                    tb1.f("format(format, *args)", format4);
                                    inflateExceedingTheme.month.setText(format4);
                                }
                                if (str3.length() == 0) {
                                    inflateExceedingTheme.time.setVisibility(8);
                                } else {
                                    String string4 = activity.getString(StringResources.qip_practice_informed);
                                    tb1.f("getString(...)", string4);
                                    String format5 = String.format(string4, Arrays.copyOf(new Object[]{str3}, 1));
                                    tb1.f("format(format, *args)", format5);
                                    inflateExceedingTheme.time.setText(format5);
                                }
                                // The row is attached only after every field is set, so a failure
                                // part-way adds nothing for that theme.
                                linearLayout.addView(inflateExceedingTheme.root);
                            } catch (Exception unused) {
                            }
                        } catch (Exception unused2) {
                        }
                    } catch (Exception unused3) {
                    }
                }
                return;
            default:
                // Any handlerType other than 0 arrives here with an UpdateQipResult. Loading is
                // hidden first, so every exit below leaves it hidden.
                UpdateQipResult updateQipResult = (UpdateQipResult) obj;
                QIPActivity.hideLoading(activity);
                // A null result ends here with no reload.
                if (updateQipResult == null) {
                    return;
                }
                // A failed update shows the media failure error and also skips the reload.
                if (!updateQipResult.success) {
                    activity.showErrorCode(StringResources.injury_report_media_fails);
                    return;
                }
                // Codes 111 to 117 stand for quality areas 1 to 7; for example, code 113 clears
                // qa3Items. Any other code clears nothing, but the reload still runs.
                int i3 = updateQipResult.code;
                if (i3 == 111) {
                    activity.qa1Items = null;
                } else if (i3 == 112) {
                    activity.qa2Items = null;
                } else if (i3 == 113) {
                    activity.qa3Items = null;
                } else if (i3 == 114) {
                    activity.qa4Items = null;
                } else if (i3 == 115) {
                    activity.qa5Items = null;
                } else if (i3 == 116) {
                    activity.qa6Items = null;
                } else if (i3 == 117) {
                    activity.qa7Items = null;
                }
                // The reload runs after the clear, for every successful result.
                activity.getViewModel().loadQIPData();
                return;
        }
    }

    // Keeps only the media items that have a URL; a null list stays null.
    private static ArrayList mediaWithUrl(List list) {
        if (list == null) {
            return null;
        }
        ArrayList result = new ArrayList<>();
        for (Object item : (Iterable) list) {
            // Order is kept: URLs "a.jpg", "" and "b.jpg" give a list holding the first and third
            // items. An item whose mediaUrl is null throws here.
            if (((MediaModel) item).mediaUrl.length() > 0) {
                result.add(item);
            }
        }
        return result;
    }
}
