/*
 * Handles results for the program detail screen, with the kind chosen at construction selecting
 * what each callback does. Kind 0 takes a ProgramModel, stores it on the activity, and shows it as
 * a PDF view, a web page, or a detail layout with staff avatars and a schedule loader. Kind 1
 * takes a BaseEntity, passes it to the base handling, and shows the recorded string through
 * showErrorCode. Any other kind takes a Boolean, closes the loading dialog, and reloads the
 * program on a TRUE result. Kind 2 also overrides the error-code, message and auth callbacks to
 * close or open the activity's loading dialog, while other kinds defer those to
 * ErrorStateObserver.
 */
package app.programdetail;

import android.view.LayoutInflater;
import android.webkit.WebChromeClient;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import dispatch.DispatcherHolder;
import app.resources2.StringResources;
import text.StringUtils;
import app.ui.base.ErrorStateObserver;
import binding.ActivityProgramDetailBinding;
import app.ui.binding.AvatarItemBinding;
import loading.LoadingDialog;
import app.ui.util.ViewUtils;
import app.web.callback.CustomWebViewClient;

import au.com.dortelio.domain.model.ProgramModel;
import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.ui.programdetails.ProgramDetailActivity;
import au.com.dortelio.ui.view.CircularImageView;

import com.google.android.gms.internal.ads.tb1;

import java.util.List;

public final class ProgramDetailObserver extends ErrorStateObserver {
    public final int kind;
    public final ProgramDetailActivity activity;
    public ProgramDetailObserver(ProgramDetailActivity programDetailActivity, int i) {
        super(programDetailActivity);
        this.kind = i;
        this.activity = programDetailActivity;
    }
    @Override
    public final void onUnknownError(Object data) {
        switch (this.kind) {
            case 0:
                ProgramDetailActivity activity = this.activity;
                final ProgramModel it = (ProgramModel) data;
                // A null program closes the screen, since none of the views below could be filled.
                if (it == null) {
                    activity.finish();
                } else {
                    final ProgramDetailActivity programDetailActivity = activity;
                    // program is stored before setupToolbarButtons runs and before the detail
                    // branch, which reads it back from the activity field rather than from it.
                    activity.program = it;
                    activity.setupToolbarButtons();
                    final String programPdf = it.programPdf;
                    // A non-empty programPdf replaces the detail layout with a document view, and
                    // the suffix alone picks which one: a URL ending in .pdf goes to pdfView, and
                    // any other URL goes to the web view.
                    if (programPdf.length() > 0) {
                        ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).detailLayout.setVisibility(8);
                        // In the web branch, JavaScript is enabled, the page is fitted through
                        // overview mode and a wide viewport, and zoom is enabled. Layer type 1
                        // (LAYER_TYPE_SOFTWARE) makes the view render in software. Both clients
                        // are installed before loadUrl, so they apply to the first load.
                        if (StringUtils.endsWith(programPdf, ".pdf")) {
                            ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).pdfView.setVisibility(0);
                            ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).webView.setVisibility(8);
                            // ProgramDetailImageLoader is built with the activity and the URL and
                            // handed, together with the dispatcher from DispatcherHolder, to
                            // tb1.t; nothing in this branch waits for it.
                            tb1.t(com.bumptech.glide.d_2.D(programDetailActivity), DispatcherHolder.dispatcher, 0, new ProgramDetailImageLoader(programDetailActivity, programPdf, null), 2);
                        } else {
                            ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).pdfView.setVisibility(8);
                            ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).webView.setVisibility(0);
                            ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).webView.setWebViewClient(new CustomWebViewClient(2, programDetailActivity));
                            ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).webView.setWebChromeClient(new WebChromeClient());
                            ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).webView.setLayerType(1, null);
                            ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).webView.getSettings().setJavaScriptEnabled(true);
                            ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).webView.getSettings().setLoadWithOverviewMode(true);
                            ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).webView.getSettings().setUseWideViewPort(true);
                            ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).webView.getSettings().setSupportZoom(true);
                            ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).webView.getSettings().setBuiltInZoomControls(true);
                            ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).webView.getSettings().setUserAgentString("Chrome/43.0.2357.65 Mobile");
                            ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).webView.loadUrl(programPdf);
                        }
                    } else {
                        ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).webView.setVisibility(8);
                        ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).detailLayout.setVisibility(0);
                        // Each label re-reads program from the activity field. If that field were
                        // unset, tb1.D would run and throw null would raise a
                        // NullPointerException; here it was assigned from it above.
                        ProgramModel program = programDetailActivity.program;
                        if (program == null) {
                            tb1.D("program");
                            throw null;
                        }
                        ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).roomText.setText(programDetailActivity.formatLabel(StringResources.pro_detail_room, program.room));
                        ProgramModel program2 = programDetailActivity.program;
                        if (program2 == null) {
                            tb1.D("program");
                            throw null;
                        }
                        ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).staffText.setText(programDetailActivity.formatLabel(StringResources.pro_detail_staff, program2.staff));
                        ProgramModel program3 = programDetailActivity.program;
                        if (program3 == null) {
                            tb1.D("program");
                            throw null;
                        }
                        ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).reflectionText.setText(programDetailActivity.formatLabel(StringResources.pro_detail_reflection, program3.summary));
                        ProgramModel program4 = programDetailActivity.program;
                        if (program4 == null) {
                            tb1.D("program");
                            throw null;
                        }
                        ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).weekText.setText(programDetailActivity.formatLabel(StringResources.pro_detail_week, program4.weekCommencing));
                        ProgramModel program5 = programDetailActivity.program;
                        if (program5 == null) {
                            tb1.D("program");
                            throw null;
                        }
                        // goalText is only touched when goals are non-empty. For an empty goals
                        // string, it keeps whatever visibility and text it already had.
                        if (program5.goals.length() > 0) {
                            ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).goalText.setVisibility(0);
                            ProgramModel program6 = programDetailActivity.program;
                            if (program6 == null) {
                                tb1.D("program");
                                throw null;
                            }
                            ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).goalText.setText(programDetailActivity.formatLabel(StringResources.pro_detail_goal, program6.goals));
                        }
                        ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).avatarContainer.removeAllViews();
                        // The avatar row is emptied first, so a repeated delivery does not stack
                        // avatars. Then one avatar is inflated per staff ID and its image is
                        // loaded from that ID with the type staff; three IDs give three avatars.
                        LayoutInflater from = LayoutInflater.from(activity);
                        ProgramModel program7 = programDetailActivity.program;
                        if (program7 == null) {
                            tb1.D("program");
                            throw null;
                        }
                        for (String staffId : (List<String>) program7.staffIds) {
                            AvatarItemBinding inflateAvatar = AvatarItemBinding.inflateAvatar(from);
                            CircularImageView avatar = inflateAvatar.avatar;
                            tb1.f("itemProgramDetailImvAvatar", avatar);
                            ViewUtils.loadImage(activity, avatar, staffId, "staff", false);
                            ((ActivityProgramDetailBinding) programDetailActivity.getBinding()).avatarContainer.addView(inflateAvatar.root);
                        }
                        // ProgramDetailScheduleLoader is handed to tb1.t the same way as the image
                        // loader. hideLoading follows at once and is called in this detail branch
                        // only, not in the PDF or web branches.
                        tb1.t(com.bumptech.glide.d_2.D(programDetailActivity), DispatcherHolder.dispatcher, 0, new ProgramDetailScheduleLoader(programDetailActivity, null), 2);
                        programDetailActivity.hideLoading();
                    }
                }
                return;
            case 1:
                ProgramDetailActivity activity2 = this.activity;
                BaseEntity entity = (BaseEntity) data;
                // The base handling runs first, including for null; the recorded string is shown
                // only for a non-null entity.
                super.onUnknownError(entity);
                if (entity != null) {
                    activity2.showErrorCode(StringResources.recorded);
                }
                return;
            default:
                ProgramDetailActivity activity3 = this.activity;
                // Any kind other than 0 and 1 lands here, including kind 2. The loading dialog is
                // dismissed for every result, and loadProgramDetail runs only when tb1.a matches
                // the result against Boolean.TRUE.
                Boolean result = (Boolean) data;
                ProgramDetailActivity.dismissLoadingDialog(activity3);
                if (tb1.a(result, Boolean.TRUE)) {
                    activity3.loadProgramDetail();
                }
                return;
        }
    }
    @Override
    public final void onErrorCode(int i) {
        switch (this.kind) {
            // Only kind 2 closes the loading dialog here, showing the code before dismissing the
            // dialog; every other kind falls through to the base class.
            case 2:
                ProgramDetailActivity activity = this.activity;
                activity.showErrorCode(i);
                ProgramDetailActivity.dismissLoadingDialog(activity);
                return;
            default:
                super.onErrorCode(i);
                return;
        }
    }
    @Override
    public final void onErrorMessage(String message) {
        switch (this.kind) {
            // Here the dialog is dismissed before the message is shown, the reverse of the order
            // in onErrorCode.
            case 2:
                tb1.g("message", message);
                ProgramDetailActivity activity = this.activity;
                ProgramDetailActivity.dismissLoadingDialog(activity);
                activity.showMessage(message);
                return;
            default:
                super.onErrorMessage(message);
                return;
        }
    }
    @Override
    public final void onAuthRequired() {
        switch (this.kind) {
            // Kind 2 shows loadingView instead of delegating, and the isAdded check keeps the same
            // dialog from being shown again while it is already attached. An unset loadingView
            // makes tb1.D run and then throw null raise a NullPointerException.
            case 2:
                ProgramDetailActivity activity = this.activity;
                Fragment dialog = activity.loadingView;
                if (dialog == null) {
                    tb1.D("loadingView");
                    throw null;
                }
                if (!dialog.isAdded()) {
                    LoadingDialog loadingDialog = activity.loadingView;
                    if (loadingDialog == null) {
                        tb1.D("loadingView");
                        throw null;
                    }
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    tb1.f("getSupportFragmentManager(...)", supportFragmentManager);
                    loadingDialog.show(supportFragmentManager, "");
                }
                return;
            default:
                super.onAuthRequired();
                return;
        }
    }
}
