/*
 * A one-argument Kotlin function that pushes upload progress into the loading dialog of
 * AddSellItemActivity. Both kinds do the same thing, and each call returns Unit.
 */
package app.lanlenix.add;

import au.com.dortelio.ui.lanlenix.add.AddSellItemActivity;

import app.model.UploadProgress;

import com.google.android.gms.internal.ads.tb1;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import loading.LoadingDialog;

public final class ShowLoadingLambda extends Lambda implements Function1 {

    public final int kind;

    public final AddSellItemActivity activity;

    public ShowLoadingLambda(AddSellItemActivity addSellItemActivity, int n) {
        // The 1 is the function's arity, matching Function1.
        super(1);
        kind = n;
        activity = addSellItemActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The argument must be an UploadProgress; anything else throws ClassCastException.
                showLoading((UploadProgress) obj);
                return unit;
            default:
                showLoading((UploadProgress) obj);
                return unit;
        }
    }

    public final void showLoading(UploadProgress uploadProgress) {
        switch (kind) {
            case 0:
                LoadingDialog loadingDialog = activity.loadingView;
                if (loadingDialog != null) {
                    loadingDialog.setProgress(uploadProgress.getPercent());
                    break;
                } else {
                    // loadingView must be set before progress arrives. If it is still null, this
                    // branch ends in throw null, which throws NullPointerException.
                    tb1.D("loadingView");
                    throw null;
                }
            default:
                LoadingDialog loadingDialog2 = activity.loadingView;
                if (loadingDialog2 != null) {
                    loadingDialog2.setProgress(uploadProgress.getPercent());
                    return;
                } else {
                    tb1.D("loadingView");
                    throw null;
                }
        }
    }
}
