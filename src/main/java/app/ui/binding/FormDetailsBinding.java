/*
 * Inflates the form details layout and builds the binding from views found one by one, stopping at
 * the first missing one. inflate checks five ids in a fixed order, nesting each lookup inside the
 * previous success, and creates the binding only when all are present; otherwise it throws with
 * the resource name of the id that failed. The toolbar view is found and passed to
 * ToolbarBinding.bind, but no field keeps it or the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomTextView;
import views.ViewFinder;

/**
 * Binds the form details screen: the container the form's elements are added to (also
 * layoutContainer), the children header and list, and the submit button.
 */
public final class FormDetailsBinding implements ViewProvider {
    public final RelativeLayout root;

    public final Button btnSignIn;

    public final LinearLayout llDetails;

    public final LinearLayout layoutContainer;

    public final CustomTextView childrenHeader;

    public final RecyclerView recyclerView;

    public FormDetailsBinding(RelativeLayout root, Button btnSignIn, LinearLayout llDetails, CustomTextView childrenHeader, RecyclerView recyclerView) {
        this.root = root;
        this.btnSignIn = btnSignIn;
        this.llDetails = llDetails;
        this.layoutContainer = llDetails;
        this.childrenHeader = childrenHeader;
        this.recyclerView = recyclerView;
    }

    public static FormDetailsBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false the root is returned unattached, and its XML
        // layout_ attributes are not turned into layout params.
        View inflate = layoutInflater.inflate(LayoutIds.activity_form_details, null, false);
        // id is reassigned before each lookup so the exception names the first missing view.
        int id = ViewIds.btn_sign_in;
        Button btnSignIn = (Button) ViewFinder.findChildViewById(id, inflate);
        if (btnSignIn != null) {
            // Example: with btn_sign_in present but ll_details missing, id is ViewIds.ll_details
            // when the second check fails, so the exception text ends with that id's resource name
            // and the last three lookups never run.
            id = ViewIds.ll_details;
            LinearLayout llDetails = (LinearLayout) ViewFinder.findChildViewById(id, inflate);
            if (llDetails != null) {
                // Unlike the other four lookups, this id comes from R.id rather than ViewIds.
                id = R.id.form_details_lb_children;
                CustomTextView childrenHeader = (CustomTextView) ViewFinder.findChildViewById(id, inflate);
                if (childrenHeader != null) {
                    id = ViewIds.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, inflate);
                    if (recyclerView != null) {
                        id = ViewIds.layout_toolbar;
                        View toolbarView = ViewFinder.findChildViewById(id, inflate);
                        if (toolbarView != null) {
                            // Reached only after the toolbar view itself is found; what the call
                            // returns is not kept.
                            ToolbarBinding.bind(toolbarView);
                            // The root is cast to RelativeLayout only here, after every lookup has
                            // succeeded, so a layout with another root element fails with
                            // ClassCastException at this point rather than with the missing-view
                            // message.
                            return new FormDetailsBinding((RelativeLayout) inflate, btnSignIn, llDetails, childrenHeader, recyclerView);
                        }
                    }
                }
            }
        }
        // Only reached when a required view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public View getView() {
        return root;
    }
}
