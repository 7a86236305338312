/*
 * Activity for the centre check-in screen. createBinding inflates the layout and requires six
 * views, throwing if any is absent. onInitExtras starts the check-in request through the view
 * model. onInitViews observes the view model's check-in, submit and event streams. setupObservers
 * reads the stored staff rank to decide whether the signature section is shown, then attaches
 * click listeners. The primary button in the check-in block is enabled only while the checkbox is
 * ticked and the signature is not empty. onSigned re-checks this rule, and onHideClear turns the
 * button off.
 */
package au.com.dortelio.ui.centercheckin;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.SignatureView;

import app.ui.binding.ActivityQuaneRiaBinding;
import app.ui.binding.MultiViewBinding;
import databinding.ToolbarBinding;

import app.quaneria.QuaneRiaClickListener;
import app.quaneria.QuaneRiaObserver;
import app.quaneria.CheckInRequestCoroutine;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;

import io.SignedListener;

import producers.ActivityProducer;
import extras.ExtrasProducer;
import reflect.ReflectionFactory;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import app.ui.util.ViewUtils;

import app.ui.ViewProvider;

import views.ViewFinder;

public final class QuaneRiaActivity extends Hilt_QuaneRiaActivity<ActivityQuaneRiaBinding> implements SignedListener {

    public static final int stable = 0;
    /**
     * Nothing is built here: the view model is created on the first getValue, which getViewModel
     * triggers.
     */
    public final ViewModelLazy viewModel;
    public AlertDialog alertDialog;

    public QuaneRiaActivity() {
        ActivityProducer factoryProducer = new ActivityProducer(this, 26);
        // In androidx ViewModelLazy's argument order, producer 27 supplies the store,
        // factoryProducer supplies the factory, and ExtrasProducer supplies the creation extras.
        this.viewModel = new ViewModelLazy(ReflectionFactory.classOf(QuaneRiaViewModel.class), new ActivityProducer(this, 27), factoryProducer, new ExtrasProducer(this, 13));
    }

    public final QuaneRiaViewModel getViewModel() {
        return (QuaneRiaViewModel) this.viewModel.getValue();
    }

    @Override
    public final ActivityQuaneRiaBinding createBinding() {
        // Inflated with no parent and not attached, so the root can later be given to the binding
        // as-is.
        View viewInflate = getLayoutInflater().inflate(LayoutIds.fragment_center_check_in, null, false);
        // i always holds the ID of the view being checked, so a failed lookup leaves the missing
        // view's ID for the error below.
        int i = ViewIds.centre_check_in_btn_submit;
        CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.findById(i, viewInflate);
        if (customClickTextView != null) {
            i = ViewIds.centre_check_in_ll_submit;
            // The submit row and the banner container are only checked to exist; the binding does
            // not keep them.
            if ((LinearLayout) ViewFinder.findById(i, viewInflate) != null) {
                i = ViewIds.centre_check_in_or;
                CustomTextView customTextView = (CustomTextView) ViewFinder.findById(i, viewInflate);
                if (customTextView != null) {
                    i = ViewIds.fragment_banner_ads;
                    if ((FragmentContainerView) ViewFinder.findById(i, viewInflate) != null) {
                        i = ViewIds.layout_check_in;
                        View viewR = ViewFinder.findById(i, viewInflate);
                        if (viewR != null) {
                            MultiViewBinding multiViewBindingBindQuaneRia = MultiViewBinding.bindQuaneRia(viewR);
                            i = ViewIds.layout_toolbar;
                            View viewR2 = ViewFinder.findById(i, viewInflate);
                            if (viewR2 != null) {
                                // The toolbar binding is created to confirm the toolbar's inner
                                // views exist, but its result is not stored.
                                ToolbarBinding.bind(viewR2);
                                return new ActivityQuaneRiaBinding((ConstraintLayout) viewInflate, customClickTextView, customTextView, multiViewBindingBindQuaneRia);
                            }
                        }
                    }
                }
            }
        }
        // Example: if layout_check_in is missing, i still equals ViewIds.layout_check_in, so the
        // message names that resource.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onHideClear() {
        ((CustomClickTextView) ((ActivityQuaneRiaBinding) getBinding()).layoutCheckIn.primaryView).setEnabled(false);
    }

    @Override
    public final void onInitExtras(Bundle bundle) {
        QuaneRiaViewModel viewModel = getViewModel();
        // Starts a CheckInRequestCoroutine for this view model through tb1.t, on the scope that
        // e_2.G gives for the view model.
        tb1.t(e_2.G(viewModel), null, 0, new CheckInRequestCoroutine(viewModel, null), 3);
    }

    @Override
    public final void onInitViews() {
        // Each stream gets its own QuaneRiaObserver, tagged 0, 1 or 2, and this activity is passed
        // as the owner for all three.
        d_2.d(getViewModel().checkInState).observe(this, new QuaneRiaObserver(this, 0));
        d_2.d(getViewModel().submitState).observe(this, new QuaneRiaObserver(this, 1));
        d_2.d(getViewModel().events).observe(this, new QuaneRiaObserver(this, 2));
    }

    @Override
    public final void onSigned() {
        ((CustomClickTextView) ((ActivityQuaneRiaBinding) getBinding()).layoutCheckIn.primaryView).setEnabled(((CustomCheckbox) ((ActivityQuaneRiaBinding) getBinding()).layoutCheckIn.secondaryView).isChecked() && !((SignatureView) ((ActivityQuaneRiaBinding) getBinding()).layoutCheckIn.quaternaryView).isEmpty());
    }

    @Override
    public final void onShowClear() {}

    @Override
    public final void setupObservers() {
        // If the shared preferences are null or lack the key, rank stays 0 and the signature
        // section is hidden.
        SharedPreferences preferences = ViewUtils.prefs;
        int rank = 0;
        if (preferences != null) {
            rank = preferences.getInt("pref_staff_rp_rank", 0);
        }
        // Only staff with a positive rank other than 99 get the signature section.
        if (rank > 0 && rank != 99) {
            ((SignatureView) ((ActivityQuaneRiaBinding) getBinding()).layoutCheckIn.quaternaryView).setHint(StringResources.signature);
            ((SignatureView) ((ActivityQuaneRiaBinding) getBinding()).layoutCheckIn.quaternaryView).setSignedListener(this);
        } else {
            ((LinearLayout) ((ActivityQuaneRiaBinding) getBinding()).layoutCheckIn.tertiaryView).setVisibility(8);
            ((ActivityQuaneRiaBinding) getBinding()).tvOr.setVisibility(8);
        }
        ((ActivityQuaneRiaBinding) getBinding()).btnSubmit.setOnClickListener(new QuaneRiaClickListener(this, 1));
        ((CustomCheckbox) ((ActivityQuaneRiaBinding) getBinding()).layoutCheckIn.secondaryView).setOnClickListener(new QuaneRiaClickListener(this, 2));
        ((CustomClickTextView) ((ActivityQuaneRiaBinding) getBinding()).layoutCheckIn.primaryView).setOnClickListener(new QuaneRiaClickListener(this, 3));
    }

    @Override
    public final void setupToolbarButtons() {
        // The base setup runs first so the changes below override it.
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().btnRight).setVisibility(4);
        ((AppCompatImageButton) getToolbarBinding().btnLeft).setImageResource(Drawable2.ic_action_back);
        ((CustomTextView) getToolbarBinding().tvTitle).setText(StringResources.centre_check_in);
    }
}
