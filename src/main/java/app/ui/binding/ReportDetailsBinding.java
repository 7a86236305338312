/*
 * Inflates the report details screen and requires four children in turn: a banner container, a
 * spinner block, a toolbar and a report list. It binds the spinner block through
 * MultiLayoutBinding.bindReportList and passes the toolbar to ToolbarBinding.bind. Only the root,
 * the spinner binding and the list are kept. Lookups stop at the first missing view, whose
 * resource name goes into a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import au.com.dortelio.ui.view.swipelistview.SwipeListView;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import views.ViewFinder;

public final class ReportDetailsBinding implements ViewProvider {
    
    public final LinearLayout rootLayout;
    
    public final MultiLayoutBinding spinnersBinding;
    
    public final SwipeListView reportRecyclerView;
    
    public ReportDetailsBinding(
            final LinearLayout rootView,
            final MultiLayoutBinding spinnersBinding,
            final SwipeListView reportRecyclerView) {
        this.rootLayout = rootView;
        this.spinnersBinding = spinnersBinding;
        this.reportRecyclerView = reportRecyclerView;
    }
    
    public static ReportDetailsBinding inflateReportDetails(final LayoutInflater inflater) {
        // No parent and attachToRoot false leave the root detached for the caller to attach.
        final View rootView = inflater.inflate(LayoutIds.activity_report_details, null, false);
        int viewId = ViewIds.fragment_banner_ads;
        
        final FragmentContainerView bannerAds = (FragmentContainerView) ViewFinder.findChildViewById(viewId, rootView);
        if (bannerAds != null) {
            viewId = ViewIds.layout_spinners;
            final View spinners = ViewFinder.findChildViewById(viewId, rootView);
            if (spinners != null) {
                // Runs before the toolbar and list lookups, so any exception thrown by
                // bindReportList surfaces ahead of a missing-view error for those later IDs.
                final MultiLayoutBinding spinnersBinding = MultiLayoutBinding.bindReportList(spinners);
                viewId = ViewIds.layout_toolbar;
                final View toolbar = ViewFinder.findChildViewById(viewId, rootView);
                if (toolbar != null) {
                    ToolbarBinding.bind(toolbar);
                    viewId = ViewIds.report_details_recycler_view;
                    final SwipeListView reportRecyclerView = (SwipeListView) ViewFinder.findChildViewById(viewId, rootView);
                    if (reportRecyclerView != null) {
                        // A root that is not a LinearLayout fails here with ClassCastException,
                        // after all four lookups have succeeded.
                        return new ReportDetailsBinding(
                                (LinearLayout) rootView,
                                spinnersBinding,
                                reportRecyclerView
                        );
                    }
                }
            }
        }
        
        final String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final View getView() {
        return rootLayout;
    }
}
