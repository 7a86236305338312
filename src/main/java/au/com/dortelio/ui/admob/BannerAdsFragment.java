/*
 * Shows a banner ad view inside a fragment. onCreateView inflates the banner layout and keeps the
 * root and ad view in a binding. onViewCreated then either hides the ad or hands it a request, and
 * onDestroyView drops the binding.
 */
package au.com.dortelio.ui.admob;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.ads.AdRequest;
import app.ui.binding.ChoiceBinding;
import app.ui.util.PrefDefaults;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import shared.AdRequestConfig;
import views.ViewFinder;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.tb1;

public final class BannerAdsFragment extends Fragment {
    public ChoiceBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        tb1.g("inflater", inflater);
        View inflate = inflater.inflate(LayoutIds.layout_banner_ad, container, false);
        int i = ViewIds.adView;
        AdView adView = (AdView) ViewFinder.findChildViewById(i, inflate);
        // A layout without the ad view fails at once, and the message carries the resource name of
        // the missing ID.
        if (adView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        this.binding = new ChoiceBinding((LinearLayout) inflate, adView, 5);
        LinearLayout root = this.binding.getLinearRoot();
        tb1.f("getRoot(...)", root);
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not hold the views after they are destroyed; onViewCreated
        // reads the binding only between creation and this call.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tb1.g("view", view);
        int IN = View.GONE;
        // With ads off the ad view is set GONE, so it takes no space in the layout, and no request
        // is built.
        if (PrefDefaults.isAdsOff()) {
            ChoiceBinding binding = this.binding;
            tb1.d(binding);
            ((AdView) binding.checkBox).setVisibility(IN);
            return;
        }
        AdRequestConfig config = new AdRequestConfig(20, 0);
        AdRequest adRequest = new AdRequest(config);
        ChoiceBinding binding = this.binding;
        tb1.d(binding);
        ((AdView) binding.checkBox).a(adRequest);
    }
}
