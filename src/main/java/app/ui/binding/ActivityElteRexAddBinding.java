/*
 * Keeps views of the hazard log add screen that the caller has already found, so the screen can
 * fill and read them by name. getView returns the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

/**
 * Views of the hazard log add screen: its text fields, the media and staff rows with their counts
 * (tvPriviTixCount counts the media, tvInjuryMediaCount the staff) and the priority spinner.
 */
public final class ActivityElteRexAddBinding implements ViewProvider {
    public final LinearLayout root;

    /**
     * These five fields are the form's text inputs: comment, date, issue, location and solution.
     */
    public final CustomEditText elteRexAddEdtComment;

    public final CustomEditText elteRexAddEdtDate;

    public final CustomEditText elteRexAddEdtIssue;

    public final CustomEditText elteRexAddEdtLocation;

    public final CustomEditText elteRexAddEdtSolution;

    public final RelativeLayout elteRexAddRlMedia;

    public final RelativeLayout elteRexAddRlStaff;

    /**
     * The priority spinner's choices come from whoever sets its adapter; none is set here.
     */
    public final Spinner elteRexAddSpnPriority;

    public final CustomClickTextView tvPriviTixCount;

    public final CustomClickTextView tvInjuryMediaCount;

    /**
     * The constructor only stores what it is given. It does no lookup and no null check, and the
     * fields carry no null annotations, so a null passed here stays null.
     */
    public ActivityElteRexAddBinding(LinearLayout root, CustomEditText elteRexAddEdtComment, CustomEditText elteRexAddEdtDate, CustomEditText elteRexAddEdtIssue, CustomEditText elteRexAddEdtLocation, CustomEditText elteRexAddEdtSolution, RelativeLayout elteRexAddRlMedia, RelativeLayout elteRexAddRlStaff, Spinner elteRexAddSpnPriority, CustomClickTextView tvPriviTixCount, CustomClickTextView tvInjuryMediaCount) {
        this.root = root;
        this.elteRexAddEdtComment = elteRexAddEdtComment;
        this.elteRexAddEdtDate = elteRexAddEdtDate;
        this.elteRexAddEdtIssue = elteRexAddEdtIssue;
        this.elteRexAddEdtLocation = elteRexAddEdtLocation;
        this.elteRexAddEdtSolution = elteRexAddEdtSolution;
        this.elteRexAddRlMedia = elteRexAddRlMedia;
        this.elteRexAddRlStaff = elteRexAddRlStaff;
        this.elteRexAddSpnPriority = elteRexAddSpnPriority;
        this.tvPriviTixCount = tvPriviTixCount;
        this.tvInjuryMediaCount = tvInjuryMediaCount;
    }

    @Override
    public View getView() {
        return root;
    }
}
