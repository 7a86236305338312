/*
 * Shows a StaffReflectionsFragment in activity_container and reloads its reflections after
 * back-stack changes. onInitExtras places the fragment and then registers this activity as the
 * fragment manager's back-stack listener. E looks up the fragment now in the container and, when
 * shouldRefresh is set, calls loadReflections on that fragment's StaffReflectionsViewModel.
 * createBinding needs three child views and throws if any is missing.
 */
package au.com.dortelio.ui.reflections.staffreflections;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.j0_2;
import androidx.fragment.app.Fragment;

import app.ui.binding.MixedLayoutBinding;
import databinding.ToolbarBinding;

import app.ui.ViewProvider;

import app.reflections2.StaffReflectionsFragment;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import views.ViewFinder;

public final class StaffReflectionsActivity extends Hilt_StaffReflectionsActivity<MixedLayoutBinding> implements j0_2 {
    /**
     * Gate for E: while it is false, E leaves the current fragment alone and nothing is reloaded.
     */
    public boolean shouldRefresh;

    @Override
    public final void E() {
        // The fragment is fetched from activity_container on each call. The instanceof test below
        // is false for null, so an empty container is skipped.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(ViewIds.activity_container);

        // Refreshing contents on add or pop staff reflection fragments
        if (currentFragment instanceof StaffReflectionsFragment &&
   shouldRefresh) {
            ((StaffReflectionsViewModel) ((StaffReflectionsFragment) currentFragment).viewModelLazy
                    .getValue())
                    .loadReflections();
        }
    }

    @Override
    public final void U(Fragment fragment, boolean isPushed) {
    }

    @Override
    public final void h(Fragment fragment,
   boolean isPopped) {
    }


    @Override
    public final MixedLayoutBinding createBinding() {
        View view = getLayoutInflater().inflate(LayoutIds.activity_staff_reflections,
                null, false);
        // id is reassigned before each lookup, so when a lookup returns null the message names
        // that view. For example, if the banner container is missing, the message carries the
        // resource name of fragment_banner_ads.
        int id = ViewIds.activity_container;
        FrameLayout activityContainer = (FrameLayout) ViewFinder.findChildViewById(id, view);
        if (activityContainer != null) {
            id = ViewIds.fragment_banner_ads;
            FragmentContainerView fragmentBannerAds = (FragmentContainerView) ViewFinder.findChildViewById(id, view);
            if (fragmentBannerAds != null) {
                id = ViewIds.layout_toolbar;
                View layoutToolbar = ViewFinder.findChildViewById(id, view);
                if (layoutToolbar != null) {
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(layoutToolbar);
                    return new MixedLayoutBinding((ConstraintLayout) view, activityContainer,
                            fragmentBannerAds, toolbarBinding, 0);
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onInitExtras(Bundle extra) {

        replaceFragment(new StaffReflectionsFragment(), false);

        // Listen for back stack changes of the fragment manager
        getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

}
