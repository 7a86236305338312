/*
 * Screen that shows one market item and its comments and lets the user post a new comment.
 * onInitExtras reads the item id from the intent, and loadItem starts two flows in the view
 * model's scope: a product fetch through sellerItems and a comment-list load through the
 * repository on a background dispatcher. onInitViews subscribes three observers to the view
 * model's item, detail and comment-event flows. The send button's click builds a CommentModel and
 * a CommentRequest and sends them through buyerItems. The item field stays null until it is
 * assigned, so getItem and the edit screen both rely on it being set first.
 */
package au.com.dortelio.ui.lanlenix.details;

import app.adapter.PopupItemListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter2.MarketItemCommentCollector;
import app.adapter2.MarketItemDetailGFlowCollector;
import app.adapter2.MarketItemDetailIFlowCollector;
import app.adapter2.MarketItemDetailObserver;
import app.adapter2.NotificationAdapter;

import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import app.sync.CommentListCoroutine;
import app.sync.CommentRequest;
import app.sync.PostRepository;

import app.ui.ViewProvider;

import binding.MarketItemDetailBinding;
import databinding.ToolbarBinding;

import app.ui.util.ThemeDefaults;

import au.com.dortelio.domain.model.CommentModel;
import au.com.dortelio.domain.model.MarketModel;
import au.com.dortelio.ui.lanlenix.add.AddSellItemActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;
import au.com.dortelio.ui.view.ObservableScrollView;
import au.com.dortelio.ui.view.pagermediaview.PagerMediaView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;

import compat.ColorHolder;
import compat.ColorResolver;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import views.ViewFinder;

import callbacks.ActivityCallback;
import callbacks.ActivityExtrasCallback;

import session.UserSession;

import reflect.ReflectionFactory;

/**
 * Implements the l_2 owner interface so the send button's l_2 listener can call back into onClick
 * with its kind.
 */
public final class MarketItemDetailActivity extends Hilt_MarketItemDetailActivity<MarketItemDetailBinding>
        implements androidx.media3.ui.l_2.Owner {

    public static final int defaultIndex = 0;

    //adapters
    public List itemList = new ArrayList();
    /**
     * One adapter instance lives as long as the activity and is attached to the recycler view in
     * setupObservers.
     */
    public final NotificationAdapter adapter = new NotificationAdapter();

    //variable
    public MarketModel item;

    //view model
    public final ViewModelLazy viewModel;

    /**
     * Builds only a lazy holder, so the view model is not created until getViewModel first calls
     * getValue.
     */
    public MarketItemDetailActivity() {
        // 1. Factory producer.
        ActivityCallback factoryProducer = new ActivityCallback(this, 18);
        // 2. Store producer.
        ActivityCallback storeProducer = new ActivityCallback(this, 19);

        // 3. Extras producer.
        ActivityExtrasCallback extrasProducer = new ActivityExtrasCallback(this, 9);

        // androidx ViewModelLazy takes the class, then the store producer, then the factory
        // producer and then the extras producer, so storeProducer is passed before factoryProducer
        // even though it is built second.
        ViewModelLazy vmLazy = new ViewModelLazy(
                ReflectionFactory.kotlinClass(MarketItemDetailViewModel.class),
                storeProducer,
                factoryProducer,
                extrasProducer
        );

        viewModel = vmLazy;
    }

    /**
     * When item is unset, tb1.D is called with the field name and, if that returns, `throw null`
     * raises a NullPointerException, so callers must use this only after the item has been
     * assigned.
     */
    public final MarketModel getItem() {
        MarketModel value = this.item;
        if (value != null) {
            return value;
        }
        tb1.D("item");
        throw null;
    }

    @Override
    public final void onInitExtras(Bundle savedInstanceState) {
        // A missing or empty id, for example an empty string, closes the screen without starting
        // any load.
        String id = getIntent().getStringExtra("intent_curriculum_program_id");
        if (id == null || id.length() == 0) {
            finish();
            return;
        }

        loadItem(id);
    }

    @Override
    public final void setupObservers() {
        //adapter
        MarketItemDetailBinding binding = this.getBinding();
        int dvColor = ColorIds.screen_bg;
        // The divider takes its orientation from this layout manager, so the list and its dividers
        // always run the same way.
        LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(1, false);
        RecyclerView recyclerView = binding.recyclerView;
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(false);
            recyclerView.setLayoutManager(layoutManager);
            // The divider is added only when the colour resource id is positive.
            if (dvColor > 0) {
                MaterialDividerItemDecoration decoration =
                        new MaterialDividerItemDecoration(this, null, layoutManager.getOrientation());
                // reading the field initializes the holder class
                Object holder = ColorHolder.instance;
                decoration.setDividerColor(ColorResolver.getColor(this, dvColor));
                // Leaves no divider under the last row.
                decoration.setLastItemDecorated(false);
                recyclerView.addItemDecoration(decoration);
            }
        }

        this.getBinding().recyclerView.setAdapter(this.adapter);
        this.getBinding().refreshLayout.setOnRefreshListener(new PopupItemListener(1, this));
        this.getBinding().sendButton.setOnClickListener(new androidx.media3.ui.l_2(6, this));

        // Turns the refresh spinner on while the screen is being set up; nothing in this method
        // turns it off again.
        this.getBinding().refreshLayout.setRefreshing(true);
    }

    @Override
    public final MarketItemDetailBinding createBinding() {
        // Inflated with no parent and without attaching, so the returned root is the layout's own
        // top view, which is later cast to RelativeLayout.
        View rootView = this.getLayoutInflater().inflate(LayoutIds.activity_market_item_detail, null, false);
        // viewId always holds the id that was looked up last, so when a lookup fails the exception
        // names that view; for example, if details_ll_media is absent the message is "Missing
        // required view with ID: " followed by that id's resource name.
        int viewId = ViewIds.details_imv_picture;
        ImageView pictureImage = (ImageView) ViewFinder.findChildViewById(viewId, rootView);
        if (pictureImage != null) {
            viewId = ViewIds.details_ll_input;
            LinearLayout inputLayout = (LinearLayout) ViewFinder.findChildViewById(viewId, rootView);
            if (inputLayout != null) {
                viewId = ViewIds.details_ll_media;
                LinearLayout mediaLayout = (LinearLayout) ViewFinder.findChildViewById(viewId, rootView);
                if (mediaLayout != null) {
                    viewId = ViewIds.details_recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(viewId, rootView);
                    if (recyclerView != null) {
                        viewId = ViewIds.details_tv_pic;
                        CustomClickTextView picTextView = (CustomClickTextView) ViewFinder.findChildViewById(viewId, rootView);
                        if (picTextView != null) {
                            viewId = ViewIds.fragment_banner_ads;
                            FragmentContainerView bannerAds = (FragmentContainerView) ViewFinder.findChildViewById(viewId, rootView);
                            if (bannerAds != null) {
                                viewId = ViewIds.layout_toolbar;
                                View toolbarView = ViewFinder.findChildViewById(viewId, rootView);
                                if (toolbarView != null) {
                                    ToolbarBinding.bind(toolbarView);
                                    viewId = ViewIds.market_detail_btn_send;
                                    ImageButton sendButton = (ImageButton) ViewFinder.findChildViewById(viewId, rootView);
                                    if (sendButton != null) {
                                        viewId = ViewIds.market_detail_edt_message;
                                        CustomEditText messageEdit = (CustomEditText) ViewFinder.findChildViewById(viewId, rootView);
                                        if (messageEdit != null) {
                                            viewId = ViewIds.market_detail_imv;
                                            PagerMediaView mediaView = (PagerMediaView) ViewFinder.findChildViewById(viewId, rootView);
                                            if (mediaView != null) {
                                                viewId = ViewIds.market_detail_lb_comments;
                                                CustomTextView commentsLabel = (CustomTextView) ViewFinder.findChildViewById(viewId, rootView);
                                                if (commentsLabel != null) {
                                                    viewId = ViewIds.market_detail_refresh_layout;
                                                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(viewId, rootView);
                                                    if (refreshLayout != null) {
                                                        viewId = ViewIds.market_detail_scroll_view;
                                                        ObservableScrollView scrollView = (ObservableScrollView) ViewFinder.findChildViewById(viewId, rootView);
                                                        if (scrollView != null) {
                                                            viewId = ViewIds.market_detail_tv_description;
                                                            CustomTextView descriptionText = (CustomTextView) ViewFinder.findChildViewById(viewId, rootView);
                                                            if (descriptionText != null) {
                                                                viewId = ViewIds.market_detail_tv_price;
                                                                CustomTextView priceText = (CustomTextView) ViewFinder.findChildViewById(viewId, rootView);
                                                                if (priceText != null) {
                                                                    viewId = ViewIds.market_detail_tv_seller;
                                                                    CustomTextView sellerText = (CustomTextView) ViewFinder.findChildViewById(viewId, rootView);
                                                                    if (sellerText != null) {
                                                                        viewId = ViewIds.market_detail_tv_title;
                                                                        CustomTextView titleText = (CustomTextView) ViewFinder.findChildViewById(viewId, rootView);
                                                                        if (titleText != null) {
                                                                            viewId = ViewIds.market_detail_tv_viewed;
                                                                            CustomTextView viewedText = (CustomTextView) ViewFinder.findChildViewById(viewId, rootView);
                                                                            if (viewedText != null) {
                                                                                // Reached only when every lookup above found its
                                                                                // view; only twelve of them are handed to the
                                                                                // binding.
                                                                                return new MarketItemDetailBinding((RelativeLayout) rootView, recyclerView, sendButton, messageEdit, mediaView, refreshLayout, scrollView, descriptionText, priceText, sellerText, titleText, viewedText);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName resolves the failing id to its full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupToolbarButtons() {
        // Calls the superclass first so these icon and visibility settings replace whatever it
        // sets on the toolbar buttons.
        super.setupToolbarButtons();

        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_edit);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(4);
    }

    @Override
    public final void onInitViews() {
        //view model
        d_2.d(getViewModel().itemStateFlow).e(this, new MarketItemDetailObserver(this, 0));
        d_2.d(getViewModel().detailStateFlow).e(this, new MarketItemDetailObserver(this, 1));
        d_2.d(getViewModel().commentEventsFlow).e(this, new MarketItemDetailObserver(this, 2));
    }

    @Override
    public final void showDefaultScreen() {
        final Intent intent = new Intent(this, AddSellItemActivity.class);
        // Passes the loaded item to the edit screen; getItem throws if this runs before the item
        // is set.
        intent.putExtra("intent_program_detail", this.getItem());
        this.startActivity(intent);
    }

    public final void loadItem(String itemId) {
        final MarketItemDetailViewModel viewModel = this.getViewModel();
        tb1.g("itemId", itemId);
        final UserSession session = ThemeDefaults.DEFAULT_STYLE;
        final String userId = UserSession.getUserId();
        final String token = UserSession.getToken();
        // The product is fetched through the seller repository using the current user's id and
        // token (swapshop/get/{uid}/{tkn}/{productid}; the user type went there).
        j3_2.u(j3_2.w(viewModel.sellerItems.fetchProduct(userId, token, itemId), new MarketItemDetailGFlowCollector(viewModel, null)), e_2.G(viewModel));
        // ViewModelLazy caches the instance, so this is the same view model that started the
        // product fetch above.
        final MarketItemDetailViewModel commentsViewModel = this.getViewModel();
        final String commentUserId = UserSession.getUserId();
        final String commentToken = UserSession.getToken();
        final PostRepository repository = commentsViewModel.repository;
        // getClass() throws NullPointerException when repository is null, so that failure surfaces
        // here rather than inside the coroutine.
        repository.getClass();
        final CommentListCoroutine function0 = new CommentListCoroutine(repository, itemId, commentUserId, commentToken, 100, 0, null);
        // The comment load is moved onto DispatcherHolder.background through j3_2.q before it is
        // collected; the product fetch above is collected without that step.
        j3_2.u(j3_2.w(j3_2
                .q(new ApiCallFlow(function0), DispatcherHolder.background),
                new MarketItemDetailIFlowCollector(commentsViewModel, null)), e_2.G(commentsViewModel));
    }

    /**
     * The send button's click (l_2 kind 6): posts the typed comment on the item; the answer, with
     * the comment, goes to commentEvents, whose observer lists it and clears the input.
     */
    @Override
    public final void onClick(int kind, View view) {
        // A tap before the item is assigned does nothing, which also keeps getItem on the request
        // line below from throwing.
        if (this.item == null) {
            return;
        }
        final MarketItemDetailViewModel viewModel = this.getViewModel();
        // The comment is built locally with empty strings for the remaining text fields, the
        // current time and an empty list; the message text is sent even when it is empty.
        final CommentModel comment = new CommentModel("", getBinding().messageEdit.getText().toString(), "", "",
                UserSession.userName(), UserSession.userId(), UserSession.userType(), "", UserSession.getFullName(),
                new Date(), new ArrayList());
        // Comments are posted through buyerItems, while the product itself was fetched through
        // sellerItems.
        final CommentRequest request = new CommentRequest(viewModel.buyerItems, UserSession.userId(), UserSession.token(),
                UserSession.userName(), UserSession.centreId(), getItem().id, comment);
        j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(request), DispatcherHolder.background),
                new MarketItemCommentCollector(viewModel)), e_2.G(viewModel));
    }

    public final MarketItemDetailViewModel getViewModel() {
        // The first call creates the view model through the producers given in the constructor,
        // and later calls return the cached instance.
        return (MarketItemDetailViewModel) this.viewModel.getValue();
    }
}
