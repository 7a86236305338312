/*
 * Shows the allergy list, filtered by room. onInitExtras starts loading the form through the
 * DietaryViewModel's repository with a DietaryPrimaryCollector, and onInitViews registers
 * DietaryRoomObserver for the view model's events and state. When a room is picked, onItemSelected
 * filters the children by that room and puts a new adapter on the recycler view. items and
 * selectedItems are not assigned by this class's own methods, yet onItemSelected dereferences
 * both, so they have to hold the rooms and the children before a room is selected.
 */
package au.com.dortelio.ui.dietaryrequirement;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.v1_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import adapter.CheckedItemAdapter;

import app.adapter.MultiTypeAdapter;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.UserModel;

import au.com.dortelio.ui.view.CustomTextView;

import app.ui.ViewProvider;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import app.ui.binding.ListWithHeaderBinding;
import app.ui.binding.MultiLayoutBinding;
import databinding.ToolbarBinding;

import app.dietary.DietaryPrimaryCollector;
import app.dietary.DietaryRoomObserver;

import java.util.ArrayList;
import java.util.List;

import listeners.ItemClickListener;

import childdocument.ui.ActivityViewModelProvider;

import reflect.ReflectionFactory;

import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import session.UserSession;

import session.SessionHolder;
import app.ui.util.ViewUtils;

import views.ViewFinder;

public final class DietaryActivity
        extends Hilt_DietaryActivity<ListWithHeaderBinding>
        implements ItemClickListener, v1_2.Owner {
    public final ViewModelLazy viewModel$delegate;
    /**
     * Rooms indexed directly by the position passed to onItemSelected; each element is cast to
     * RoomModel.
     */
    public       List          items;
    /**
     * Children to filter; each element is cast to UserModel and matched on its roomId.
     */
    public       List          selectedItems;

    public DietaryActivity() {
        super();
        // Same ViewModelLazy setup as the other screens: class, store producer, factory producer
        // and extras producer, with the view model built on first getValue.
        ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 22);
        viewModel$delegate = new ViewModelLazy(
                ReflectionFactory.getOrCreateKotlinClass(DietaryViewModel.class),
                new ActivityViewModelProvider(this, 23),
                factoryProducer,
                new CheckedItemAdapter(this, 26)
        );
    }

    @Override
    public final void onInitViews() {
        // Here kind 0 observes events and kind 1 observes state, the reverse of the pairing on the
        // daily info screen.
        d_2.d(((DietaryViewModel) viewModel$delegate.getValue()).events)
                .observe(this, new DietaryRoomObserver(this, 0));
        d_2.d(((DietaryViewModel) viewModel$delegate.getValue()).state)
                .observe(this, new DietaryRoomObserver(this, 1));
    }

    @Override
    public final void onInitExtras(Bundle bundle) {
        DietaryViewModel viewModel = (DietaryViewModel) viewModel$delegate.getValue();
        UserSession session = SessionHolder.session;
        String token = UserSession.getToken();
        String centreId = UserSession.getCentreId();
        String userId = UserSession.getUserId();
        // fetchForm takes the centre id, user id and token; unlike the daily info screen, no
        // user-type check runs before the load.
        j3_2.u(j3_2.w(viewModel.repository.fetchForm(
                        centreId,
                        userId,
                        token
                ),
                new DietaryPrimaryCollector(viewModel, null)), e_2.G(viewModel));
    }

    @Override
    public final ListWithHeaderBinding createBinding() {
        View view = getLayoutInflater().inflate(LayoutIds.activity_dietary, null, false);
        // Four views are required, checked in order: recycler view, banner ad container, spinners
        // layout and toolbar; the id of the first missing one names the exception.
        int id = ViewIds.dietary_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, view);
        if (recyclerView != null) {
            id = ViewIds.fragment_banner_ads;
            if ((FragmentContainerView) ViewFinder.findChildViewById(id, view) != null) {
                id = ViewIds.layout_spinners;
                View spinnersView = ViewFinder.findChildViewById(id, view);
                if (spinnersView != null) {
                    // The spinners layout is bound with bindReportList and passed into the
                    // ListWithHeaderBinding together with the recycler view.
                    MultiLayoutBinding spinners = MultiLayoutBinding.bindReportList(spinnersView);
                    id = ViewIds.layout_toolbar;
                    View toolbarView = ViewFinder.findChildViewById(id, view);
                    if (toolbarView != null) {
                        ToolbarBinding.bind(toolbarView);
                        return new ListWithHeaderBinding((LinearLayout) view, recyclerView, spinners);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onItemClick(int i, View view, Object obj) {
        // Item clicks need no handling on this screen.
    }

    /**
     * The room spinner (v1_2 kind 3): lists the children with allergies of the picked room; the
     * "All" room, with no id, lists them all.
     */
    @Override
    public final void onItemSelected(int kind, AdapterView<?> parent, View view, int position, long id) {
        // roomId must not be null; an empty id stands for the All room and keeps every child.
        // Example: rooms [All with "", A with "r1"] and children with roomIds r1, r2, r1. Position
        // 1 keeps the two r1 children, and position 0 keeps all three.
        String roomId = ((RoomModel) items.get(position)).id;
        // A new list and a new MultiTypeAdapter of type 3 are built for each selection instead of
        // updating the current adapter's data.
        ArrayList children = new ArrayList();
        for (Object child : selectedItems) {
            if (roomId.isEmpty() || roomId.equals(((UserModel) child).roomId)) {
                children.add(child);
            }
        }
        ((ListWithHeaderBinding) getBinding()).recyclerView.setAdapter(new MultiTypeAdapter(3, this, children));
    }

    @Override
    public final void setupObservers() {
        ((LinearLayout) ((ListWithHeaderBinding) getBinding()).contentBinding.secondObject).setVisibility(0);
        // The second part of the spinner layout is made visible (0 is View.VISIBLE). On phones the
        // third spinner is set to 8, View.GONE, so it takes no space; tablets keep it.
        if (!ViewUtils.isTablet(this)) {
            ((Spinner) ((ListWithHeaderBinding) getBinding()).contentBinding.thirdView).setVisibility(8);
        }

        ListWithHeaderBinding binding = (ListWithHeaderBinding) getBinding();
        int color = ColorIds.upload_edt_hint;
        // The recycler view setup takes this activity, true, false and the upload_edt_hint color.
        ViewUtils.setupRecyclerView(this, binding.recyclerView, true, false, color);
    }

    @Override
    public final void setupToolbarButtons() {
        // super runs first; then the right button is set to 4, View.INVISIBLE, which hides it but
        // keeps its space, and the allergies title and back icon are applied.
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(4);
        ((CustomTextView) getToolbarBinding().titleText).setText(
                StringResources.title_allergies);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(
                Drawable2.ic_action_back);
    }
}
