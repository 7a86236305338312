/*
 * Goal screen that shows GarnoTo goals in a ViewPager2 with left and right arrows and the current
 * goal's title in the toolbar. On extras it fetches goals through the view model's repository
 * using the session's centre id, user id and auth token plus the intent's intent_injury_child
 * string, and on views it observes the view model's state with a ResultCallback. updateGoalDisplay
 * keeps the title and arrows in step with the pager position and goals, and showDefaultScreen
 * opens AddGarnoToActivity.
 */
package au.com.dortelio.ui.garnoto.goals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.c_2;
import androidx.viewpager2.widget.ViewPager2;

import au.com.dortelio.domain.model.GarnoToModel;
import au.com.dortelio.ui.garnoto.addgoal.AddGarnoToActivity;
import au.com.dortelio.ui.view.CustomTextView;

import binding.ChildGoalBinding;
import databinding.ToolbarBinding;

import app.adapter.ResultCallback;

import app.garnoto.GarnoToFlowCollector;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import session.SessionHolder;

import initializer.ViewModelInitializer;

import java.util.List;

import childdocument.ui.ActivityViewModelProvider;

import reflect.ReflectionFactory;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import session.UserSession;

import app.ui.ViewProvider;

import views.ViewFinder;

public final class GarnoToActivity extends Hilt_GarnoToActivity<ChildGoalBinding> {

    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(
            ReflectionFactory.kotlinClass(GarnoToViewModel.class),
            new ActivityViewModelProvider(this, 5),
            new ActivityViewModelProvider(this, 4),
            new ViewModelInitializer(this, 17)
    );

    /**
     * Goals in pager order; updateGoalDisplay indexes it with the pager's current item, so it must
     * have an entry for every page the adapter reports, and reading it while null throws.
     */
    public List goals;

    @Override
    public final void onInitViews() {

        d_2.d(((GarnoToViewModel) this.viewModel$delegate.getValue()).state).observe(this, new ResultCallback(this));
    }

    @Override
    public final void onInitExtras(Bundle bundle) {

        Intent intent = getIntent();

        GarnoToViewModel childDocumentViewModel = (GarnoToViewModel) this.viewModel$delegate.getValue();
        UserSession session = SessionHolder.instance;
        String centreId = UserSession.getCentreId();
        String userId2 = UserSession.getUserId();
        String authToken = UserSession.getAuthToken();
        // getStringExtra returns null when the intent has no such extra, and that null is passed
        // on to fetchByDate unchanged.
        String stringExtra = intent.getStringExtra("intent_injury_child");

        // The flow from fetchByDate is wrapped with a GarnoToFlowCollector for this view model and
        // passed with e_2.G of the same view model through the j3_2 calls; no dispatcher is added
        // here.
        j3_2.u(j3_2.w(childDocumentViewModel.repository.fetchByDate(centreId, userId2, authToken, stringExtra), new GarnoToFlowCollector(childDocumentViewModel, null)), e_2.G(childDocumentViewModel));
    }

    /**
     * After the base setup the right button gets the add icon but is then set to 4
     * (View.INVISIBLE), so it is hidden yet keeps its layout space.
     */
    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.child_goal);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_add);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(4);
    }

    @Override
    public final void setupObservers() {

        ViewPager2 viewPager2 = ((ChildGoalBinding) getBinding()).viewPager;

        // c_2 is registered as the pager's OnPageChangeCallback, so it is called on page changes
        // while it stays registered; it is given this activity.
        c_2 pageChangeCallback = new c_2(4, this);

        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * Each lookup sets id first, so the exception names the first missing view: a layout without
     * imv_right fails with that id after the banner container and imv_left were found. The toolbar
     * is bound before the pager is looked up, and neither it nor the banner container is kept in
     * the binding.
     */
    @Override
    public final ChildGoalBinding createBinding() {
        View root = getLayoutInflater().inflate(LayoutIds.activity_child_goal, null, false);
        int id = ViewIds.fragment_banner_ads;
        if ((FragmentContainerView) ViewFinder.findChildView(id, root) != null) {
            id = ViewIds.imv_left;
            ImageView leftArrow = (ImageView) ViewFinder.findChildView(id, root);
            if (leftArrow != null) {
                id = ViewIds.imv_right;
                ImageView rightArrow = (ImageView) ViewFinder.findChildView(id, root);
                if (rightArrow != null) {
                    id = ViewIds.layout_toolbar;
                    View toolbar = ViewFinder.findChildView(id, root);
                    if (toolbar != null) {
                        ToolbarBinding.bind(toolbar);
                        id = ViewIds.view_pager;
                        ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildView(id, root);
                        if (viewPager != null) {
                            return new ChildGoalBinding((RelativeLayout) root, leftArrow, rightArrow, viewPager);
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Opens AddGarnoToActivity with an explicit intent carrying no extras.
     */
    @Override
    public final void showDefaultScreen() {
        startActivity(new Intent(this, AddGarnoToActivity.class));
    }

    /* Shows the title of the current goal and toggles the arrows for the pager position. */
    public static final void updateGoalDisplay(GarnoToActivity garnoToActivity) {

        // A null list ends in tb1.D("goals") and then throw null, which raises
        // NullPointerException if tb1.D returns normally; an empty list returns with the title and
        // arrows untouched.
        List<GarnoToModel> list = garnoToActivity.goals;

        if (list != null) {
            if (!list.isEmpty()) {

                int currentItem = ((ChildGoalBinding) garnoToActivity.getBinding()).viewPager.getCurrentItem();
                CustomTextView customTextView = (CustomTextView) garnoToActivity.getToolbarBinding().titleText;

                List<GarnoToModel> list2 = garnoToActivity.goals;

                if (list2 != null) {

                    // The title comes from the goal at the pager's current item, so a position
                    // beyond the list's last index throws IndexOutOfBoundsException.
                    customTextView.setText(list2.get(currentItem).title);
                    List<GarnoToModel> list3 = garnoToActivity.goals;

                    if (list3 != null) {

                        // Visibility 8 is View.GONE and 4 is View.INVISIBLE. With one goal both
                        // arrows leave the layout; otherwise, with three pages, item 2 hides only
                        // the right arrow, item 0 only the left, and item 1 shows both.
                        if (list3.size() == 1) {
                            ((ChildGoalBinding) garnoToActivity.getBinding()).leftArrow.setVisibility(8);
                            ((ChildGoalBinding) garnoToActivity.getBinding()).rightArrow.setVisibility(8);

                        } else {

                            RecyclerView.Adapter adapter = ((ChildGoalBinding) garnoToActivity.getBinding()).viewPager.getAdapter();
                            tb1.d(adapter);

                            if (currentItem == adapter.getItemCount() - 1) {

                                ((ChildGoalBinding) garnoToActivity.getBinding()).rightArrow.setVisibility(4);
                                ((ChildGoalBinding) garnoToActivity.getBinding()).leftArrow.setVisibility(0);

                            } else if (currentItem == 0) {

                                ((ChildGoalBinding) garnoToActivity.getBinding()).rightArrow.setVisibility(0);
                                ((ChildGoalBinding) garnoToActivity.getBinding()).leftArrow.setVisibility(4);

                            } else {

                                ((ChildGoalBinding) garnoToActivity.getBinding()).leftArrow.setVisibility(0);
                                ((ChildGoalBinding) garnoToActivity.getBinding()).rightArrow.setVisibility(0);
                            }
                        }

                    } else {
                        tb1.D("goals");
                        throw null;
                    }

                } else {
                    tb1.D("goals");
                    throw null;
                }

            } else {
                return;
            }

        } else {
            tb1.D("goals");
            throw null;
        }
    }
}
