package app.documents.details;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatImageButton;

import au.com.dortelio.ui.documents.details.DocumentDetailActivity;

import com.google.android.gms.internal.ads.tb1;

import app.listeners2.ErrorListener;
import app.listeners2.VoidCallback;
import app.resources2.StringResources;

/**
 * Handles the question screen's result and the loading and error callbacks for this activity.
 */
public final class DocumentDetailResultHandler implements androidx.activity.result.a_2, VoidCallback, ErrorListener {

    public DocumentDetailResultHandler(DocumentDetailActivity activity) {
        this.activity = activity;
    }
    public final DocumentDetailActivity activity;

    @Override
    public final void d(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        DocumentDetailActivity activity = this.activity;
        tb1.g("this$0", activity);
        int i2 = activityResult.getResultCode();
        // Only a result code of -1 (RESULT_OK) hides the toolbar's check button, so the document
        // cannot be acknowledged a second time, and returns RESULT_OK, as the acknowledgement
        // without questions does, so the list shows the acknowledgement.
        if (i2 == -1 && i2 == -1) {
            ((AppCompatImageButton) activity.getToolbarBinding().filterButton).setVisibility(View.GONE);
            activity.setResult(-1);
        }
    }

    @Override
    public final void invoke() {
        activity.hideLoading();
    }

    @Override
    public final void onError(Throwable th) {
        // On a failure the user sees a retry message and loading ends, with no detail from the
        // throwable.
        activity.showErrorCode(StringResources.error_try_again);
        activity.hideLoading();
    }
}
