/*
 * Shows a pageable, filterable timeline of posts in a RecyclerView, with pull-to-refresh, a search
 * box and a filter header whose text names the active filter. The constructor prepares three
 * lazily created view models and the launcher for the post-detail screen. initData creates the
 * adapter, requests the room list, picks the starting filter from the arguments or preferences and
 * triggers the first load. Every load goes through onBackVisibilityChanged, which reads the shared
 * filter and page fields and starts a fetch whose outcomes reach the observers registered in
 * initListeners. Filter changes from room picks, author taps or stored defaults all set filter,
 * update the header through setTitle and then reload.
 */
package app.timeline;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.e1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.calendar.ViewModelCreationFactory;
import app.calendar.ViewModelFactoryProvider;
import app.calendar.ViewModelStoreOwnerProvider;
import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.roster.NavigationHelper;
import app.ui.ViewProvider;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.PostModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.base.viewmodel.TrackViewModel;
import au.com.dortelio.ui.childrencollage.ChildCollageActivity;
import au.com.dortelio.ui.home.HomeViewModel;
import au.com.dortelio.ui.postdetails.PostDetailActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;
import au.com.dortelio.ui.view.postview.PostViewModel;
import au.com.dortelio.ui.view.searchview.SearchView;

import compat.ColorResolver;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import contracts.StartForResultContract;

import data.TimelineFetchTask;
import app.sync.ReportRepository;

import dispatch.DispatcherHolder;

import documents.SearchCallback;

import flow.ApiCallFlow;
import kotlinx.coroutines.flow.Flow;

import app.json.JsonHelper;

import lazy.LazyHolder;

import postview.tasks.PostActionListener;

import reflect.ReflectionFactory;

import scroll.RefreshListener;

import session.UserSession;

import text.StringUtils;

import views.ViewFinder;

import delegates.ViewModelDelegates;

import java.util.ArrayList;
import java.util.List;

public final class HomeFragment extends BaseHiltFragment<HomeFragmentBinding>
        implements PostActionListener, HomeCallback {

    public static final int DEFAULT_FILTER_INDEX = 0;

    /**
     * Each view model is created on the first getValue call, through the owner and provider
     * objects built in the constructor, and is the same instance afterwards.
     */
    public final ViewModelLazy homeViewModel;
    public final ViewModelLazy postViewModel;
    public final ViewModelLazy trackViewModel;
    /**
     * Created in initData; initUi and onBackVisibilityChanged dereference it, so both need
     * initData to have run first.
     */
    public HomeAdapter adapter;
    /**
     * Dismissed, when present, before a room choice is acted on, both here and in
     * RoomLongClickListener.
     */
    public PopupWindow roomPopup;
    /**
     * Built in setupToolbarButtons for parent users only; while it is null, onRightButtonClick has
     * nothing to toggle.
     */
    public PopupWindow parentPopup;
    /**
     * Zero-based page index; the request offset is page times 20, and a full reload resets it to
     * 0.
     */
    public int page;
    /**
     * Filter key sent with every fetch: "-" for none, "roomid_" plus a room id, a user id, or a
     * keyword such as "draft" or "popular"; an empty value is turned into "-" before fetching.
     */
    public String filter = "";
    public String previousFilter = "";
    public String title2 = "";
    /**
     * Mirrors the reset argument of the latest onBackVisibilityChanged call, so it is true only
     * for a pull-to-refresh style reload.
     */
    public boolean isRefreshing;
    /**
     * Set by openUrl before leaving for the browser; onResume consumes it once to reload the
     * timeline.
     */
    public boolean needsRefresh;
    /**
     * blockPost removes entries by adapter position, so this list must hold the same items in the
     * same order as the adapter.
     */
    public ArrayList timelines;
    public ArrayList cachedPosts;
    /**
     * Registered in the constructor because the Activity Result API requires registration before
     * the fragment is created; results go to ResultCallback.
     */
    public final ActivityResultLauncher postDetailLauncher;

    /**
     * The same three-step pattern is repeated for each view model: a lazy owner, then store-owner,
     * factory and creation providers that all share that owner, passed to the view-model delegate
     * along with the Kotlin class of the model.
     */
    public HomeFragment() {

        // region HomeViewModel
        final LazyHolder homeViewModelOwner =
                JsonHelper.createLazy(new e1_2(13, this), 9);

        this.homeViewModel =
                ViewModelDelegates.viewModel(this,
                                             ReflectionFactory.getOrCreateKotlinClass(HomeViewModel.class),
                                             new ViewModelStoreOwnerProvider(homeViewModelOwner, 8),
                                             new ViewModelFactoryProvider(homeViewModelOwner, 8),
                                             new ViewModelCreationFactory(this, homeViewModelOwner, 9));
        // endregion
        // region PostViewModel
        final LazyHolder postViewModelOwner =
                JsonHelper.createLazy(new e1_2(14, this), 10);
        this.postViewModel =
                ViewModelDelegates.viewModel(this,
                                             ReflectionFactory.getOrCreateKotlinClass(PostViewModel.class),
                                             new ViewModelStoreOwnerProvider(postViewModelOwner, 9),
                                             new ViewModelFactoryProvider(postViewModelOwner, 9),
                                             new ViewModelCreationFactory(this, postViewModelOwner, 7));
        // endregion
        // region TrackViewModel
        final LazyHolder trackViewModelOwner =
                JsonHelper.createLazy(new e1_2(12, this), 8);

        this.trackViewModel =
                ViewModelDelegates.viewModel(this,
                                             ReflectionFactory.getOrCreateKotlinClass(TrackViewModel.class),
                                             new ViewModelStoreOwnerProvider(trackViewModelOwner, 7),
                                             new ViewModelFactoryProvider(trackViewModelOwner, 7),
                                             new ViewModelCreationFactory(this, trackViewModelOwner, 8));
        // endregion

        final StartForResultContract postDetailContract = new StartForResultContract();
        this.postDetailLauncher = registerForActivityResult(postDetailContract, new ResultCallback(this));
    }

    // Returns the posts whose ids are not in the comma-separated blocked list
    public static ArrayList filterBlockedPosts(List list) {
        // When the preferences are unavailable the blocked list is treated as empty and every post
        // is kept.
        final SharedPreferences prefs = ViewUtils.prefs;
        final String s = (prefs != null) ? prefs.getString("pref_timeline_block_ids", "") : null;
        final Iterable parts = (Iterable) StringUtils.split(s != null ? s : "", new String[]{","});
        final ArrayList blockedIds = new ArrayList<>();
        // Empty pieces, such as those produced by doubled or trailing commas, are skipped so they
        // never match a post id.
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                blockedIds.add(part);
            }
        }
        final ArrayList visiblePosts = new ArrayList<>();
        // Input order is kept; a post is dropped only when its id equals one of the stored ids
        // exactly.
        for (Object post : (Iterable) list) {
            if (!blockedIds.contains(((PostModel) post).id)) {
                visiblePosts.add(post);
            }
        }
        return visiblePosts;
    }

    // region getPostViewModel
    public final PostViewModel getPostViewModel() {
        return (PostViewModel) this.postViewModel.getValue();
    }
    // endregion

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before reloading so a single return from the browser triggers a
        // single reload.
        if (this.needsRefresh) {
            this.needsRefresh = false;
            this.onBackVisibilityChanged(false);
        }


    }

    @Override
    public final void onBackVisibilityChanged(boolean isReset) {
        isRefreshing = isReset;
        // "-" is the same value resolveFilterTitle uses for no room, so an unset filter and the
        // explicit "show all" choice send the same request.
        filter = filter.length() == 0 ? "-" : filter;
        if (!isReset) {
            ((HomeFragmentBinding) this.binding).shimmerStub.setVisibility(View.VISIBLE);
            adapter.submitPosts(null);
            page = 0;
        }
        ((HomeFragmentBinding) this.binding).refreshLayout.setRefreshing(isReset);
        final HomeViewModel vm = getHomeViewModel();
        // Filter and page are copied before the task is built so later changes to the fields do
        // not alter a request already made.
        final String currentFilter = filter;
        final int currentPage = page;
        final String centreId = UserSession.getCentreId();
        final String userId = UserSession.getUserId();
        final String token = UserSession.getUserToken();
        final ReportRepository repository = vm.userRepository;
        // loads one page of 20 posts on the IO dispatcher
        final TimelineFetchTask task = new TimelineFetchTask(false, repository, centreId, userId, token,
                                                             currentFilter, 20, currentPage * 20, null);
        // The task's flow is run on the IO dispatcher and collected through HomeNavEventsCollector
        // with the home view model, whose published state the observers from initListeners then
        // handle.
        j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(task), DispatcherHolder.io), new HomeNavEventsCollector(vm)),
               e_2.G(vm));
    }


    // region getHomeViewModel
    public final HomeViewModel getHomeViewModel() {
        return (HomeViewModel) this.homeViewModel.getValue();
    }
    // endregion

    @Override
    public final ViewProvider createBinding(LayoutInflater inflater, ViewGroup container) {
        tb1.g("inflater", inflater);
        this.title = "Home";
        View view = inflater.inflate(LayoutIds.fragment_home, container, false);
        int i = ViewIds.fragment_home_imv_down;
        CustomImageButton customImageButton = (CustomImageButton) ViewFinder.find(i, view);
        if (customImageButton != null) {
            i = ViewIds.fragment_home_ll_filter;
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(i, view);
            if (relativeLayout != null) {
                i = ViewIds.fragment_home_recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(i, view);
                if (recyclerView != null) {
                    i = ViewIds.fragment_home_refresh_layout;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.find(i, view);
                    if (swipeRefreshLayout != null) {
                        i = ViewIds.fragment_home_search_view;
                        SearchView searchView = (SearchView) ViewFinder.find(i, view);
                        if (searchView != null) {
                            i = ViewIds.fragment_home_shimmer_layout;
                            ViewStub viewStub = (ViewStub) ViewFinder.find(i, view);
                            if (viewStub != null) {
                                i = ViewIds.fragment_home_tv_filter;
                                CustomTextView customTextView = (CustomTextView) ViewFinder.find(i, view);
                                if (customTextView != null) {
                                    i = ViewIds.layout_toolbar;
                                    View toolbar = ViewFinder.find(i, view);
                                    if (toolbar != null) {
                                        ToolbarBinding.bind(toolbar);
                                        return new HomeFragmentBinding((RelativeLayout) view, relativeLayout,
                                                                       recyclerView, swipeRefreshLayout,
                                                                       searchView, viewStub, customTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(i));
    }


    @Override
    public final void onRightButtonClick() {
        final SharedPreferences prefs = ViewUtils.prefs;
        final String s = (prefs != null) ? prefs.getString("pref_user_type", "") : null;
        final String s2 = (s != null) ? s : "";
        if (s2.length() == 0 || StringUtils.equalsIgnoreCase(s2, "parent", true)) {
            final PopupWindow parentPopup = this.parentPopup;
            if (parentPopup != null) {
                if (parentPopup.isShowing()) {
                    final PopupWindow parentPopup2 = this.parentPopup;
                    if (parentPopup2 != null) {
                        parentPopup2.dismiss();
                    }
                } else {
                    final PopupWindow parentPopup3 = this.parentPopup;
                    if (parentPopup3 != null) {
                        parentPopup3.showAsDropDown((AppCompatImageButton) this.getToolbarBinding().rightButton);
                    }
                }
            }
        }
        else {
            super.onRightButtonClick();
        }
    }

    @Override
    public final void initData() {
        // region initAdapter
        final BaseActivity activity = this.getBaseActivity();
        adapter = new HomeAdapter(activity, this);
        // endregion

        final HomeViewModel vm = this.getHomeViewModel();
        final String centreId = UserSession.getCentreId();
        final String userId = UserSession.getUserId();
        final String token = UserSession.getUserToken();
        final Flow rooms = vm.repository.fetchFormList(centreId, userId, token, false);
        // The room list result is collected through HomeEventsCollector with the home view model.
        j3_2.u(j3_2.w(rooms, new HomeEventsCollector(vm)), e_2.G(vm));

        // A filter passed in the arguments wins; the preference-driven default below is considered
        // only when none was given.
        filter = requireArguments().getString("home_filter", "");
        tb1.f("getString(...)", filter);

        // With no filter, a parent user whose configuration enables the children timeline starts
        // on the "children" filter with its label as title, and the method stops after that load.
        if (filter.length() == 0) {
            final SharedPreferences prefs = ViewUtils.prefs;
            if (prefs != null && prefs.getBoolean("PREF_CONFIG_MY_CHILDREN_TIMELINE", false)) {
                final SharedPreferences prefs2 = ViewUtils.prefs;
                final String s = (prefs2 != null) ? prefs2.getString("pref_user_type", "") : null;
                final String s2 = (s != null) ? s : "";
                if (s2.length() == 0 || StringUtils.equalsIgnoreCase(s2, "parent", true)) {
                    filter = "children";
                    this.setTitle(this.getString(StringResources.filter_my_child));
                    this.onBackVisibilityChanged(false);
                    return;
                }
            }
        }

        // For example, a filter of "goal_5" shows the goals title; any other filter uses the
        // "home_title" argument, and an empty title falls back to the timeline title in setTitle.
        final String title2 = filter.startsWith("goal_") ? this.getString(StringResources.title_goals_home) : requireArguments().getString("home_title", "");
        this.setTitle(title2);
        this.onBackVisibilityChanged(false);
    }

    @Override
    public final void pinPost(final PostModel postModel) {
        this.getPostViewModel().editPost(postModel);
    }

    @Override
    public final void scrollToTop() {
        ((HomeFragmentBinding) this.binding).recyclerView.scrollToPosition(0);
    }

    @Override
    public final void blockPost(int position) {
        this.showErrorCode(StringResources.msg_post_deleted);
        timelines.remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public final void initListeners() {
        d_2
                .d(getHomeViewModel().events)
                .observe(this, new ObserverAdapter(this, 1));
        d_2
                .d(getHomeViewModel().actionEvents)
                .observe(this, new ObserverAdapter(this, 2));
        d_2
                .d(getHomeViewModel().uiState)
                .observe(this, new ObserverAdapter(this, 3));
        d_2
                .d(getHomeViewModel().actionState)
                .observe(this, new ObserverAdapter(this, 4));
        d_2
                .d(getPostViewModel().createResult)
                .observe(this, new ObserverAdapter(this, 5));
        d_2
                .d(getPostViewModel().voteResult)
                .observe(this, new ObserverAdapter(this, 6));
        d_2
                .d(getPostViewModel().deleteResult)
                .observe(this, new ObserverAdapter(this, 7));
        d_2
                .d(getPostViewModel().editResult)
                .observe(this, new ObserverAdapter(this, 8));
        d_2
                .d(getPostViewModel().reportResult)
                .observe(this, new ObserverAdapter(this, 9));
        d_2
                .d(getPostViewModel().hideResult)
                .observe(this, new ObserverAdapter(this, 0));
    }

    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        final SharedPreferences prefs = ViewUtils.prefs;

        final String s = (prefs != null) ? prefs.getString("pref_user_type", "") : null;
        final String s2 = (s != null) ? s : "";
        if (s2.length() == 0 || StringUtils.equalsIgnoreCase(s2, "parent", true)) {
            ((AppCompatImageButton) this.getToolbarBinding().rightButton).setImageResource(Drawable2.ic_parent_view_more);
            final LinearLayout root =
                    (LinearLayout) this.getLayoutInflater().inflate(LayoutIds.layout_popup_home_parent, (ViewGroup) null, false);
            int i = ViewIds.popup_parent_btn_online_library;
            final CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.find(i, root);

            if (customClickTextView != null) {
                i = ViewIds.popup_parent_btn_schooling_online;
                final CustomImageButton customImageButton = (CustomImageButton) ViewFinder.find(i, root);

                if (customImageButton != null) {
                    i = ViewIds.popup_parent_btn_swap_shop;
                    final CustomClickTextView customClickTextView2 = (CustomClickTextView) ViewFinder.find(i, root);

                    if (customClickTextView2 != null) {
                        i = ViewIds.popup_parent_view1;
                        final View viewById2 = ViewFinder.find(i, root);

                        if (viewById2 != null) {
                            i = ViewIds.popup_parent_view2;
                            if (ViewFinder.find(i, root) != null) {

                                customImageButton.setOnClickListener((View.OnClickListener) new HomeMenuClickListener(this, 0));
                                customClickTextView.setOnClickListener((View.OnClickListener) new HomeMenuClickListener(this, 1));
                                final SharedPreferences prefs2 = ViewUtils.prefs;
                                final boolean b2 = prefs2 != null && prefs2.getBoolean("PREF_CONFIG_SWAPSHOP", false);

                                if (b2) {
                                    customClickTextView2.setVisibility(View.VISIBLE);
                                    viewById2.setVisibility(View.VISIBLE);
                                    customClickTextView2.setOnClickListener((View.OnClickListener) new HomeMenuClickListener(this, 2));
                                } else {
                                    customClickTextView2.setVisibility(View.GONE);
                                    viewById2.setVisibility(View.GONE);
                                }
                                final PopupWindow parentPopup = new PopupWindow(this.getContext());
                                parentPopup.setContentView((View) root);
                                // A transparent background keeps the layout's own look while still
                                // giving the window a background, which PopupWindow uses for
                                // dismissing on outside touches.
                                parentPopup.setBackgroundDrawable(new ColorDrawable(0));
                                parentPopup.setElevation(10.0f);
                                parentPopup.setFocusable(true);
                                parentPopup.setOutsideTouchable(true);
                                this.parentPopup = parentPopup;

                                // region Set Title Default Filter
                                final SharedPreferences prefs3 = ViewUtils.prefs;
                                final boolean b3 = prefs3 != null && prefs3.getBoolean("pref_parent_timeline_default_filter", false);
                                final SharedPreferences prefs4 = ViewUtils.prefs;
                                final String s3 = (prefs4 != null) ? prefs4.getString("pref_parent_timeline_filter_room_id", "") : null;
                                final String s4 = (s3 != null) ? s3 : "";
                                final SharedPreferences prefs5 = ViewUtils.prefs;
                                final String s5 = (prefs5 != null) ? prefs5.getString("pref_parent_timeline_filter_room_name", "") : null;
                                final String s6 = (s5 != null) ? s5 : "";
                                // The title is changed only when a default is stored; for example
                                // an empty room id with the stored name equal to the draft label
                                // selects the "draft" filter.
                                if (b3 || s4.length() > 0 || s6.length() > 0) {
                                    this.setTitle(this.resolveFilterTitle(s4, s6));
                                }
                                // endregion
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when one of the popup's required views is absent; i names the first one
            // missing.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        // region Set Title Default Filter
        final SharedPreferences prefs6 = ViewUtils.prefs;
        final boolean b7 = prefs6 != null && prefs6.getBoolean("pref_parent_timeline_default_filter", false);
        final SharedPreferences prefs7 = ViewUtils.prefs;
        final String s7 = (prefs7 != null) ? prefs7.getString("pref_parent_timeline_filter_room_id", "") : null;
        final String s8 = (s7 != null) ? s7 : "";
        final SharedPreferences prefs8 = ViewUtils.prefs;
        final String s9 = (prefs8 != null) ? prefs8.getString("pref_parent_timeline_filter_room_name", "") : null;
        final String s10 = (s9 != null) ? s9 : "";
        if (b7 || s8.length() > 0 || s10.length() > 0) {
            this.setTitle(this.resolveFilterTitle(s8, s10));
        }
        // endregion
    }


    // region initUi
    @Override
    public final void initUi() {
        // setRecyclerView
        ((HomeFragmentBinding)this.binding).recyclerView.setAdapter(this.adapter);

        // setRefreshListener
        ((HomeFragmentBinding)this.binding).refreshLayout.setOnRefreshListener(this);

        // setScrollListener
        ((HomeFragmentBinding) this.binding).recyclerView.addOnScrollListener(this.tagHolder);
        this.getBaseActivity();
        final LinearLayoutManagerWrapper layoutManager =
                new LinearLayoutManagerWrapper(1, false);
        final RecyclerView recyclerView = ((HomeFragmentBinding)this.binding).recyclerView;
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(false);
            recyclerView.setLayoutManager(layoutManager);
        }
        ((HomeFragmentBinding)this.binding).recyclerView.addOnScrollListener(new RefreshListener(1, this));

        // setupSearchView
        final SearchView searchViewWidget = ((HomeFragmentBinding)this.binding).searchView;
        searchViewWidget.getSearchView().setTextColor(ColorResolver.resolve(this.getBaseActivity(), ColorIds.item_list_content));
        searchViewWidget.getSearchView().setHintTextColor(ColorResolver.resolve(this.getBaseActivity(), ColorIds.excursion_edt_hint));
        searchViewWidget.getSearchView().setFilters(new InputFilter[]{new TitleInputFilter()});
        searchViewWidget.setCallback(new SearchCallback(1, this));

        final HomeMenuClickListener homeMenuClickListener =
                new HomeMenuClickListener(this, 3);
        ((HomeFragmentBinding)this.binding).filterLayout.setOnClickListener((View.OnClickListener)homeMenuClickListener);
    }
    // endregion

    @Override
    public final void onLikeClick(final PostModel postModel) {
        this.getPostViewModel().createPost(postModel);
    }

    @Override
    public final void openUrl(String url) {
        this.needsRefresh = true;
        NavigationHelper.openUrlInBrowser(this.requireContext(), url);
    }

    /**
     * Turns a room id and name into the filter field and the header title. A non-empty id of "-"
     * sets filter "-" and returns ""; any other id, for example "7" with name "Room A", sets
     * "roomid_7" and returns "Room A". With an empty or null id the name is matched against the
     * localized filter labels: a match sets its keyword and returns the label, and no match
     * returns "" with the filter left unchanged.
     */
    public final String resolveFilterTitle(final String s, final String s2) {
        String s3 = "";
        if (s == null || s.length() == 0) {
            if (tb1.a(s2, this.getString(StringResources.filter_draft))) {
                this.filter = "draft";
                s3 = this.getString(StringResources.filter_draft);
                tb1.f("getString(...)", s3);
            }
            else if (tb1.a(s2, this.getString(StringResources.filter_announcement))) {
                this.filter = "announcements";
                s3 = this.getString(StringResources.filter_announcement);
                tb1.f("getString(...)", s3);
            }
            else if (tb1.a(s2, this.getString(StringResources.filter_approval_needed))) {
                this.filter = "review";
                s3 = this.getString(StringResources.filter_approval_needed);
                tb1.f("getString(...)", s3);
            }
            else if (tb1.a(s2, this.getString(StringResources.filter_my_child))) {
                this.filter = "children";
                s3 = this.getString(StringResources.filter_my_child);
                tb1.f("getString(...)", s3);
            }
            else if (tb1.a(s2, this.getString(StringResources.filter_parent_post))) {
                this.filter = "parents";
                s3 = this.getString(StringResources.filter_parent_post);
                tb1.f("getString(...)", s3);
            }
            else if (tb1.a(s2, this.getString(StringResources.filter_popular))) {
                // Choosing the popular filter is the only case that also records a tracking event.
                this.getBaseActivity().trackEvent("Popular");
                this.filter = "popular";
                s3 = this.getString(StringResources.filter_popular);
                tb1.f("getString(...)", s3);
            }
            else if (tb1.a(s2, this.getString(StringResources.filter_portfolio))) {
                this.filter = "portfolio";
                s3 = this.getString(StringResources.filter_portfolio);
                tb1.f("getString(...)", s3);
            }
            else {
                // An unmatched name returns "" here, before any filter assignment, so the previous
                // filter stays in effect.
                if (!tb1.a(s2, this.getString(StringResources.filter_my_post))) {
                    return s3;
                }
                this.filter = "mypost";
                s3 = this.getString(StringResources.filter_my_post);
                tb1.f("getString(...)", s3);
            }
        }
        else {
            if (tb1.a(s, "-")) {
                this.filter = "-";
                return s3;
            }
            this.filter = "roomid_" + s;
            if (s2 == null) {
                return s3;
            }
            return s2;
        }
        return s3;
    }

    @Override
    public final void deletePost(final PostModel postModel) {
        this.getPostViewModel().deletePost(postModel);
    }

    /**
     * Dismisses the room list first; an entry with an empty id and the child-collage label opens
     * that screen instead of filtering, and any other entry sets the filter and title and does a
     * full reload.
     */
    public final void onRoomSelected(final RoomModel roomModel) {
        final PopupWindow roomPopup = this.roomPopup;
        if (roomPopup != null) {
            roomPopup.dismiss();
        }
        final String id = roomModel.id;
        final String roomName = roomModel.roomName;
        if (id.length() == 0) {
            final String string = this.getString(StringResources.filter_child_collage);
            if (tb1.a(roomName, string)) {
                final Context context = this.getBaseActivity();
                context.startActivity(new Intent(context, ChildCollageActivity.class));
                return;
            }
        }

        this.setTitle(this.resolveFilterTitle(id, roomName));
        this.onBackVisibilityChanged(false);
    }


    @Override
    public final void onPollAnswer(final PostModel postModel, final String s, final String s2) {
        // Both strings are passed through unchanged to votePost, whose outcome arrives at the
        // voteResult observer.
        this.getPostViewModel().votePost(postModel, s, s2);
    }

    @Override
    public final void mutePost(final PostModel postModel) {
        // Muting is routed through reportPost, so its outcome arrives at the reportResult
        // observer.
        this.getPostViewModel().reportPost(postModel);
    }

    @Override
    public final void openNewsletter(final String s, final String s2) {
        NavigationHelper.openPdfOrCustomTab(this.getBaseActivity(), s, s2);
    }

    // region setFilter
    public final void setTitle(final String title) {
        // An empty or null title shows the default timeline title, which is how the "" results of
        // resolveFilterTitle appear to the user.
        if (title == null || title.length() == 0) {
            ((HomeFragmentBinding) this.binding).filterText.setText(StringResources.title_time_line);
            return;
        }
        ((HomeFragmentBinding)this.binding).filterText.setText(title);
    }
    // endregion

    @Override
    public final void trackEvent(int action, PostModel post, int position) {
        // Tracking requests share every branch of onPostClick, including opening the details
        // screen for unknown actions.
        onPostClick(action, post, position);
    }

    @Override
    public final void onPostClick(int action, PostModel post, int position) {
        final int track_post_event = ViewIds.track_post_event;

        if (action == track_post_event) {
            // record the post's tracking events
            final TrackViewModel viewModel = (TrackViewModel) this.trackViewModel.getValue();
            viewModel.addPostTracks(post.id, post.tracks);
        }
        else if (action == ViewIds.view_post_imv_avatar || action == ViewIds.view_post_txt_username) {
            // filter the timeline by the post's author
            filter = post.userId;
            this.setTitle(post.userName);
            this.onBackVisibilityChanged(false);
        }
        else if (action == ViewIds.view_post_btn_info) {
            // With no likes and no child goals the tags dialog is shown. Otherwise the same
            // dialog shows the post's information.
            if (post.likes == 0 && post.childrenGoals.isEmpty()) {
                NavigationHelper.showTagsDialog(this.getBaseActivity(), null, post, null, null);
            }
            else {
                NavigationHelper.showTagsDialog(this.getBaseActivity(), null, post, null, null);
            }
        }
        else {
            // open the post details
            final Intent intent = new Intent(this.getBaseActivity(), PostDetailActivity.class);
            // The post id and its adapter position travel with the intent so ResultCallback can
            // relate the result to this row.
            intent.putExtra("intent_post_media", post.id);
            intent.putExtra("intent_post_pos", position);
            postDetailLauncher.launch(intent);
        }
    }

}
