/*
 * Screen where a parent picks children from a searchable list and returns the picked ones to the
 * activity that opened it. createBinding inflates the layout and checks that its required views
 * exist. setupObservers shows loading, configures the RecyclerView with a PersonAdapter and a
 * search callback, and gives the view model the children already held in ListHolder.items.
 * onInitViews hands the view model's stateView and a ScreenObserver to d_2. The static
 * ListHolder.items list carries data both ways: it is read at start, and showDefaultScreen
 * replaces it with the adapter's checked users before finishing with result -1.
 */
package au.com.dortelio.ui.parenttagchild;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;
import au.com.dortelio.ui.view.searchview.SearchView;

import documents.SearchCallback;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import producers.ActivityFactory;
import listeners.ActivityResultListener;

import app.observer.ScreenObserver;

import app.ui.util.ListHolder;

import compat.ColorHolder;
import compat.ColorResolver;

import app.ui.binding.SearchListBinding3;
import app.ui.binding.ToolbarBinding;

import app.privitix.PersonAdapter;


import reflect.ReflectionFactory;

import views.ViewFinder;

import app.tagging.ChildrenModelBuilder;

public final class ParentTagChildrenActivity extends Hilt_ParentTagChildrenActivity<SearchListBinding3> {
    public static final int RESULT_OK_CODE = 0;
    public final ViewModelLazy viewModel$delegate;
    public PersonAdapter adapter;
    public Timer timer;

    public ParentTagChildrenActivity() {
        ActivityFactory factoryProducer = new ActivityFactory(this, 26);
        // ViewModelLazy takes the view model class, then the store, factory and extras producers;
        // the model is created only on the first getValue call.
        this.viewModel$delegate = new ViewModelLazy(ReflectionFactory.getOrCreateKotlinClass(ParentTagChildrenViewModel.class), new ActivityFactory(this, 27), factoryProducer, new ActivityResultListener(this, 13));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling the timer, when one is set, keeps its scheduled tasks from running after the
        // activity is destroyed.
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.tag_your_child);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_check);
    }

    @Override
    public final void setupObservers() {
        showLoading();

        SearchListBinding3 binding = (SearchListBinding3) getBinding();
        int key = ColorIds.screen_bg;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means items are not laid out in
        // reverse.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManagerWrapper(1, false);
        RecyclerView recyclerView = binding.list;
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(linearLayoutManager);
            // Only a positive colour resource id gets a divider; the divider follows the layout
            // manager's orientation so lines run between rows, and the last row gets none.
            if (key > 0) {
                MaterialDividerItemDecoration itemDecoration = new MaterialDividerItemDecoration(this, null, linearLayoutManager.getOrientation());
                Object lock = ColorHolder.lock;
                itemDecoration.setDividerColor(ColorResolver.resolve(this, key));
                itemDecoration.setLastItemDecorated(false);
                recyclerView.addItemDecoration(itemDecoration);
            }
        }


        // The adapter must exist before showDefaultScreen runs, because that method reads the
        // checked users from this field.
        this.adapter = new PersonAdapter(this, false);
        SearchListBinding3 binding2 = (SearchListBinding3) getBinding();
        PersonAdapter personAdapter = this.adapter;
        if (personAdapter != null) {
            binding2.list.setAdapter(personAdapter);
            SearchListBinding3 binding3 = (SearchListBinding3) getBinding();
            SearchView searchView = binding3.searchView;
            SearchCallback searchCallback = new SearchCallback(6, this);
            searchView.setCallback(searchCallback);

            // Load the previously tagged children into the view model
            List personList = ListHolder.items;
            ParentTagChildrenViewModel model = ((ParentTagChildrenViewModel) viewModel$delegate.getValue());
            tb1.t(e_2.G(model), null, 0, new ChildrenModelBuilder(model, personList), 3);
            return;
        }
        tb1.D("adapter");
        throw null;
    }

    @Override
    public final void onInitViews() {
        ParentTagChildrenViewModel model = (ParentTagChildrenViewModel) viewModel$delegate.getValue();
        d_2.d(model.stateView).e(this, new ScreenObserver(this));
    }

    @Override
    public final SearchListBinding3 createBinding() {
        // Inflated without a parent, so the returned root is the layout's own root view, which
        // must be a RelativeLayout for the cast below to succeed.
        View view = getLayoutInflater().inflate(LayoutIds.activity_parent_tag_children, null, false);

        // id always holds the last view looked up, so a failed lookup names that view; for
        // example, a missing recycler_view puts its resource name in the exception message.
        int id = ViewIds.fragment_banner_ads;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewFinder.findChildViewById(id, view);
        if (fragmentContainerView != null) {
            id = ViewIds.layout_toolbar;
            View view2 = ViewFinder.findChildViewById(id, view);
            if (view2 != null) {
                // The banner container and toolbar only have to exist; neither is kept in the
                // binding.
                ToolbarBinding.bind(view2);
                id = ViewIds.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, view);
                if (recyclerView != null) {
                    id = ViewIds.search_view;
                    SearchView searchView = (SearchView) ViewFinder.findChildViewById(id, view);
                    if (searchView != null) {
                        return new SearchListBinding3((RelativeLayout) view, recyclerView, searchView);
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void hideKeyboardAndFinish() {
        // Result code 0 is the value of Activity.RESULT_CANCELED; an empty Intent is returned, and
        // ListHolder.items is left as it was.
        setResult(RESULT_OK_CODE, new Intent());
        finish();
    }

    @Override
    public final void showDefaultScreen() {
        List personList = ListHolder.items;
        PersonAdapter personAdapter = this.adapter;
        if (personAdapter != null) {
            // Hand the checked children back to the caller
            List list = personAdapter.getCheckedUsers();
            // The cast requires getCheckedUsers to return an ArrayList. The caller gets the
            // selection from this static list, not from the returned Intent, which is the one that
            // launched this screen.
            ListHolder.items = (ArrayList) list;
            setResult(-1, getIntent());
            finish();
            return;
        }

        tb1.D("adapter");
        throw null;
    }
}
