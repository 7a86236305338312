/*
 * Handles the outcome of a post from either the upload screen or the add-message screen, with type
 * fixed by the chosen constructor: 0 for UploadActivity, 1 for AddMessageActivity. onUnknownError
 * expects an UploadResult for type 0 and a Boolean for type 1, and a mismatched object fails at
 * the cast. On success both paths show msg_post_success and finish the activity; on failure they
 * show a message and stay on screen.
 */
package app.upload;

import android.content.Intent;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.messageboard.add.AddMessageActivity;
import au.com.dortelio.ui.upload.UploadActivity;
import au.com.dortelio.ui.upload.UploadViewModel;

import app.ui.base.ErrorStateObserver;

import com.google.android.gms.internal.ads.tb1;

import app.resources2.StringResources;

import app.ui.util.ListHolder;

public final class UploadObserver extends ErrorStateObserver {

    public final int type;
    public final BaseActivity activity;

    public UploadObserver(UploadActivity activity) {
        super(activity);
        this.type = 0;
        this.activity = activity;
    }

    public UploadObserver(AddMessageActivity activity) {
        super(activity);
        this.type = 1;
        this.activity = activity;
    }

    @Override
    public final void onUnknownError(Object object) {
        switch (this.type) {
            case 0: {
                UploadResult result = (UploadResult) object;
                ((BaseActivity) this.activity).getWindow().clearFlags(128);
                // A null result only clears the window flag above; hideLoading is not called.
                if (result != null) {
                    ((BaseActivity) this.activity).hideLoading();
                    if (result.isSuccess) {
                        // Before leaving, the shared ListHolder items are cleared and
                        // UploadViewModel is reset. MainActivity is then started with the flags
                        // below, and the full-screen ad is requested before finish.
                        ListHolder.items.clear();
                        ((BaseActivity) this.activity).showErrorCode(StringResources.msg_post_success);
                        ((UploadActivity) this.activity).getViewModel();
                        UploadViewModel.reset();
                        Intent intent = new Intent(this.activity, MainActivity.class);
                        intent.setFlags(268468224);
                        ((BaseActivity) this.activity).startActivity(intent);
                        ((BaseActivity) this.activity).loadFullScreenAd();
                        ((BaseActivity) this.activity).finish();
                    } else {
                        String string2;
                        // An edit always shows update_fails. A new upload shows the returned
                        // uploadMessage, falling back to upload_fails when that message is null or
                        // empty.
                        if (((UploadActivity) this.activity).isMediaEdit) {
                            string2 = ((BaseActivity) this.activity).getString(StringResources.update_fails);
                        } else if (result.uploadMessage == null || result.uploadMessage.length() == 0) {
                            string2 = ((BaseActivity) this.activity).getString(StringResources.upload_fails);
                        } else {
                            string2 = result.uploadMessage;
                        }
                        tb1.d(string2);
                        ((BaseActivity) this.activity).showMessage(string2);
                    }
                }
                break;
            }
            default: {
                Boolean bl = (Boolean) object;
                // Unlike type 0, this path passes the value to the superclass handler first; a
                // false or null value falls through to update_fails below.
                super.onUnknownError(bl);
                if (tb1.a(bl, Boolean.TRUE)) {
                    AddMessageActivity addMessageActivity = (AddMessageActivity) this.activity;
                    addMessageActivity.showErrorCode(StringResources.msg_post_success);
                    Intent intent = new Intent();
                    // The extra is true only when the activity has no messageModel.
                    intent.putExtra("intent_new_message_added", addMessageActivity.messageModel == null);
                    addMessageActivity.setResult(-1, intent);
                    addMessageActivity.finish();
                    break;
                }
                ((AddMessageActivity) this.activity).showErrorCode(StringResources.update_fails);
            }
        }
    }
}
