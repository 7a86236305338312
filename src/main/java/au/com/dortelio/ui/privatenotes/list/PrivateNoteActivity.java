/*
 * Screen listing a child's private notes. The child comes from the intent extra; without it the
 * screen closes. With it, the list and pull-to-refresh are set up, and loadNotes fetches notes
 * using the child id and the session's centre, user and token. Results are collected into the view
 * model, whose notesState the screen observes. showDefaultScreen opens AddPrivateNoteActivity for
 * the same child through a result launcher.
 */
package au.com.dortelio.ui.privatenotes.list;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.privatenotes.add.AddPrivateNoteActivity;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import contract.StartActivityForResult;

import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import app.intent.IntentExtras;

import injection.ActivityFactoryProvider;

import session.SessionHolder;

import app.ui.binding.RefreshListBinding2;
import databinding.ToolbarBinding;


import session.UserSession;
import reflect.ReflectionFactory;
import views.ViewFinder;
import compat.ColorHolder;
import compat.ColorResolver;

import provider.ActivityStoreProvider;
import notelist.NotesCollector;
import app.observer.ScreenObserver;
import app.adapter.PopupItemListener;

public final class PrivateNoteActivity extends Hilt_PrivateNoteActivity<RefreshListBinding2> {

    /**
     * Registered in the constructor, before the activity starts, as result launchers require; used
     * by showDefaultScreen.
     */
    public final ActivityResultLauncher<Intent> addLauncher;
    public static final int DEFAULT_CODE3 = 0;
    /**
     * Set in setupObservers; loadNotes and showDefaultScreen throw if it is unset.
     */
    public UserModel child;
    public final ViewModelLazy viewModel$delegate;

    @Override
    public final void onInitViews() {
        // Changes to notesState are passed to a ScreenObserver that holds this activity.
        d_2.d(
                ((PrivateNoteViewModel) this.viewModel$delegate.getValue()).notesState)
                .e(this, new ScreenObserver(this));
    }

    @Override
    public final void setupToolbarButtons() {
        // After the inherited setup, both toolbar buttons are made visible; the right one shows an
        // add icon and the left a back icon.
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().leftButton).setVisibility( View.VISIBLE);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility( View.VISIBLE);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(
                Drawable2.ic_action_add);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(
                Drawable2.ic_action_back);
        ((CustomTextView) getToolbarBinding().titleText).setText(au.com.dortelio.R.string.manage_staff_private_notes);
    }

    @Override
    public final void setupObservers() {
        Intent intent = getIntent();
        tb1.f("getIntent(...)", intent);
        UserModel userModel = (UserModel) (Parcelable) IntentExtras.getParcelable(intent, "intent_injury_child", UserModel.class);
        if (userModel != null) {
            this.child = userModel;
            RefreshListBinding2 listBinding = (RefreshListBinding2) getBinding();
            // The divider below takes its orientation from this manager, so the two always match.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManagerWrapper(
                    1, false);
            RecyclerView recyclerView = listBinding.list;

            // Layout and divider are applied only when the binding's list is present.
            if (recyclerView != null) {
                recyclerView.setHasFixedSize(false);
                recyclerView.setLayoutManager(linearLayoutManager);
                // Android resource ids are positive, so the divider is added only when the colour
                // id is set.
                if (ColorIds.upload_edt_hint > 0) {
                    MaterialDividerItemDecoration materialDividerItemDecoration = new MaterialDividerItemDecoration(
                            this, null, linearLayoutManager.getOrientation());
                    Object colorHolder = ColorHolder.INSTANCE;
                    materialDividerItemDecoration.setDividerColor(ColorResolver.resolve(
                            this, ColorIds.upload_edt_hint));
                    // No divider is drawn after the last row.
                    materialDividerItemDecoration.setLastItemDecorated(false);
                    recyclerView.addItemDecoration(materialDividerItemDecoration);
                }
            }

            RefreshListBinding2 refreshBinding = (RefreshListBinding2) getBinding();
            PopupItemListener popupItemListener = new PopupItemListener(
                    14, this);
            // Pull-to-refresh is handled by a PopupItemListener that holds this activity.
            refreshBinding.refresh.setOnRefreshListener(popupItemListener);
            // The first load happens here, after child is set, because loadNotes needs its id.
            this.loadNotes();
            return;
        } else {
            this.finish();
            return;
        }
    }

    /**
     * Fetches this child's notes with the session's centre, user and token, and collects them into
     * the view model's state.
     */
    public final void loadNotes() {
        PrivateNoteViewModel viewModel = (PrivateNoteViewModel) this.viewModel$delegate.getValue();
        UserModel child1 = this.child;
        if (child1 != null) {
            UserModel userModel = child1;
            String childId = userModel.id;
            UserSession session = SessionHolder.session;
            String centreId = UserSession.getCentreId();
            String userId = UserSession.getUserId();
            String token = UserSession.getToken();
            // Argument order is centre, user, token, then child id; the resulting flow is
            // collected by a NotesCollector built with this view model.
            j3_2.u(j3_2.w(viewModel.repository.fetchChild(centreId, userId, token, childId),
                    new NotesCollector(viewModel, null)), e_2.G(viewModel));
            return;
        } else {
            // Reached only if child was never set; the method throws instead of fetching.
            tb1.D("child");
            throw null;
        }
    }

    @Override
    public final RefreshListBinding2 createBinding() {
        View view = (View) this.getLayoutInflater().inflate(
                LayoutIds.activity_private_notes, null, false);
        View toolbarView;
        // viewId tracks the id being checked, so a failed lookup reports the first missing view;
        // the banner container and toolbar are required but not kept.
        int viewId = ViewIds.fragment_banner_ads;
        if ((FragmentContainerView) ViewFinder.findView(
                viewId,
                view) != null) {
            viewId = ViewIds.layout_toolbar;
            if ((toolbarView = ViewFinder.findView(viewId, view)) != null) {
                ToolbarBinding.bind(toolbarView);
                RecyclerView privateNoteRecyclerView;
                viewId = ViewIds.private_note_recycler_view;
                if ((privateNoteRecyclerView = (RecyclerView) ViewFinder.findView(
                        viewId,
                        view)) != null) {
                    SwipeRefreshLayout privateNoteRefresh;
                    viewId = ViewIds.private_note_refresh;
                    if ((privateNoteRefresh = (SwipeRefreshLayout) ViewFinder.findView(
                            viewId,
                            view)) != null) {

                        // The root is cast to LinearLayout; the binding keeps only the root, the
                        // list and the refresh layout.
                        return new RefreshListBinding2((LinearLayout) view,
                                privateNoteRecyclerView,
                                privateNoteRefresh);
                    }
                }
            }
        }

        // For example, with no refresh layout in the inflated view, viewId is
        // private_note_refresh, and its resource name appears in the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException(
                "Missing required view with ID: " + resourceName);
    }

    @Override
    public final void showDefaultScreen() {
        // Passes the child under the key AddPrivateNoteActivity reads; that screen closes if the
        // child is missing.
        Intent intent = new Intent(this, AddPrivateNoteActivity.class);
        UserModel child1 = this.child;
        if (child1 != null) {
            UserModel userModel = child1;
            intent.putExtra("intent_injury_child",
                    (Parcelable) userModel);
            this.addLauncher.launch(intent);
        } else {
            tb1.D("child");
            throw null;
        }
    }

    public PrivateNoteActivity() {
        ActivityStoreProvider activityStoreProvider = new ActivityStoreProvider(
                this, 8);
        // The view model is built lazily on the first getValue(), from these store, factory and
        // extras producers.
        this.viewModel$delegate = new ViewModelLazy(ReflectionFactory.getKotlinClass(
                PrivateNoteViewModel.class), new ActivityStoreProvider(this, 9), activityStoreProvider,
                new ActivityFactoryProvider(this, 19));

        StartActivityForResult contract = new StartActivityForResult();
        PopupItemListener popupItemListener = new PopupItemListener(25, this);
        this.addLauncher = registerForActivityResult(contract, popupItemListener);
    }
}
