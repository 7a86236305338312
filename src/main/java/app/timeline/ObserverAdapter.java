/*
 * Routes the values that home-screen view models emit into one HomeFragment, choosing the handling
 * by an integer event type fixed when the observer is built. Types 1 and 2 go to handleList, which
 * builds the room filter popup (type 1) or takes in a page of posts (type 2). Types 0, 3 and 4 are
 * handled inline: a tags dialog, and the user and UV-alert updates to the first timeline entry.
 * Every other type goes to handlePostAction. Most branches first hand the value to the
 * superclass's onUnknownError. All branches read and change shared fragment state: cachedPosts
 * holds the loaded posts, timelines holds the filterBlockedPosts view of them that the adapter
 * shows, and page and isRefreshing track paging.
 */
package app.timeline;

import text.StringUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.media3.ui.x_2;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.InfoModel;
import au.com.dortelio.domain.model.PollResultModel;
import au.com.dortelio.domain.model.PostModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.viewmodel.TrackViewModel;
import au.com.dortelio.ui.home.HomeViewModel;
import au.com.dortelio.ui.main.MainActivity;

import com.google.android.gms.internal.ads.dg_2;
import com.google.android.gms.internal.ads.gp_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.ads.zi_2;
import com.google.android.gms.internal.ads.zzbee;
import com.google.android.gms.internal.measurement.j3_2;

import app.ads.client.ClientRegistry;
import app.ads.client.AdLoaderBuilderCall;
import app.ads.client.AdLoaderService;
import app.ads.client.StubAdLoader;
import app.ads.client.StubAdLoaderDelegate;
import app.ads.AdLoader;
import app.ads.AdRequest;
import app.intent.HomePresenter;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.roster.NavigationHelper;
import app.ui.ViewProvider;
import app.ui.base.ErrorStateObserver;
import app.ui.binding.HomeFragmentBinding;
import app.ui.util.PrefDefaults;
import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;
import collections.ListUtils;
import shared.AdRequestConfig;
import formatting.FormatUtils;
import postview.tasks.PostActionResult;
import postview.tasks.PostDetailData;
import session.UserSession;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ObserverAdapter extends ErrorStateObserver {
    /**
     * Chooses the branch in every callback and never changes, so one observer instance serves one
     * kind of event.
     */
    public final int eventType;
    public final HomeFragment homeFragment;


    public ObserverAdapter(HomeFragment homeFragment, int eventType) {
        super(homeFragment);
        this.eventType = eventType;
        this.homeFragment = homeFragment;
    }


    @Override
    public final void onAuthRequired() {
        // Types 1 to 4 ignore the auth-required signal; the superclass's handling runs only for
        // type 0, types 5 and above, and negative types.
        switch (this.eventType) {
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            default:
                super.onAuthRequired();
                break;
        }
    }

    //get data from viewModels
    @Override
    public final void onUnknownError(Object data) {
        int eventType = this.eventType;
        HomeFragment homeFragment = this.homeFragment;
        switch (eventType) {
            case 0: {
                // A null detail still reaches the superclass, but the tags dialog is opened only
                // for a non-null value.
                PostDetailData dataDetail = (PostDetailData) data;
                super.onUnknownError(dataDetail);
                if (dataDetail != null) {
                    NavigationHelper.showTagsDialog(homeFragment.requireActivity(), null, dataDetail.post, dataDetail.tags, dataDetail.categories);
                }
                return;
            }
            // Types 1 and 2 share handleList, which switches on the event type again: 1 builds the
            // filter popup and any other type is treated as a timeline page.
            case 1:
                handleList((List) data);
                return;
            case 2:
                handleList((List) data);
                return;
            case 3: {
                // The first timeline entry is replaced only when the adapter exists, the user is
                // non-null, it is daytime and timelines has at least one entry. In any other case
                // the value is dropped after the superclass call.
                UserModel user = (UserModel) data;
                super.onUnknownError(user);
                if (homeFragment.adapter != null && user != null && NavigationHelper.isDayTime()) {
                    ArrayList timelines = homeFragment.timelines;
                    if (timelines != null && timelines.size() > 0) {
                        ArrayList posts = homeFragment.timelines;
                        if (posts != null) {
                            // The replacement is a copy of entry 0 that carries the user's name,
                            // picture and room. It replaces that entry instead of changing the
                            // original object.
                            PostModel postModel = PostModel.copy((PostModel)
                                            posts.get(0),
                                    user.name,
                                    null,
                                    user.picture,
                                    user.room,
                                    null,
                                    -51);
                            postModel.isSelected = true;

                            ArrayList updatedPosts = homeFragment.timelines;
                            if (updatedPosts != null) {
                                // The fields are read again at each use. If one turns out null,
                                // the branch calls tb1.D with the field's name and throws.
                                updatedPosts.set(0, postModel);
                                x_2 listAdapter = homeFragment.adapter;
                                if (listAdapter != null) {
                                    ArrayList currentPosts = homeFragment.timelines;
                                    if (currentPosts != null) {
                                        listAdapter.u(ListUtils.toList(currentPosts));
                                    } else {
                                        tb1.D("timelines");
                                        throw null;
                                    }
                                } else {
                                    tb1.D("adapter");
                                    throw null;
                                }
                            } else {
                                tb1.D("timelines");
                                throw null;
                            }
                        } else {
                            tb1.D("timelines");
                            throw null;
                        }
                    }
                }
                return;
            }
            case 4: {
                // Follows the same flow as type 3, except that only the text argument of the copy
                // is set, to the UV alert string.
                InfoModel info = (InfoModel) data;
                super.onUnknownError(info);
                if (homeFragment.adapter != null && info != null && NavigationHelper.isDayTime()) {
                    ArrayList timelines = homeFragment.timelines;
                    if (timelines != null && timelines.size() > 0) {
                        // Example: uv 7 gives "UV Alert: 7".
                        String format = FormatUtils.format(new Object[]{info.uv}, 1, "UV Alert: %s", "format(format, *args)");

                        ArrayList posts = homeFragment.timelines;
                        if (posts != null) {
                            PostModel postModel = PostModel.copy((PostModel)
                                            posts.get(0),
                                    null,
                                    null,
                                    null,
                                    null,
                                    format,
                                    -65);
                            postModel.isSelected = true;

                            ArrayList updatedPosts = homeFragment.timelines;
                            if (updatedPosts != null) {
                                updatedPosts.set(0, postModel);
                                x_2 listAdapter = homeFragment.adapter;
                                if (listAdapter != null) {
                                    ArrayList currentPosts = homeFragment.timelines;
                                    if (currentPosts != null) {
                                        listAdapter.u(ListUtils.toList(currentPosts));
                                    } else {
                                        tb1.D("timelines");
                                        throw null;
                                    }
                                } else {
                                    tb1.D("adapter");
                                    throw null;
                                }
                            } else {
                                tb1.D("timelines");
                                throw null;
                            }
                        } else {
                            tb1.D("timelines");
                            throw null;
                        }
                    }
                }
                return;
            }
            // Types 5 to 8 and every type above 8 share handlePostAction, which switches on the
            // event type again.
            case 5:
                handlePostAction((PostActionResult) data);
                return;
            case 6:
                handlePostAction((PostActionResult) data);
                return;
            case 7:
                handlePostAction((PostActionResult) data);
                return;
            case 8:
                handlePostAction((PostActionResult) data);
                return;
            default:
                handlePostAction((PostActionResult) data);
                return;
        }
    }

    public final void handlePostAction(PostActionResult result) {
        int eventType = this.eventType;
        // index stays -1 when no timeline entry matches, so the later index >= 0 checks skip the
        // adapter update. position counts the loop steps up to a match.
        int index = -1;
        int position = 0;
        HomeFragment homeFragment = this.homeFragment;
        switch (eventType) {
            // Re-binds the row showing the result's post without changing the list. A null result
            // or null post does nothing.
            case 5:
                super.onUnknownError(result);
                if (result != null) {
                    PostModel post = result.post;
                    if (post != null) {
                        ArrayList timelines = homeFragment.timelines;
                        if (timelines == null) {
                            tb1.D("timelines");
                            throw null;
                        }
                        for (PostModel model : (ArrayList<PostModel>) timelines) {
                            // The loop stops at the first entry for which tb1.a(model.id, post.id)
                            // holds, so with duplicates only the earliest row is refreshed.
                            // Example: ids [a, b, c] and post b give index 1 and
                            // notifyItemChanged(1).
                            if (tb1.a(model.id, post.id)) {
                                index = position;
                                break;
                            }
                            position++;
                        }
                        if (index >= 0) {
                            HomeAdapter itemAdapter = homeFragment.adapter;
                            if (itemAdapter == null) {
                                tb1.D("adapter");
                                throw null;
                            }
                            itemAdapter.notifyItemChanged(index);
                            return;
                        }
                        return;
                    }
                }
                return;
            // A poll vote counts only when the result is non-null and success is set. A null
            // pollResult still shows the voted message and refreshes the row.
            case 6:
                super.onUnknownError(result);
                if (result != null && result.success) {
                    PostModel post = result.post;
                    PollResultModel pollResult = result.pollResult;
                    if (pollResult != null) {
                        // The poll result is appended to the result's post before the matching row
                        // is looked up and redrawn.
                        post.pollResults.add(pollResult);
                    }
                    homeFragment.showMessage(homeFragment.getString(StringResources.poll_voted));
                    ArrayList timelines = homeFragment.timelines;
                    if (timelines == null) {
                        tb1.D("timelines");
                        throw null;
                    }
                    for (PostModel model : (ArrayList<PostModel>) timelines) {
                        if (tb1.a(model.id, post.id)) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                    if (index >= 0) {
                        HomeAdapter itemAdapter = homeFragment.adapter;
                        if (itemAdapter == null) {
                            tb1.D("adapter");
                            throw null;
                        }
                        itemAdapter.notifyItemChanged(index);
                        return;
                    }
                    return;
                }
                return;
            // A successful delete removes the post from timelines and from cachedPosts. Since
            // timelines is rebuilt from cachedPosts when an ad arrives, both lists must lose it.
            case 7:
                super.onUnknownError(result);
                if (result != null && result.success) {
                    homeFragment.showMessage(homeFragment.getString(StringResources.msg_post_deleted));
                    ArrayList timelines = homeFragment.timelines;
                    if (timelines == null) {
                        tb1.D("timelines");
                        throw null;
                    }
                    PostModel post = result.post;
                    for (PostModel model : (ArrayList<PostModel>) timelines) {
                        if (tb1.a(model.id, post.id)) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                    if (index >= 0) {
                        x_2 listAdapter = homeFragment.adapter;
                        if (listAdapter == null) {
                            tb1.D("adapter");
                            throw null;
                        }
                        List posts = homeFragment.timelines;
                        if (posts == null) {
                            tb1.D("timelines");
                            throw null;
                        }
                        // The entry is removed by index, and the adapter is then given a list
                        // built from the shortened timelines.
                        PostModel removed = (PostModel) posts.remove(index);
                        listAdapter.u(ListUtils.toList(posts));
                    }
                    // cachedPosts is searched on its own because its positions differ from those
                    // in timelines: it also holds posts filtered out of timelines and any inserted
                    // ad.
                    Iterable iterable = homeFragment.cachedPosts;
                    if (iterable == null) {
                        tb1.D("originalItems");
                        throw null;
                    }
                    PostModel cachedPost = null;
                    for (Object item : iterable) {
                        if (tb1.a(((PostModel) item).id, post.id)) {
                            cachedPost = (PostModel) item;
                            break;
                        }
                    }
                    if (cachedPost != null) {
                        ArrayList cachedPosts = homeFragment.cachedPosts;
                        if (cachedPosts == null) {
                            tb1.D("originalItems");
                            throw null;
                        }
                        // Removes by object, taking out only the first matching cached entry. No
                        // match leaves cachedPosts unchanged.
                        cachedPosts.remove(cachedPost);
                        return;
                    }
                    return;
                }
                // A null result or an unsuccessful one falls through to here and shows the
                // could-not-delete message.
                homeFragment.showMessage(homeFragment.getString(StringResources.err_post_could_not_delete));
                return;
            case 8:
                // Unlike the other cases, this one skips the superclass call. The pinned flag
                // picks the message, and a null result shows the unpinned text.
                homeFragment.showMessage(homeFragment.getString(result != null && result.pinned ? StringResources.post_pinned : StringResources.post_unpinned));
                homeFragment.onBackVisibilityChanged(false);
                return;
            // Covers type 9 and above, since onUnknownError sends only types 5 and up here. It
            // shows the muted message.
            default:
                super.onUnknownError(result);
                homeFragment.showMessage(homeFragment.getString(StringResources.post_muted));
                return;
        }
    }

    public final void handleList(List list) {
        int eventType = this.eventType;
        HomeFragment homeFragment = this.homeFragment;
        switch (eventType) {
            case 1: {
                super.onUnknownError(list);
                // The popup layout is inflated with no parent, because it becomes the content of a
                // PopupWindow and not part of the fragment's view tree.
                View view = homeFragment.getLayoutInflater().inflate(LayoutIds.layout_popup_home_filter, null, false);
                int popupHomeRevFilter = ViewIds.popup_home_rev_filter;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(popupHomeRevFilter, view);
                // A layout without the filter list throws, naming the resource ID that was
                // missing.
                if (recyclerView == null) {
                    String resourceName = view.getResources().getResourceName(popupHomeRevFilter);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                FrameLayout frameLayout = (FrameLayout) view;
                ArrayList arrayList = new ArrayList();
                SharedPreferences preferences = ViewUtils.prefs;
                // Null preferences or a missing key both give an empty staff type, which later
                // fails the admin check.
                String string = preferences != null ? preferences.getString("pref_staff_type", "") : null;
                if (string == null) {
                    string = "";
                }
                // Fixed filter entries are built as RoomModel copies with a translated label. The
                // All entry gets "-" as its first string argument, and every other entry gets an
                // empty string.
                RoomModel allRoom = RoomModel.copy(
                        new RoomModel(),
                        "-",
                        null,
                        homeFragment.getString(StringResources.all),
                        0,
                        null,
                        null,
                        32758);
                RoomModel myPostRoom = RoomModel.copy(
                        new RoomModel(),
                        "",
                        null,
                        homeFragment.getString(StringResources.filter_my_post),
                        0,
                        null,
                        null,
                        32758);
                RoomModel draftRoom = RoomModel.copy(
                        new RoomModel(),
                        "",
                        null,
                        homeFragment.getString(StringResources.filter_draft),
                        0,
                        null,
                        null,
                        32758);
                RoomModel requireApproval = RoomModel.copy(
                        new RoomModel(),
                        "",
                        null,
                        homeFragment.getString(StringResources.filter_approval_needed),
                        0,
                        null,
                        null,
                        32758);
                RoomModel announce = RoomModel.copy(
                        new RoomModel(),
                        "",
                        null,
                        homeFragment.getString(StringResources.filter_announcement),
                        0,
                        null,
                        null,
                        32758);
                RoomModel myRoom = RoomModel.copy(
                        new RoomModel(),
                        "",
                        null,
                        homeFragment.getString(StringResources.filter_my_child),
                        0,
                        null,
                        null,
                        32758);
                RoomModel portfolioRoom = RoomModel.copy(
                        new RoomModel(),
                        "",
                        null,
                        homeFragment.getString(StringResources.filter_portfolio),
                        0,
                        null,
                        null,
                        32758);
                RoomModel collageRoom = RoomModel.copy(
                        new RoomModel(),
                        "",
                        null,
                        homeFragment.getString(StringResources.filter_child_collage),
                        0,
                        null,
                        null,
                        32758);
                RoomModel trending = RoomModel.copy(
                        new RoomModel(),
                        "",
                        null,
                        homeFragment.getString(StringResources.filter_popular),
                        0,
                        null,
                        null,
                        32758);
                RoomModel featureRoom = RoomModel.copy(
                        new RoomModel(),
                        "",
                        null,
                        homeFragment.getString(StringResources.filter_parent_post),
                        0,
                        null,
                        null,
                        32758);


                // Starting order: All, my child, portfolio, my post, draft, collage, approval
                // needed, announcement, then the rooms from the list in their given order, then
                // popular and parent post. Entries are trimmed by user type afterwards.
                arrayList.add(allRoom);
                arrayList.add(myRoom);
                arrayList.add(portfolioRoom);
                arrayList.add(myPostRoom);
                arrayList.add(draftRoom);
                arrayList.add(collageRoom);
                arrayList.add(requireApproval);
                arrayList.add(announce);
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; ++i) {
                        arrayList.add((RoomModel) list.get(i));
                    }
                }
                arrayList.add(trending);
                arrayList.add(featureRoom);
                SharedPreferences preferences2 = ViewUtils.prefs;
                String userTypePref = preferences2 != null ? preferences2.getString("pref_user_type", "") : null;
                String userType = userTypePref != null ? userTypePref : "";
                // An empty user type, or one matching "parent" through StringUtils.equals with
                // true, drops draft and approval and moves my post to the end. Example: rooms [R1]
                // give All, my child, portfolio, collage, announcement, R1, popular, parent post,
                // my post.
                if (userType.length() == 0 || StringUtils.equals(userType, "parent", true)) {
                    arrayList.remove(draftRoom);
                    arrayList.remove(requireApproval);
                    arrayList.remove(myPostRoom);
                    arrayList.add(myPostRoom);
                } else {
                    arrayList.remove(myRoom);
                    arrayList.remove(collageRoom);
                    arrayList.remove(portfolioRoom);
                    SharedPreferences preferences3 = ViewUtils.prefs;
                    if (!(preferences3 != null && preferences3.getBoolean("pref_staff_post_approval", false)) &&
                            !tb1.a(string, "admin")) {
                        arrayList.remove(requireApproval);
                    }
                    if (!PrefDefaults.isDraftPostEnabled()) {
                        arrayList.remove(draftRoom);
                    }
                }

                // HomePresenter receives the final trimmed list and the fragment.
                recyclerView.setAdapter(new HomePresenter(arrayList, homeFragment));

                // The popup is only built and stored on the fragment here, not shown. Setting the
                // filter layout's visibility to 0 (View.VISIBLE) is what exposes the filter
                // control.
                PopupWindow popupWindow = new PopupWindow(homeFragment.getContext());

                popupWindow.setContentView(frameLayout);
                // A transparent background together with focusable and outside-touchable lets a
                // touch outside the popup dismiss it.
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setElevation(10f);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                homeFragment.roomPopup = popupWindow;
                ViewProvider provider = homeFragment.binding;
                tb1.d(provider);
                ((HomeFragmentBinding) provider).filterLayout.setVisibility(0);
                return;
            }
            // Treats the list as a page of posts. It first stops the pull-to-refresh spinner and
            // marks the activity's drawer as initialized, whatever the outcome.
            default: {
                super.onUnknownError(list);
                ViewProvider provider = homeFragment.binding;
                tb1.d(provider);
                ((HomeFragmentBinding) provider).refreshLayout.setRefreshing(false);
                ((MainActivity) homeFragment.requireActivity()).isDrawerInitialized = true;

                // A null list means the load failed. The shimmer is set to 8 (View.GONE) and a
                // connection error is shown, and page is left unchanged.
                if (list == null) {
                    ViewProvider provider2 = homeFragment.binding;
                    tb1.d(provider2);
                    ((HomeFragmentBinding) provider2).shimmerStub.setVisibility(8);
                    homeFragment.showMessage(homeFragment.getString(StringResources.internet_connection_error));
                } else {
                    // An empty list leaves page and both post lists unchanged and only hides the
                    // shimmer below.
                    if (!list.isEmpty()) {
                        // page grows by one for each non-empty page received, whether that page
                        // replaces the lists or is appended to them.
                        homeFragment.page++;
                        // When isRefreshing is false, the page replaces both lists. When it is
                        // true, the page is appended below and the flag is cleared.
                        if (!homeFragment.isRefreshing) {
                            // cachedPosts becomes the received list itself, and timelines becomes
                            // its filterBlockedPosts result.
                            homeFragment.cachedPosts = (ArrayList) list;
                            homeFragment.timelines = HomeFragment.filterBlockedPosts(homeFragment.cachedPosts);

                            // Ads are requested only on this replacing path. When an ad loads,
                            // ResultCallback.onNativeAdLoaded inserts it into cachedPosts and
                            // rebuilds timelines.
                            if (!PrefDefaults.isAdsOff()) {
                                Context context = homeFragment.requireContext();
                                String nativeAds = homeFragment.getString(StringResources.ads_native_ads_id);
                                // The ads service does not run here, so the registry holds no factory.
                                Object adLoaderFactory = ClientRegistry.shared.builderFactory;
                                zi_2 options = new zi_2();
                                AdLoaderService newAds = (AdLoaderService) new AdLoaderBuilderCall(adLoaderFactory, context, nativeAds, options)
                                        .execute(context, false);

                                ResultCallback callback = new ResultCallback(homeFragment);

                                // Each ad setup step catches its own RemoteException and logs it,
                                // so a failure in one step does not stop the next.
                                try {
                                    newAds.addNativeAdListener(new dg_2(1, callback));
                                } catch (RemoteException e) {
                                    gp_2.h("Failed to add google native ad listener", e);
                                }

                                try {
                                    newAds.setNativeAdOptions(new zzbee(
                                            4,
                                            false,
                                            -1,
                                            false,
                                            1,
                                            null,
                                            false,
                                            0,
                                            0,
                                            false));
                                } catch (RemoteException e) {
                                    gp_2.h("Failed to specify native ad options", e);
                                }

                                AdLoader adLoader;
                                try {
                                    // If building the loader fails, a StubAdLoader wrapped in an
                                    // AdLoader stands in, so loadAd below always has a loader to
                                    // call.
                                    adLoader = new AdLoader(context, newAds.build());
                                } catch (RemoteException e) {
                                    gp_2.e("Failed to build AdLoader.", e);
                                    StubAdLoaderDelegate source = new StubAdLoaderDelegate();
                                    adLoader = new AdLoader(context, new StubAdLoader(source));
                                }

                                AdRequestConfig requestBuilder = new AdRequestConfig(20, 0);
                                adLoader.loadAd(new AdRequest(requestBuilder));
                            }

                            ViewProvider provider4 = homeFragment.binding;
                            tb1.d(provider4);
                            ((HomeFragmentBinding) provider4).shimmerStub.setVisibility(8);
                            // The first tracked post skips the greeting card shown in daytime.
                            int firstIndex;
                            // In daytime, two requests start: users through loadUsers and alerts
                            // through fetchTimeline. Both are collected with the view-model
                            // collectors passed to j3_2.
                            if (NavigationHelper.isDayTime()) {
                                ArrayList timelines = homeFragment.timelines;
                                if (timelines == null) {
                                    tb1.D("timelines");
                                    throw null;
                                }
                                // Example: with one post, firstIndex is 0, so the later
                                // get(firstIndex) stays in range.
                                firstIndex = timelines.size() > 1 ? 1 : 0;
                                HomeViewModel viewModel = homeFragment.getHomeViewModel();
                                UserSession session = ThemeDefaults.DEFAULT_STYLE;
                                String centreId = UserSession.getCentreId();
                                String userId = UserSession.getUserId();
                                String token = UserSession.getToken();
                                j3_2.u(j3_2.w(viewModel.preferences.loadUsers(userId, token, centreId),
                                                new HomeUiStateCollector(viewModel)),
                                        com.bumptech.glide.e_2.G(viewModel));

                                HomeViewModel infoViewModel = homeFragment.getHomeViewModel();
                                String country = UserSession.getCountry();
                                String infoCentreId = UserSession.getCentreId();
                                j3_2.u(j3_2.w(infoViewModel.sessionRepository.fetchTimeline(infoCentreId, country),
                                                new HomeAlertStateCollector(infoViewModel)),
                                        com.bumptech.glide.e_2.G(infoViewModel));
                            } else {
                                firstIndex = 0;
                            }

                            HomeAdapter homeAdapter = homeFragment.adapter;
                            if (homeAdapter == null) {
                                tb1.D("adapter");
                                throw null;
                            }
                            ArrayList shownPosts = homeFragment.timelines;
                            if (shownPosts == null) {
                                tb1.D("timelines");
                                throw null;
                            }
                            homeAdapter.submitPosts(shownPosts);
                            ArrayList loadedPosts = homeFragment.timelines;
                            if (loadedPosts == null) {
                                tb1.D("timelines");
                                throw null;
                            }
                            // Filtering can empty timelines even though the page was not empty. In
                            // that case page is reset to 0 and no post is tracked.
                            if (loadedPosts.isEmpty()) {
                                homeFragment.page = 0;
                                return;
                            }
                            TrackViewModel trackViewModel = (TrackViewModel) homeFragment.trackViewModel.getValue();
                            ArrayList idPosts = homeFragment.timelines;
                            if (idPosts == null) {
                                tb1.D("timelines");
                                throw null;
                            }
                            // The id and tracks come from the same entry at firstIndex.
                            String id = ((PostModel) idPosts.get(firstIndex)).id;
                            ArrayList typePosts = homeFragment.timelines;
                            if (typePosts == null) {
                                tb1.D("timelines");
                                throw null;
                            }
                            trackViewModel.addPostTracks(id, ((PostModel) typePosts.get(firstIndex)).tracks);
                            return;
                        }
                        // If timelines was never set, an appended page is dropped, and the method
                        // returns before the shimmer is hidden.
                        if (homeFragment.timelines == null) {
                            return;
                        }
                        homeFragment.isRefreshing = false;
                        ArrayList cachedPosts = homeFragment.cachedPosts;
                        if (cachedPosts == null) {
                            tb1.D("originalItems");
                            throw null;
                        }
                        // The raw page goes into cachedPosts and its filtered version into
                        // timelines, which keeps timelines a filtered view of cachedPosts in the
                        // same order.
                        cachedPosts.addAll((Collection) list);
                        ArrayList timelines = homeFragment.timelines;
                        if (timelines == null) {
                            tb1.D("timelines");
                            throw null;
                        }
                        timelines.addAll(HomeFragment.filterBlockedPosts(list));
                        HomeAdapter homeAdapter = homeFragment.adapter;
                        if (homeAdapter == null) {
                            tb1.D("adapter");
                            throw null;
                        }
                        ArrayList shownPosts = homeFragment.timelines;
                        if (shownPosts == null) {
                            tb1.D("timelines");
                            throw null;
                        }
                        homeAdapter.submitPosts(shownPosts);
                    }
                    // This hide covers empty pages and appended pages. The replacing path hides
                    // the shimmer earlier and returns.
                    ViewProvider provider5 = homeFragment.binding;
                    tb1.d(provider5);
                    ((HomeFragmentBinding) provider5).shimmerStub.setVisibility(8);
                }
                return;
            }
        }
    }
}
