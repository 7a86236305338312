/*
 * Observer of the document detail view model, with two modes chosen by type. In mode 0 it takes a
 * freshly loaded document, stores it on the activity, and sets up the toolbar and document list
 * from it. In any other mode it handles a finished acknowledgement: it hides the check button,
 * shows a confirmation and sets an OK result that carries the current user id. Both modes first
 * hand the value to the base ErrorStateObserver.
 */
package app.documents.details;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import au.com.dortelio.domain.model.SettingModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.documents.details.DocumentDetailActivity;

import app.resources2.StringResources;
import app.ui.base.ErrorStateObserver;
import app.ui.util.ThemeDefaults;

import session.UserSession;

public final class DocumentDetailObserver extends ErrorStateObserver {

    public DocumentDetailObserver(DocumentDetailActivity documentDetailActivity, int i) {
        super(documentDetailActivity);
        this.type = i;
        this.activity = documentDetailActivity;
    }
    // 0: loaded document, otherwise: acknowledgement result
    public final int type;
    public final DocumentDetailActivity activity;

    @Override
    public void onUnknownError(Object data) {
        switch (type) {
            case 0:
                SettingModel document = (SettingModel) data;
                super.onUnknownError(document);
                // A null document leaves the activity's current document and views untouched.
                if (document != null) {
                    activity.document = document;
                    // The document is stored before setupToolbar and setupDocumentList run.
                    activity.setupToolbar();
                    activity.setupDocumentList();
                }
                return;
            default:
                // After acknowledgement the check button is hidden and a confirmation is shown.
                super.onUnknownError((Boolean) data);
                ((AppCompatImageButton) activity.getToolbarBinding().filterButton).setVisibility(View.GONE);
                activity.showErrorCode(StringResources.document_acknowledged);
                UserModel userModel = new UserModel();
                UserSession userSession = ThemeDefaults.DEFAULT_STYLE;
                // Builds a blank UserModel in which only the current session user id is passed in;
                // every other field is passed as null.
                UserModel copy$default = UserModel.copy(userModel, null, UserSession.getUserId(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -3, -1, -1);
                Intent intent = new Intent();
                intent.putExtra("intent_program_detail", copy$default);
                // -1 is RESULT_OK; the intent stores the model under "intent_program_detail" for
                // whichever screen started this activity.
                activity.setResult(-1, intent);
        }
    }
}
