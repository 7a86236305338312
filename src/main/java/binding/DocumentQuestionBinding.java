/*
 * Keeps the question screen's root, note field, logo button and question container as given;
 * getView gives the root.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;

/**
 * Views of the activity_document_questions layout.
 */
public final class DocumentQuestionBinding implements ViewProvider {
    public final ConstraintLayout root;

    public final CustomEditText documentQuestionEdtNote;

    public final CustomImageButton documentQuestionImvLogo;

    public final LinearLayout documentQuestionLlQuests;

    /**
     * Stores the four views unchanged, with no lookup or null check.
     */
    public DocumentQuestionBinding(ConstraintLayout root, CustomEditText documentQuestionEdtNote, CustomImageButton documentQuestionImvLogo, LinearLayout documentQuestionLlQuests) {
        this.root = root;
        this.documentQuestionEdtNote = documentQuestionEdtNote;
        this.documentQuestionImvLogo = documentQuestionImvLogo;
        this.documentQuestionLlQuests = documentQuestionLlQuests;
    }

    @Override
    public View getView() {
        // Returns the constraint layout root.
        return root;
    }
}
