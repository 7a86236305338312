/*
 * Shows a child's medication records as pages in a ViewPager2, with arrows, a toolbar send button
 * and a portfolio label that change with the page. createBinding inflates the layout and checks
 * each required view. onInitExtras reads the child id from the intent and starts a room load in
 * the view model, and onInitViews observes the view model's state. updateNavigationButtons reads
 * the medications list at the pager's current position, so the list order must match the pages.
 */
package au.com.dortelio.ui.medicationdetail;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.adapter.c_2;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.ResultCallback;
import app.medicationdetail.MedicationDetailAdapter;
import app.medicationdetail.MedicationDetailFFlowCollector;
import app.medicationdetail.MedicationDetailFragment;
import app.ui.util.ViewUtils;
import session.SessionHolder;
import reflect.ReflectionFactory;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import session.UserSession;
import text.StringUtils;
import app.ui.ViewProvider;
import app.ui.binding.MedicationDetailBinding;
import app.ui.binding.ToolbarBinding;
import utils.ActivityUtils;
import views.ViewFinder;
import app.calendar.ViewModelFactoryProvider;
import producers.ViewModelProducer;
import au.com.dortelio.domain.model.MedicationModel;
import au.com.dortelio.ui.view.CustomTextView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.List;

public final class MedicationDetailActivity extends Hilt_MedicationDetailActivity<MedicationDetailBinding> {
    
    /**
     * Indexed by pager position in updateNavigationButtons, so it must be non-null before that
     * method runs.
     */
    public List<MedicationModel> medications;
    public MedicationDetailAdapter adapter;
    /**
     * Resolved on the first getValue call and cached, so every cast below refers to the same view
     * model instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(ReflectionFactory.kotlinClass(MedicationDetailViewModel.class), new ViewModelProducer(
            this, 25), new ViewModelProducer(this, 24), new ViewModelFactoryProvider(this, 27));
    
    @Override
    public final void onInitViews()
    {
        // Observed with this activity as lifecycle owner, so delivery to ResultCallback follows
        // the activity's lifecycle.
        d_2.d(((MedicationDetailViewModel) viewModel.getValue()).state).observe(this, new ResultCallback(this));
    }
    
    @Override
    public final void setupObservers()
    {
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_send);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.medication_records);
        ((MedicationDetailBinding) getBinding()).pager.setOffscreenPageLimit(2);
        MedicationDetailBinding binding = (MedicationDetailBinding) getBinding();
        c_2 pageCallback = new c_2(5, this);
        binding.pager.registerOnPageChangeCallback(pageCallback);
    }
    
    /**
     * Visibility values are the Android constants 0 visible, 4 invisible and 8 gone; invisible
     * arrows still keep their space in the layout.
     */
    public final void updateNavigationButtons()
    {
        int currentPos = ((MedicationDetailBinding) getBinding()).pager.getCurrentItem();
        // With an empty list the arrow block below still runs, and at position 0 it hides the left
        // arrow and shows the right one.
        if(medications.isEmpty()) {
            ((CustomTextView) getToolbarBinding().portfolioText).setVisibility(8);
        } else {
            MedicationModel medicationItem = medications.get(currentPos);
            // A completed medication hides the send button and shows the portfolio label instead.
            if(medicationItem.isCompleted) {
                ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(8);
                ((CustomTextView) getToolbarBinding().portfolioText).setVisibility(0);
            } else {
                ((CustomTextView) getToolbarBinding().portfolioText).setVisibility(8);
                SharedPreferences preferences = ViewUtils.prefs;
                // The user type falls back to an empty string when the preferences are not set up
                // or hold no value.
                String userType = "";
                String storedType;
                if(preferences != null) {
                    storedType = preferences.getString("pref_user_type", "");
                } else {
                    storedType = null;
                }
                if(storedType != null) {
                    userType = storedType;
                }
                // The send button is hidden only when the user type is empty or matches parent and
                // the medication already carries a parent signature; any other user type keeps it
                // visible.
                if((userType.length() == 0 || StringUtils.equals(userType, "parent", true)) && medicationItem.parentSignature.length() != 0) {
                    ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(8);
                } else {
                    ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(0);
                }
            }
        }
        // Arrows are hidden at the ends of the pager
        if(medications.size() == 1) {
            ((MedicationDetailBinding) getBinding()).imvLeft.setVisibility(4);
            ((MedicationDetailBinding) getBinding()).imvRight.setVisibility(4);
            return;
        }
        ImageView arrow;
        // Example with three pages: position 2 hides the right arrow, position 1 shows both and
        // returns early, and position 0 hides the left arrow.
        if(currentPos == medications.size() - 1) {
            arrow = ((MedicationDetailBinding) getBinding()).imvRight;
            ((MedicationDetailBinding) getBinding()).imvLeft.setVisibility(0);
        } else {
            if(currentPos != 0) {
                ((MedicationDetailBinding) getBinding()).imvLeft.setVisibility(0);
                ((MedicationDetailBinding) getBinding()).imvRight.setVisibility(0);
                return;
            }
            arrow = ((MedicationDetailBinding) getBinding()).imvLeft;
            ((MedicationDetailBinding) getBinding()).imvRight.setVisibility(0);
        }
        arrow.setVisibility(4);
    }
    
    @Override
    public final MedicationDetailBinding createBinding()
    {
        // Inflated without a parent; the returned root becomes the binding's root view.
        View view = getLayoutInflater().inflate(LayoutIds.activity_medication_detail, null, false);
        // id always holds the view being looked up, so the exception below names the first
        // required view that is missing.
        int id = ViewIds.fragment_banner_ads;
        // The banner-ad container and the toolbar must exist but are not stored in the binding.
        if((FragmentContainerView) ViewFinder.findChildViewById(id, view) != null) {
            id = ViewIds.imv_left;
            ImageView imvLeft = (ImageView) ViewFinder.findChildViewById(id, view);
            if(imvLeft != null) {
                id = ViewIds.imv_right;
                ImageView imvRight = (ImageView) ViewFinder.findChildViewById(id, view);
                if(imvRight != null) {
                    id = ViewIds.layout_toolbar;
                    View toolbar = ViewFinder.findChildViewById(id, view);
                    if(toolbar != null) {
                        ToolbarBinding.bind(toolbar);
                        id = ViewIds.tv_empty;
                        CustomTextView tvEmpty = (CustomTextView) ViewFinder.findChildViewById(id, view);
                        if(tvEmpty != null) {
                            id = ViewIds.view_pager_indicator;
                            DotsIndicator indicator = (DotsIndicator) ViewFinder.findChildViewById(id, view);
                            if(indicator != null) {
                                id = ViewIds.viewpager;
                                ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(id, view);
                                if(pager != null) {
                                    // The root view is cast to RelativeLayout, so the layout's
                                    // root must be one.
                                    return new MedicationDetailBinding((RelativeLayout) view, imvLeft, imvRight, tvEmpty, indicator, pager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without imv_right fails with its full resource name appended to
        // the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void showDefaultScreen()
    {
        // Asks the adapter for the fragment at the current page; when none is returned, nothing is
        // submitted.
        MedicationDetailFragment fragment = (MedicationDetailFragment) adapter.getFragmentAt(((MedicationDetailBinding) getBinding()).pager.getCurrentItem());
        if(fragment != null) {
            fragment.submit(null);
        }
    }
    
    @Override
    public final void onInitExtras(Bundle savedInstanceState)
    {
        ActivityUtils.prepare(this);
        // Without the intent_injury_child extra the screen starts no room load.
        String childId = getIntent().getStringExtra("intent_injury_child");
        if(childId == null) {
            return;
        }
        MedicationDetailViewModel model = (MedicationDetailViewModel) viewModel.getValue();
        UserSession session = SessionHolder.session;
        // Centre, user and token are read from UserSession at this moment and passed to loadRooms
        // with the child id.
        String centreId = UserSession.getCentreId();
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        // The loadRooms flow is handed to MedicationDetailFFlowCollector built with the view
        // model, so its results are handled there rather than in the activity.
        j3_2.u(j3_2.w(model.service.loadRooms(centreId, userId, token, childId), new MedicationDetailFFlowCollector(model, null)), e_2.G(model));
    }
}
