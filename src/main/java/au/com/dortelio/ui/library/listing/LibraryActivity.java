/*
 * Shows library items in a grid with search, filter, sort and likes, and opens the details or
 * add-item screens. onInitExtras starts the view model's list flow and then calls
 * loadLibrary(false). loadLibrary builds a FetchLibrary request from the session, the search text
 * or current filter, the current sort and an offset taken from loadedItems, pairing its flow with
 * a LibraryGroupsCollector built with the view model. onInitViews hands the likes, items and
 * errors flows to observers built with this activity. currentFilter, currentSort, loadedItems and
 * filterOptions are shared state read by loadLibrary and showFilterPopup.
 */
package au.com.dortelio.ui.library.listing;

import app.adapter.MultiTypeAdapter;
import app.adapter.PopupItemListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.dortelio.domain.model.LibraryModel;
import au.com.dortelio.ui.library.add.AddLibraryItemActivity;
import au.com.dortelio.ui.library.details.LibraryDetailsActivity;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.searchview.SearchView;

import app.ui.base.IndexedTag;

import binding.LibraryBinding;
import databinding.ToolbarBinding;

import compat.ColorHolder;
import compat.ColorResolver;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;

import app.sync.DocumentRepository;
import app.sync.FetchLibrary;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;

import java.util.List;

import app.library.listing.LibraryClickListener;
import app.library.listing.LibraryGroupsCollector;
import app.library.listing.LibraryItemsCollector;
import app.library.listing.LibraryListObserver;
import app.library.listing.LibraryMenuItemListener;
import app.library.listing.LibrarySyncTask;
import app.library.listing.NappyDetailObserver;

import listeners.ItemClickListener;


import popup.PopupMenuBuilder;

import producers.ViewModelProducer;

import app.calendar.ViewModelFactoryProvider;

import reflect.ReflectionFactory;

import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import app.resources2.StringIds;
import app.resources2.ViewIds;

import documents.SearchCallback;

import session.UserSession;

import text.StringUtils;

import app.ui.ViewProvider;

import views.ViewFinder;

public final class LibraryActivity extends Hilt_LibraryActivity<LibraryBinding>
    implements ItemClickListener {
  public static final int STABLE = 0;

  /**
   * Resolved on the first getValue call; getViewModel is the casting accessor used throughout.
   */
  public final ViewModelLazy viewModel = new ViewModelLazy(ReflectionFactory.classOf(LibraryViewModel.class), new ViewModelProducer(this, 19), new ViewModelProducer(this, 18), new ViewModelFactoryProvider(this, 24));

  /**
   * Extra entries that showFilterPopup appends after those from the menu resource; while this is
   * null, only the resource entries appear.
   */
  public List filterOptions;

  public final MultiTypeAdapter adapter = new MultiTypeAdapter(this, this, 8);

  /**
   * Sent as the filter whenever the trimmed search text is empty; any search text replaces it with
   * keyword_ plus that text.
   */
  public String currentFilter = "all";

  /**
   * Passed unchanged as the sort value of every FetchLibrary request.
   */
  public String currentSort = "latest";

  /**
   * Its size is the offset for loadLibrary(true); null counts as zero, so that call then starts at
   * 0.
   */
  public List loadedItems;

  /**
   * Set to the showLoading argument of the most recent loadLibrary call.
   */
  public boolean filterApplied;

  @Override
  public final void onInitViews() {
    d_2.d(getViewModel().likes).e(this, new LibraryListObserver(this, 0));
    d_2.d(getViewModel().items).e(this, new LibraryListObserver(this, 1));
    d_2.d(getViewModel().errors).e(this, new NappyDetailObserver(this));
  }

  @Override
  public final void setupToolbarButtons() {
    super.setupToolbarButtons();
    ToolbarBinding binding = getToolbarBinding();
    ((AppCompatImageButton) binding.leftButton).setImageResource(Drawable2.ic_action_back);
    ((AppCompatImageButton) binding.rightButton).setImageResource(Drawable2.ic_action_add);
    ((AppCompatImageButton) binding.filterButton).setImageResource(Drawable2.ic_action_sort_alphabet);
    ((AppCompatImageButton) binding.filterButton).setVisibility(0);
    SharedPreferences sharedPreferences = ViewUtils.prefs;
    // With no preferences object, the type is null and the add button stays hidden.
    String string = (sharedPreferences != null) ? sharedPreferences.getString("pref_user_type", "") : null;
    AppCompatImageButton appCompatImageButton = (AppCompatImageButton) binding.rightButton;
    // Only users with a known, non-parent type may add items
    boolean showAdd = false;
    if (string != null) {
      if (string.length() != 0 && !StringUtils.isEqual(string, "parent", true)) {
        showAdd = true;
      }
    }
    // For example, a stored type of "teacher" shows the button (0, View.VISIBLE), while an empty
    // string or "parent" hides it (8, View.GONE).
    appCompatImageButton.setVisibility(showAdd ? 0 : 8);
  }

  @Override
  public final void onItemClick(int position, View view, Object model) {
    // Models of any other type are ignored, whatever view was tapped.
    if (!(model instanceof LibraryModel)) {
        return;
    }
    // A tap on the likes view only starts a LibrarySyncTask for the item's id, passed to tb1.t
    // with e_2.G of the view model; it does not open the details screen.
    if (view.getId() == ViewIds.tv_likes) {
      LibraryViewModel viewModel = getViewModel();
      String id = ((LibraryModel) model).id;
      tb1.t(e_2.G(viewModel), null, 0, new LibrarySyncTask(viewModel, id, null), 3);
      return;
    }
    Intent intent = new Intent(this, LibraryDetailsActivity.class);
    // The item id travels under this extra key, so the details screen has to read the same string.
    intent.putExtra("intent_curriculum_program_id", ((LibraryModel) model).id);
    startActivity(intent);
  }

  @Override
  public final void setupObservers() {
    ((LibraryBinding) getBinding()).refreshLayout.setOnRefreshListener(new PopupItemListener(7, this));
    
    // Inflated only to test for a child with the layout_tablet id; the view itself is never
    // attached. When that child is found the grid gets 3 columns, otherwise 2.
    View view2 = LayoutInflater.from(this).inflate(LayoutIds.layout_tablet, null, false);
    
    View viewR = ViewFinder.findChildViewById(ViewIds.layout_tablet, view2);
    // The root of the layout_tablet layout must be a ConstraintLayout, or this cast throws.
    ConstraintLayout constraintLayout = (ConstraintLayout) view2;
    
    // Three columns when the tablet layout variant is in use
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, (viewR != null) ? 3 : 2);
    
    ((LibraryBinding) getBinding()).recyclerView.setLayoutManager(gridLayoutManager);
    ((LibraryBinding) getBinding()).recyclerView.setAdapter(adapter);
    
    ((LibraryBinding) getBinding()).recyclerView.addOnScrollListener(new IndexedTag(4, this));
    
    ((LibraryBinding) getBinding()).filterText.setOnClickListener(new LibraryClickListener(this, 0));

    ((LibraryBinding) getBinding()).imvDown.setOnClickListener(new LibraryClickListener(this, 1));

    // The toolbar filter button gets the third LibraryClickListener variant (2), after the filter
    // text (0) and the down arrow (1).
    getToolbarBinding().filterButton.setOnClickListener(new LibraryClickListener(this, 2));
    Object lock = ColorHolder.LOCK;
    ((LibraryBinding) getBinding()).searchView.getSearchView().setTextColor(ColorResolver.getColor(this, ColorIds.item_list_content));
    ((LibraryBinding) getBinding()).searchView.getSearchView().setHintTextColor(ColorResolver.getColor(this, ColorIds.excursion_edt_hint));

    ((LibraryBinding) getBinding()).searchView.setCallback(new SearchCallback(3, this));
    
  }

  public final void loadLibrary(boolean showLoading) {
    int skip = 0;
    // The offset is non-zero only when showLoading is true. With 40 loaded items,
    // loadLibrary(true) sends skip 40, while loadLibrary(false) always sends 0.
    if (showLoading) {
      skip = this.loadedItems != null ? this.loadedItems.size() : 0;
    }
    // The search text is trimmed first, so "  poems " becomes the filter keyword_poems, and input
    // made only of spaces falls back to currentFilter.
    String searchText = StringUtils.trim(((LibraryBinding) getBinding()).searchView.getSearchText()).toString();
    String filter = searchText.length() == 0 ? this.currentFilter : "keyword_".concat(searchText);
    this.filterApplied = showLoading;
    LibraryViewModel viewModel = getViewModel();
    String sortBy = this.currentSort;
    UserSession userSession = ThemeDefaults.DEFAULT_STYLE;
    // FetchLibrary takes the centre, the user and the token (getTeacherId and getKey gave the
    // user id and an empty key there)
    String centreId = UserSession.getCentreId();
    String userId = UserSession.getUserId();
    String token = UserSession.getToken();
    DocumentRepository repository = viewModel.repository;
    // 20 and the computed skip follow the filter and sort; the session values are read fresh on
    // every call.
    FetchLibrary fetchLibrary = new FetchLibrary(repository, centreId, userId, token, filter, sortBy, 20, skip, null);
    // Both the collector and e_2.G take the view model rather than this activity.
    j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(fetchLibrary), DispatcherHolder.IO), new LibraryGroupsCollector(viewModel, null)), e_2.G(viewModel));
  }

  public final LibraryViewModel getViewModel() {
    return (LibraryViewModel) viewModel.getValue();
  }

  public final void showFilterPopup() {
    CustomTextView filterText = ((LibraryBinding) getBinding()).filterText;
    // The popup is anchored to the filter text view and uses the custom popup background.
    PopupMenuBuilder builder = new PopupMenuBuilder(this, filterText, 0, ResourceIds.Custom_Popup_Background);
    builder.itemClickListener = new LibraryMenuItemListener(this, 0);
    // Resource entries come first; the filterOptions strings are added after them in list order.
    builder.inflateMenu(StringIds.library_filter);
    List nullableItems = filterOptions;
    if (nullableItems != null) {
      for (String nonNullItem : (List<String>) nullableItems) {
        // View.generateViewId gives each added entry a fresh id, in group 0 with order 0.
        builder.menu.add(0, View.generateViewId(), 0, nonNullItem);
      }
    }
    builder.show();
  }

  @Override
  public final LibraryBinding createBinding() {
    View v2 = getLayoutInflater().inflate(LayoutIds.activity_library, null, false);
    int viewId = ViewIds.fragment_banner_ads;
    // The banner container, toolbar and filter RelativeLayout must exist, but none of them is kept
    // in the binding.
    if ((FragmentContainerView) ViewFinder.findChildViewById(viewId, v2) != null) {
      viewId = ViewIds.layout_toolbar;
      View v3 = ViewFinder.findChildViewById(viewId, v2);
      if (v3 != null) {
        ToolbarBinding.bind(v3);
        viewId = ViewIds.library_list_imv_down;
        CustomImageButton customImageButton = (CustomImageButton) ViewFinder.findChildViewById(viewId, v2);
        if (customImageButton != null) {
          viewId = ViewIds.library_list_ll_filter;
          if ((RelativeLayout) ViewFinder.findChildViewById(viewId, v2) != null) {
            viewId = ViewIds.library_list_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(viewId, v2);
            if (recyclerView != null) {
              viewId = ViewIds.library_list_refresh_layout;
              SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(viewId, v2);
              if (swipeRefreshLayout != null) {
                viewId = ViewIds.library_list_search_view;
                SearchView searchView = (SearchView) ViewFinder.findChildViewById(viewId, v2);
                if (searchView != null) {
                  viewId = ViewIds.library_list_tv_filter;
                  CustomTextView customTextView = (CustomTextView) ViewFinder.findChildViewById(viewId, v2);
                  if (customTextView != null) {
                    viewId = ViewIds.library_list_txt_empty;
                    CustomTextView customTextView2 = (CustomTextView) ViewFinder.findChildViewById(viewId, v2);
                    if (customTextView2 != null) {
                      return new LibraryBinding((ConstraintLayout) v2, customImageButton, recyclerView, swipeRefreshLayout, searchView, customTextView, customTextView2);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // viewId holds the id of the first lookup that returned null; for example, it is
    // library_list_recycler_view when the list view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(viewId)));
  }

  @Override
  public final void showDefaultScreen() {
    // Opens AddLibraryItemActivity with no extras.
    startActivity(new Intent(this, AddLibraryItemActivity.class));
  }

  @Override
  public final void onInitExtras(Bundle savedInstanceState) {
    LibraryViewModel viewModel=getViewModel();
    UserSession userSession=ThemeDefaults.DEFAULT_STYLE;
    // the centre, the user and the token, as loadLibrary sends them
    String centreId=UserSession.getCentreId();
    String userId=UserSession.getUserId();
    String token=UserSession.getToken();

    // Started before loadLibrary, with its flow paired with a LibraryItemsCollector built with the
    // view model.
    j3_2.u(j3_2.w(viewModel.listUseCase.buildFlow(centreId, userId, token), new LibraryItemsCollector(viewModel, null)), e_2.G(viewModel));
    // First page: skip is 0 and filterApplied is false. The filter is "all" unless the search box
    // already holds text.
    loadLibrary(false);
  }
}
