/*
 * Shows a child's details. createBinding inflates a layout that must contain a fragment holder, a
 * banner area and a toolbar, and it throws an exception naming the first of these it cannot find.
 * onInitExtras reads one string extra and three boolean extras from the intent, builds a
 * ChildDetailFragment from them and places it in the holder.
 */
package au.com.dortelio.ui.childdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import app.ui.binding.FrameBinding;
import databinding.ToolbarBinding;

import app.childdetail.ChildDetailFragment;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import app.ui.ViewProvider;

import views.ViewFinder;

public final class ChildDetailActivity extends Hilt_ChildDetailActivity<FrameBinding> {

    /**
     * Inflates the layout and binds it to a view binding instance.
     */
    @Override
    public final FrameBinding createBinding() {
        View view = getLayoutInflater().inflate(LayoutIds.activity_child_details, null, false);
        // The id variable is reset before each lookup, so when a lookup fails it still holds the
        // missing view's id for the message below. For example, a layout that has the holder but
        // no banner reports fragment_banner_ads.
        int child_detail_holder = ViewIds.child_detail_holder;
        FrameLayout layout = (FrameLayout) ViewFinder.findChildViewById(child_detail_holder, view);
        if (layout != null) {
            child_detail_holder = ViewIds.fragment_banner_ads;
            if (ViewFinder.findChildViewById(child_detail_holder, view) != null) {
                child_detail_holder = ViewIds.layout_toolbar;
                View toolbarView = ViewFinder.findChildViewById(child_detail_holder, view);
                if (toolbarView != null) {
                    // The returned toolbar binding is not kept.
                    ToolbarBinding.bind(toolbarView);
                    // The root view is cast to LinearLayout, so the layout's root must be one or
                    // this line throws ClassCastException.
                    return new FrameBinding((LinearLayout) view, layout, 1);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(child_detail_holder);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Initializes the screen when the child details activity is opened.
     * Extracts navigation-related flags and a child identifier from intent extras
     * and places a {@link ChildDetailFragment} in the holder.
     */
    @Override
    public final void onInitExtras(Bundle savedInstanceState) {
        // This is null when the intent carries no child extra, and it is passed on unchecked.
        String iChild = getIntent().getStringExtra("intent_child_details");

        // Each of these flags defaults to false when its extra is absent.
        boolean fromPush = getIntent().getBooleanExtra("intent_open_from_push", false);
        boolean viewOnly = getIntent().getBooleanExtra("intent_child_details_view_only", false);
        boolean fromMenu = getIntent().getBooleanExtra("bundle_child_from_left_menu", false);

        ChildDetailFragment fragment = ChildDetailFragment.newInstance(iChild, fromPush, viewOnly, fromMenu);

        int child_detail_holder = ViewIds.child_detail_holder;
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            a_2 transaction = new a_2(fragmentManager);
            // The fragment goes into the holder, tagged with ChildDetailFragment's class name.
            transaction.g(child_detail_holder, fragment, ChildDetailFragment.class.getName(), 1);
            transaction.e(false);
        } catch (Exception e) {
            // A failed fragment transaction is ignored
        }
    }

}
