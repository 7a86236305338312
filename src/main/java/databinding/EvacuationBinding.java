/*
 * Holds the evacuation report screen's views: a report-for spinner, a detail section of text
 * editors and a checkbox, a list, a signature pad and the sign-off button. The constructor takes a
 * root and thirteen views, then fills seven more fields as aliases of them. The sign-off button
 * alone is reachable as btnSignOff, evacuationBtnSignOff, submitButton and actionLayout. getView
 * returns the root RelativeLayout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.SignatureView;

/**
 * Views of the activity_evacuation layout.
 */
public final class EvacuationBinding implements ViewProvider {
    public final RelativeLayout root;

    public final CustomClickTextView btnSignOff;

    public final CustomCheckbox cbWereAppropriate;

    public final CustomEditText edtAnyObstacle;

    public final CustomEditText edtComments;

    public final CustomEditText edtDebrief;

    public final CustomEditText edtTimeTaken;

    public final CustomEditText edtWhatWentWell;

    public final CustomEditText edtWhereWasIncident;

    public final LinearLayout llDetails;

    public final RecyclerView recyclerView;

    public final SignatureView signature;

    public final Spinner spnReportFor;

    public final CustomTextView tvDetailHeader;

    public final CustomClickTextView evacuationBtnSignOff;

    public final CustomClickTextView submitButton;

    /**
     * This is the sign-off button, a CustomClickTextView, not a layout.
     */
    public final CustomClickTextView actionLayout;

    public final RecyclerView evacuationRecyclerView;

    public final Spinner evacuationSpnReportFor;

    public final LinearLayout contentLayout;

    public final SignatureView signatureInput;

    public EvacuationBinding(RelativeLayout root, CustomClickTextView btnSignOff, CustomCheckbox cbWereAppropriate, CustomEditText edtAnyObstacle, CustomEditText edtComments, CustomEditText edtDebrief, CustomEditText edtTimeTaken, CustomEditText edtWhatWentWell, CustomEditText edtWhereWasIncident, LinearLayout llDetails, RecyclerView recyclerView, SignatureView signature, Spinner spnReportFor, CustomTextView tvDetailHeader) {
        this.root = root;
        this.btnSignOff = btnSignOff;
        this.cbWereAppropriate = cbWereAppropriate;
        this.edtAnyObstacle = edtAnyObstacle;
        this.edtComments = edtComments;
        this.edtDebrief = edtDebrief;
        this.edtTimeTaken = edtTimeTaken;
        this.edtWhatWentWell = edtWhatWentWell;
        this.edtWhereWasIncident = edtWhereWasIncident;
        this.llDetails = llDetails;
        this.recyclerView = recyclerView;
        this.signature = signature;
        this.spnReportFor = spnReportFor;
        this.tvDetailHeader = tvDetailHeader;
        // These are aliases, not copies: disabling submitButton disables btnSignOff too, since
        // both hold the same object.
        this.evacuationBtnSignOff = btnSignOff;
        this.submitButton = btnSignOff;
        this.actionLayout = btnSignOff;
        // evacuationRecyclerView, evacuationSpnReportFor, contentLayout and signatureInput mirror
        // recyclerView, spnReportFor, llDetails and signature; being final, no alias can ever be
        // pointed at a different view.
        this.evacuationRecyclerView = recyclerView;
        this.evacuationSpnReportFor = spnReportFor;
        this.contentLayout = llDetails;
        this.signatureInput = signature;
    }

    @Override
    public View getView() {
        return root;
    }
}
