/*
 * Lists related posts the user can pick from and returns the chosen post's id to the caller. The
 * constructor prepares a lazily built RelatedPostViewModel, an empty post list and a scroll
 * listener. setupObservers configures the RecyclerView with a divider and the adapter. It then
 * either shows the single post passed in the intent, when intent_media_extend is true, or calls
 * fetchPosts. fetchPosts builds a RelatedPostsFetch from intent extras and session values and
 * collects it through RelatedPostsCollector with the view model. showDefaultScreen puts the
 * selected post's id into the result and finishes.
 */
package au.com.dortelio.ui.relatedposts;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.RelatedPostModel;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import app.ui.base.IndexedTag;

import app.ui.binding.ListBinding;
import databinding.ToolbarBinding;

import app.calendar.MultiItemAdapter;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import compat.ColorHolder;
import compat.ColorResolver;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;

import listeners.ActivityResultListener;

import app.intent.IntentExtras;

import java.util.ArrayList;

import app.observer.ScreenObserver;

import postdetail.ListHeaderBinding;


import reflect.ReflectionFactory;

import app.relatedpost.RelatedPostsCollector;

import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import session.SessionHolder;

import app.sync.RelatedPostsFetch;
import app.sync.RoomRepository;

import session.UserSession;

import views.ViewFinder;

public class RelatedPostsActivity extends Hilt_RelatedPostsActivity<ListBinding>  {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Built in the constructor. ViewModelLazy creates the view model on the first getValue and
     * caches it, so onInitViews and fetchPosts share one instance.
     */
    public final ViewModelLazy viewModelDelegate;

    public MultiItemAdapter adapter;
    /**
     * Starts empty in the constructor. setupObservers appends the intent's post to this list, and
     * fetchPosts uses its size as the offset when refreshing.
     */
    public ArrayList relatedPosts;

    @Override
    public final void onInitViews() {
        // Reads the events flow of the same view model that fetchPosts hands to its collector.
        d_2.d(((RelatedPostViewModel) viewModelDelegate.getValue()).events).e(this, new ScreenObserver(this));
    }

    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        CustomTextView customTextView = (CustomTextView) getToolbarBinding().titleText;
        final int i = StringResources.previous_posts;
        customTextView.setText(i);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_check);

    }

    @Override
    public final void setupObservers() {
        adapter = new MultiItemAdapter(this);
        ListBinding listBinding = getBinding();
        // The divider is added only when this color id is positive. Its color is resolved from the
        // id, and setLastItemDecorated(false) leaves no line after the final row.
        final int i = ColorIds.upload_edt_hint;

        LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(1, false);

        RecyclerView recyclerView = listBinding.recyclerView;
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(false);
            recyclerView.setLayoutManager(layoutManager);
            if (i > 0) {
                MaterialDividerItemDecoration itemDecoration = new MaterialDividerItemDecoration(this,
                        null, layoutManager.getOrientation());
                Object obj = ColorHolder.instance;
                itemDecoration.setDividerColor(ColorResolver.getColor(this, i));
                itemDecoration.setLastItemDecorated(false);

                recyclerView.addItemDecoration(itemDecoration);
            }
        }

        ListBinding progressDialog = getBinding();
        MultiItemAdapter relatedPostsAdapter = this.adapter;
        if (relatedPostsAdapter == null) {
            tb1.D("mAdapter");
            throw null;
        }
        progressDialog.recyclerView.setAdapter(relatedPostsAdapter);
        RecyclerView recyclerView2 = getBinding().recyclerView;
        // Attaches the listener created in the constructor, which was given this activity.
        final IndexedTag indexedTag = this.scrollListener;
        recyclerView2.addOnScrollListener(indexedTag);

        // When intent_media_extend is true, no request is made. Only the post passed as
        // intent_upload_related is shown, and the list stays empty if that extra is absent.
        if (getIntent().getBooleanExtra("intent_media_extend", false)) {

            Intent intent = getIntent();
            RelatedPostModel relatedPostModel = (RelatedPostModel) IntentExtras.getParcelable(intent, "intent_upload_related",
                    RelatedPostModel.class);
            if (relatedPostModel != null) {
                String stringExtra = getIntent().getStringExtra("intent_upload_link_to");
                boolean a = tb1.a(relatedPostModel.id, stringExtra);
                relatedPostModel.isSelected = a;

                ArrayList arrayList = this.relatedPosts;
                if (arrayList != null) {
                    arrayList.add(relatedPostModel);
                }

                MultiItemAdapter adapter1 = this.adapter;
                if (adapter1 == null) {
                    tb1.D("mAdapter");
                    throw null;
                }
                // The adapter is given the list reference again, and the whole list is then
                // redrawn rather than one inserted row.
                adapter1.setItems(this.relatedPosts);
                adapter1.notifyDataSetChanged();
           }
        }
        else {
            fetchPosts(false);
        }

    }

    /**
     * Example: with forceRefresh true and 12 posts in relatedPosts, postCount is 12. With
     * forceRefresh false it is 0 no matter what the list holds.
     */
    public final void fetchPosts(boolean forceRefresh) {
        // When refreshing, the request continues after the posts already loaded
        int postCount = (forceRefresh && relatedPosts != null) ? relatedPosts.size() : 0;
        // intent_tag_people is read here as input, and showDefaultScreen writes the same key back
        // as its result.
        String priviTix = getIntent().getStringExtra("intent_tag_people");
        String strIntentUploadLinkTo = getIntent().getStringExtra("intent_upload_link_to");
        Intent intent = getIntent();
        // This stays null when the extra is absent and is passed to the request as it is.
        RelatedPostModel relatedPostModel = (RelatedPostModel) IntentExtras.getParcelable(intent, "intent_upload_related",
                RelatedPostModel.class);
        RelatedPostViewModel viewModel = (RelatedPostViewModel) viewModelDelegate.getValue();
        UserSession session = SessionHolder.current;
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        String centreId = UserSession.getCentreId();
        RoomRepository repository = viewModel.repository;
        RelatedPostsFetch request = new RelatedPostsFetch(repository, centreId, userId, token, priviTix, postCount,
                relatedPostModel, strIntentUploadLinkTo, forceRefresh, null);
        j3_2.u(
                j3_2.w(
                        j3_2.q(new ApiCallFlow(request), DispatcherHolder.io),
                        new RelatedPostsCollector(viewModel, null)),
                e_2.G(viewModel));

    }

    @Override
    public final ListBinding createBinding() {
        View view = getLayoutInflater().inflate(LayoutIds.activity_related_posts, null, false);
        int i = ViewIds.layout_toolbar;
        View layoutToolbar = ViewFinder.findChildViewById(i, view);
        if (layoutToolbar != null) {
            // The toolbar binding made here is discarded. Only the LinearLayout root and the
            // recycler view go into ListBinding.
            ToolbarBinding.bind(layoutToolbar);
            i = ViewIds.related_posts_recycler_view;
            RecyclerView relatedPostsRecyclerView = (RecyclerView) ViewFinder.findChildViewById(i, view);
            if (relatedPostsRecyclerView != null) {
                return new ListBinding((LinearLayout) view, relatedPostsRecyclerView);
            }
        }
        // i holds the id of the lookup that failed, so the message names the missing view, for
        // example related_posts_recycler_view when the toolbar was found but the list was not.
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void showDefaultScreen() {
        Intent intent = new Intent();
        MultiItemAdapter adapter = this.adapter;
        if (adapter == null) {
            tb1.D("mAdapter");
            throw null;
        }
        // The cast expects auxiliary to hold a RelatedPostModel or null. The id stays an empty
        // string when nothing is held or the held post has isSelected false.
        RelatedPostModel selectedProduct = (RelatedPostModel) adapter.auxiliary;
        String id = "";
        if (selectedProduct != null && selectedProduct.isSelected) {
            id = selectedProduct.id;
        }
        intent.putExtra("intent_tag_people", id);
        // -1 is Activity.RESULT_OK, so the caller receives the intent even when the id is empty.
        setResult(-1, intent);
        finish();
    }
    public final IndexedTag scrollListener;

    public RelatedPostsActivity() {
        ListHeaderBinding factoryProducer = new ListHeaderBinding(this, 22);
        // Arguments follow ViewModelLazy's order: the class, the store producer, the factory
        // producer, then the extras producer. Nothing is created until getValue is first called.
        viewModelDelegate = new ViewModelLazy(ReflectionFactory.getOrCreateKotlinClass(RelatedPostViewModel.class),
                new ListHeaderBinding(this, 23), factoryProducer, new ActivityResultListener(this, 26));
        relatedPosts = new ArrayList<>();
        // Assigned before any lifecycle callback runs, so setupObservers always attaches a
        // non-null listener.
        scrollListener = new IndexedTag(7, this);
    }
}
