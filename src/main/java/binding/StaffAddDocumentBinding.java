/*
 * Keeps the add-document form's views, all passed in: a radio group, four radio buttons, two edit
 * fields, and the media row with its text; getView gives the root.
 */
package binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

/**
 * Views of the activity_staff_add_document layout.
 */
public final class StaffAddDocumentBinding implements ViewProvider {
    public final ConstraintLayout root;

    public final RadioButton rbnEmployment;

    public final RadioButton rbnFilterOther;

    public final RadioButton rbnQualifications;

    public final RadioButton rbnTrainingCoursesPrograms;

    public final RadioGroup rgpType;

    public final CustomEditText staffAddDocumentItemEdtDes;

    public final CustomEditText staffAddDocumentItemEdtTitle;

    public final RelativeLayout staffAddDocumentRlMedia;

    public final CustomClickTextView staffAddDocumentTvMedia;

    /**
     * Ten views in a fixed order: the four RadioButtons come first, and the description field
     * precedes the title. Two swapped arguments of the same type compile and bind the wrong field.
     */
    public StaffAddDocumentBinding(ConstraintLayout root, RadioButton rbnEmployment, RadioButton rbnFilterOther, RadioButton rbnQualifications, RadioButton rbnTrainingCoursesPrograms, RadioGroup rgpType, CustomEditText staffAddDocumentItemEdtDes, CustomEditText staffAddDocumentItemEdtTitle, RelativeLayout staffAddDocumentRlMedia, CustomClickTextView staffAddDocumentTvMedia) {
        this.root = root;
        this.rbnEmployment = rbnEmployment;
        this.rbnFilterOther = rbnFilterOther;
        this.rbnQualifications = rbnQualifications;
        this.rbnTrainingCoursesPrograms = rbnTrainingCoursesPrograms;
        this.rgpType = rgpType;
        this.staffAddDocumentItemEdtDes = staffAddDocumentItemEdtDes;
        this.staffAddDocumentItemEdtTitle = staffAddDocumentItemEdtTitle;
        this.staffAddDocumentRlMedia = staffAddDocumentRlMedia;
        this.staffAddDocumentTvMedia = staffAddDocumentTvMedia;
    }

    @Override
    public View getView() {
        // The constraint layout root is what ViewProvider callers receive.
        return root;
    }
}
