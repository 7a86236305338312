/*
 * Shows a vertical list of items that are not tagged. onInitViews sets up the RecyclerView and
 * then asks the view model's ChildRepository for data using the session's centre id, user id and
 * token. The fetched flow is collected into NotTaggedViewModel by a NotTaggedFlowCollector, while
 * setupObservers attaches a ScreenObserver to the view model's state. createBinding must succeed
 * before any of this, because it throws if the layout lacks a required view.
 */
package au.com.dortelio.ui.nottagged;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import compat.ColorHolder;
import compat.ColorResolver;

import app.ui.binding.RelativeListBinding;
import databinding.ToolbarBinding;

import injection.ActivityExtrasProvider;
import injection.ActivityProvider;

import app.observer.ScreenObserver;

import reflect.ReflectionFactory;

import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import session.SessionHolder;

import app.nottagged.flow.NotTaggedFlowCollector;

import session.UserSession;


import views.ViewFinder;

public final class NotTaggedActivity
    extends Hilt_NotTaggedActivity<RelativeListBinding> {
  public static final int defaultRequestCode = 0;

  /**
   * Created in the constructor but only resolved on first getValue, so the view model does not
   * exist until setupObservers or onInitViews reads it.
   */
  public final ViewModelLazy viewModel;

  @Override
  public final void setupObservers() {
    d_2.d(((NotTaggedViewModel) viewModel.getValue()).state).e(this, new ScreenObserver(this));
  }

  @Override
  public final void setupToolbarButtons() {
    // The superclass sets up the toolbar first; this override then sets the back icon, hides the
    // right button and sets the title.
    super.setupToolbarButtons();
    ((AppCompatImageButton) getToolbarBinding().toolbarBtnLeft).setImageResource(Drawable2.ic_action_back);
    ((AppCompatImageButton) getToolbarBinding().toolbarBtnRight).setVisibility(View.INVISIBLE);
    ((CustomTextView) getToolbarBinding().toolbarTxtTitle).setText(StringResources.not_tagged);
  }

  @Override
  public final void onInitViews() {
    RelativeListBinding binding = (RelativeListBinding) getBinding();
    int dividerColor = ColorIds.screen_bg;
    LinearLayoutManager linearLayoutManager = new LinearLayoutManagerWrapper(1, false);
    RecyclerView recyclerView = binding.recyclerView;
    // When the layout has no list view, the list setup is skipped, but the data request below
    // still runs.
    if (recyclerView != null) {
      // Fixed size lets RecyclerView skip re-measuring itself each time the adapter content
      // changes.
      recyclerView.setHasFixedSize(true);
      recyclerView.setLayoutManager(linearLayoutManager);
      // The divider is added only for a positive colour resource id; its orientation is read from
      // the layout manager so that it matches the list.
      if (dividerColor > 0) {
        MaterialDividerItemDecoration divider = new MaterialDividerItemDecoration(this, null, linearLayoutManager.getOrientation());
        Object lock = ColorHolder.lock;
        divider.setDividerColor(ColorResolver.getColor(this, dividerColor));
        // No divider is drawn after the final row.
        divider.setLastItemDecorated(false);
        recyclerView.addItemDecoration(divider);
      }
    }

    NotTaggedViewModel notTaggedViewModel = (NotTaggedViewModel) this.viewModel.getValue();
    UserSession session = SessionHolder.session;
    String centreId = UserSession.getCentreId();
    String userId = UserSession.getUserId();
    String token = UserSession.getToken();
    // The fetch uses the session values as they stand when the views are initialised; the
    // resulting flow is paired with a NotTaggedFlowCollector bound to the same view model.
    j3_2.u(
        j3_2.w(
            notTaggedViewModel.repository.fetch(centreId, userId, token),
            new NotTaggedFlowCollector(notTaggedViewModel, null)),
        e_2.G(notTaggedViewModel));
  }

  @Override
  public final RelativeListBinding createBinding() {
    View view = getLayoutInflater().inflate(LayoutIds.activity_not_tagged, null, false);
    // id is reassigned before each lookup, so when one fails it still names the view that was
    // missing. For example, if the toolbar is absent, id holds layout_toolbar and the exception
    // reads "Missing required view with ID: " followed by that resource name.
    int id = ViewIds.fragment_banner_ads;
    // The banner container is only checked for presence and is not stored in the binding.
    if ((FragmentContainerView) ViewFinder.findChildViewById(id, view) != null) {
      id = ViewIds.layout_toolbar;
      View toolbar = ViewFinder.findChildViewById(id, view);
      if (toolbar != null) {
        // The toolbar binding is created to confirm the toolbar's children, but its result is not
        // kept in RelativeListBinding.
        ToolbarBinding.bind(toolbar);
        id = ViewIds.not_tagged_empty;
        CustomTextView emptyView = (CustomTextView) ViewFinder.findChildViewById(id, view);
        if (emptyView != null) {
          id = ViewIds.not_tagged_recycler_view;
          RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, view);
          if (recyclerView != null) {
            return new RelativeListBinding((RelativeLayout) view, emptyView, recyclerView);
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public NotTaggedActivity() {
    super();
    ActivityProvider factoryProducer = new ActivityProvider(this, 16);
    // The two ActivityProvider instances differ only in their index argument, and one of them
    // becomes the factory producer.
    viewModel = new ViewModelLazy(ReflectionFactory.getKotlinClass(NotTaggedViewModel.class),
        new ActivityProvider(this, 17), factoryProducer, new ActivityExtrasProvider(this, 8));
  }
}
