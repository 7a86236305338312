/*
 * Kotlin function object that forwards upload progress to the add screen's loading dialog. invoke
 * casts its argument to UploadProgress, reads the percent and passes it to the activity's
 * loadingView. The kind field selects among nested branches, but each branch does the same work,
 * so every kind behaves alike. The call always returns Unit, as a Function1 callback with no
 * result does.
 */
package app.velnovex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import loading.LoadingDialog;
import app.model.UploadProgress;

import au.com.dortelio.ui.velnovex.add.AddWelreVanActivity;

import com.google.android.gms.internal.ads.tb1;

public final class LoadingStateAction extends Lambda implements Function1 {
    public final int kind;
    public final AddWelreVanActivity activity;

    public LoadingStateAction(AddWelreVanActivity addWelreVanActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = addWelreVanActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int percent;
        Unit unit = Unit.INSTANCE;
        AddWelreVanActivity addWelreVanActivity = this.activity;
        int kind = this.kind;
        // The outer switch picks on kind and the inner one tests the same kind again. For kind 0
        // the inner case 0 runs; for any other kind the inner default runs.
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if the argument is not an UploadProgress.
                UploadProgress uploadProgress = (UploadProgress) obj;
                switch (kind) {
                    case 0:
                        // The percent goes to setProgress unchanged, so an update reporting 40
                        // sets the dialog to 40.
                        percent = uploadProgress.getPercent();
                        LoadingDialog loadingDialog = addWelreVanActivity.loadingView;
                        // loadingView must be set before the first progress update; when it is
                        // null, tb1.D is called and throw null raises a NullPointerException.
                        if (loadingDialog == null) {
                            tb1.D("loadingView");
                            throw null;
                        }
                        loadingDialog.setProgress(percent);
                        break;
                    default:
                        percent = uploadProgress.getPercent();
                        LoadingDialog loadingDialog2 = addWelreVanActivity.loadingView;
                        if (loadingDialog2 == null) {
                            tb1.D("loadingView");
                            throw null;
                        }
                        loadingDialog2.setProgress(percent);
                        break;
                }
                // Unit.INSTANCE is returned whichever inner branch ran.
                return unit;
            default:
                UploadProgress uploadProgress2 = (UploadProgress) obj;
                switch (kind) {
                    case 0:
                        percent = uploadProgress2.getPercent();
                        LoadingDialog loadingDialog3 = addWelreVanActivity.loadingView;
                        if (loadingDialog3 == null) {
                            tb1.D("loadingView");
                            throw null;
                        }
                        loadingDialog3.setProgress(percent);
                        break;
                    default:
                        percent = uploadProgress2.getPercent();
                        LoadingDialog loadingDialog4 = addWelreVanActivity.loadingView;
                        if (loadingDialog4 == null) {
                            tb1.D("loadingView");
                            throw null;
                        }
                        loadingDialog4.setProgress(percent);
                        break;
                }
                return unit;
        }
    }
}
