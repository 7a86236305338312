/*
 * Screen for recording an immunisation: a time chosen from a spinner and a grid of media with a
 * trailing add slot are submitted for the child named in the launch intent. setupObservers builds
 * the spinner, four-column grid, adapter and drag helper, and must run before any method that
 * reads adapter or itemTouchHelper. onInitViews subscribes to the view model's events and upload
 * state for the activity's lifecycle. showDefaultScreen checks the choice and media, then builds
 * an upload request from session values through the view model's repository.
 */
package au.com.dortelio.ui.immunisationrecord;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.view.CustomTextView;

import app.ui.ViewProvider;

import callbacks.EventItemListener;
import app.adapter.ResultCallback;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import compat.ColorResolver;

import contracts.StartForResultContract;

import app.ui.binding.SpinnerListBinding;
import databinding.ToolbarBinding;

import loading.LoadingDialog;

import snapshot.DispatchLambda;

import dragdrop.ItemDragHelper;

import app.editmedia.EditMediaAdapter;
import app.editmedia.EditMediaViewHolder;

import utils.ActivityUtils;

import immunisationflow.ImmunisationFlowCollector;
import immunisationflow.ViewModelOwnerSupplier;

import java.util.ArrayList;

import listeners.ItemClickListener;

import app.roster.NavigationHelper;

import observers.LiveDataObserver;

import app.ui.util.ViewUtils;

import app.calendar.ViewModelFactoryProvider;
import reflect.KotlinClasses;
import app.resources2.AttrIds;
import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import session.UserSession;

import app.touch.ItemTouchListener;
import app.touch.SwipeTouchCallback;

import views.ViewFinder;

public final class ImmunisationRecordActivity extends Hilt_ImmunisationRecordActivity<SpinnerListBinding> implements ItemClickListener, ItemTouchListener {
    public static final int $stable;
    public EditMediaAdapter adapter;
    public ItemDragHelper itemTouchHelper;
    /**
     * One dialog instance is reused for every show and hide, which is why showLoading checks
     * isAdded first.
     */
    public final LoadingDialog loadingDialog = new LoadingDialog();
    /**
     * The view model is created on the first getValue call and cached after that; each use casts
     * the result to ImmunisationViewModel.
     */
    public final ViewModelLazy viewModel;
    public final ActivityResultLauncher mediaLauncher;

    static {
        $stable = 0;
    }

    public ImmunisationRecordActivity() {
        ViewModelOwnerSupplier factoryProducer = new ViewModelOwnerSupplier(this, 0);
        viewModel = new ViewModelLazy(KotlinClasses.of(ImmunisationViewModel.class), new ViewModelOwnerSupplier(this, 1), factoryProducer, new ViewModelFactoryProvider(this, 15));
        StartForResultContract contract = new StartForResultContract();
        // The launcher is registered in the constructor because AndroidX requires registration
        // before the activity is STARTED; results of launches made with it reach the
        // EventItemListener bound to this activity.
        mediaLauncher = registerForActivityResult(contract, new EventItemListener(14, this));
    }

    @Override
    public final void onInitViews() {
        ViewModelLazy viewModel = this.viewModel;
        // With this activity as lifecycle owner, delivery pauses while it is inactive and the
        // observer is removed when it is destroyed.
        com.bumptech.glide.d_2.d(((ImmunisationViewModel) viewModel.getValue()).events).observe(this, new ResultCallback(this));
        // uploadState is the repository client's own stream, so this observer receives whatever
        // that client publishes.
        LiveData uploadLiveData = com.bumptech.glide.d_2.d(((ImmunisationViewModel) viewModel.getValue()).uploadState);
        DispatchLambda onUpload = new DispatchLambda(25, this);
        uploadLiveData.observe(this, new LiveDataObserver(10, onUpload));
    }

    @Override
    public final void setupToolbarButtons() {
        // The base setup runs first; the title and both icons are then overwritten for this
        // screen, with a send icon on the right button.
        super.setupToolbarButtons();
        ((CustomTextView) getToolbarBinding().txtTitle).setText(StringResources.immunisation_record);
        ((AppCompatImageButton) getToolbarBinding().btnLeft).setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().btnRight).setImageResource(Drawable2.ic_action_send);
    }

    @Override
    public final void onItemClick(int position, View view, Object item) {
        tb1.g("view", view);
        // Clicks on any other view inside an item are ignored.
        if (view.getId() == ViewIds.item_edit_media_btn_add) {
            ActivityResultLauncher mediaLauncher = this.mediaLauncher;
            EditMediaAdapter adapter = this.adapter;
            // adapter stays null until setupObservers runs; here and in the other methods the null
            // branch ends by throwing, since throw null raises a NullPointerException if tb1.D
            // returns.
            if (adapter == null) {
                tb1.D("adapter");
                throw null;
            }
            // mediaLauncher is handed over with the adapter's current media list and four fixed
            // flags, so any launch made with it reports back to the listener registered in the
            // constructor.
            NavigationHelper.pickMedia(this, mediaLauncher, adapter.getMediaList(), false, false, true, false);
        }
    }

    @Override
    public final void setupObservers() {
        Spinner spinner = ((SpinnerListBinding) getBinding()).spinner;
        tb1.f("immunisationSpnTime", spinner);
        int item_spn_immunisation = LayoutIds.item_spn_immunisation;
        int immunisationTime = AttrIds.immunisationTime;
        // Spinner entries come from the string array at AttrIds.immunisationTime, each shown with
        // the item_spn_immunisation layout.
        String[] stringArray = getResources().getStringArray(immunisationTime);
        spinner.setAdapter(new ArrayAdapter(this, item_spn_immunisation, stringArray));
        Drawable background = spinner.getBackground();
        tb1.f("getBackground(...)", background);
        int colorPrimary = ColorIds.colorPrimary;
        // The spinner background is tinted with colorPrimary resolved for this activity.
        ActivityUtils.tintDrawable(background, ColorResolver.resolve(this, colorPrimary));
        // The media grid shows four cells per row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        ((SpinnerListBinding) getBinding()).recycler.setLayoutManager(manager);
        // A new adapter is created on each call, dropping any media the previous one held;
        // showMedia below refills it with only the placeholder.
        this.adapter = new EditMediaAdapter(this);
        SpinnerListBinding binding = (SpinnerListBinding) getBinding();
        EditMediaAdapter adapter = this.adapter;
        if (adapter == null) {
            tb1.D("adapter");
            throw null;
        }
        binding.recycler.setAdapter(adapter);
        EditMediaAdapter callbackAdapter = this.adapter;
        if (callbackAdapter == null) {
            tb1.D("adapter");
            throw null;
        }
        // The drag helper built here is the one onItemSelected uses to start a drag, so that
        // method fails until this step has run.
        SwipeTouchCallback callback = new SwipeTouchCallback(callbackAdapter);
        (itemTouchHelper = new ItemDragHelper(callback)).attachToRecyclerView(((SpinnerListBinding) getBinding()).recycler);
        // Starting from null yields a list holding only the placeholder, since 0 is below either
        // limit, so the grid opens with one add cell.
        showMedia(null);
    }

    /**
     * Shows the given media plus, when there is room, one empty MediaModel at the end; the passed
     * list itself is modified, and null is treated as empty.
     */
    public final void showMedia(ArrayList list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        int size = list.size();
        // Limit example: with the gallery flag off or no preferences, 9 items become 10 entries
        // with the placeholder and 10 items stay at 10; with the flag on, the cut-off is 20.
        SharedPreferences preferences = ViewUtils.prefs;
        // Appends the "add" placeholder while the gallery limit is not reached
        if (size < (preferences != null && preferences.getBoolean("PREF_CONFIG_FEATURE_GALLERY_20", false) ? 20 : 10)) {
            list.add(new MediaModel());
        }
        EditMediaAdapter adapter = this.adapter;
        if (adapter == null) {
            tb1.D("adapter");
            throw null;
        }
        adapter.setItems(list);
        // The whole grid is refreshed rather than individual cells.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemSelected(EditMediaViewHolder holder) {
        // itemTouchHelper is set only in setupObservers; before that a drag request ends with an
        // exception.
        ItemDragHelper itemTouchHelper = this.itemTouchHelper;
        if (itemTouchHelper == null) {
            tb1.D("itemTouchHelper");
            throw null;
        }
        itemTouchHelper.startDrag(holder);
    }

    @Override
    public final void showLoading() {
        LoadingDialog loadingDialog = this.loadingDialog;
        // DialogFragment.show on a dialog that is already added throws IllegalStateException, so
        // repeated loading calls show it only once.
        if (!loadingDialog.isAdded()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            tb1.f("getSupportFragmentManager(...)", fragmentManager);
            loadingDialog.show(fragmentManager, "");
        }
    }

    @Override
    public final SpinnerListBinding createBinding() {
        // The root is inflated without a parent and must be a LinearLayout for the cast when the
        // binding is built.
        View view = getLayoutInflater().inflate(LayoutIds.activity_immunisation_record, null, false);
        // id always holds the last looked-up view id, so the exception below names the first
        // required view that is missing.
        int id = ViewIds.fragment_banner_ads;
        // The banner-ads container must exist but is not kept in the binding.
        if ((FragmentContainerView) ViewFinder.findChildViewById(id, view) != null) {
            id = ViewIds.immunisation_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, view);
            if (recyclerView != null) {
                id = ViewIds.immunisation_spn_time;
                Spinner spinner = (Spinner) ViewFinder.findChildViewById(id, view);
                if (spinner != null) {
                    id = ViewIds.layout_toolbar;
                    View toolbar = ViewFinder.findChildViewById(id, view);
                    if (toolbar != null) {
                        // A binding for the toolbar view is created but not stored.
                        ToolbarBinding.bind(toolbar);
                        return new SpinnerListBinding((LinearLayout) view, recyclerView, spinner);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void hideLoading() {
        try {
            // Any exception thrown by dismiss is swallowed, so a hide call cannot crash the
            // screen.
            loadingDialog.dismiss();
        } catch (Exception e) {}
    }

    @Override
    public final void showDefaultScreen() {
        // When tb1.a returns true for the selected text and the item_spn_default string, the
        // method returns with no error message and no request.
        if (tb1.a(((SpinnerListBinding) getBinding()).spinner.getSelectedItem().toString(), getString(StringResources.item_spn_default))) {
            return;
        }
        EditMediaAdapter adapter = this.adapter;
        if (adapter == null) {
            tb1.D("adapter");
            throw null;
        }
        ArrayList list = adapter.getMediaList();
        // An empty media list stops the submit with err_immunisation_select instead of sending a
        // request.
        if (list.size() < 1) {
            showErrorCode(StringResources.err_immunisation_select);
        } else {
            String childIdExtra = getIntent().getStringExtra("intent_injury_child");
            // A missing child id or name extra becomes an empty string rather than null in the
            // request.
            String childId = childIdExtra == null ? "" : childIdExtra;
            String childNameExtra = getIntent().getStringExtra("intent_injury_child_name");
            String childName = childNameExtra == null ? "" : childNameExtra;
            String vaccinationType = ((SpinnerListBinding) getBinding()).spinner.getSelectedItem().toString();
            ImmunisationViewModel value = (ImmunisationViewModel) viewModel.getValue();
            tb1.g("vaccinationType", vaccinationType);
            // Session values are read at submit time, so they reflect the user and centre active
            // at that moment.
            String userId = UserSession.getUserId();
            String centreId = UserSession.getCentreId();
            String token = UserSession.getToken();
            String centreAlias = UserSession.getCentreAlias();
            String centreName = UserSession.getCentreName();
            // The request is built from the view model's repository directly and passed to j3_2.w
            // with an ImmunisationFlowCollector bound to that view model, then to j3_2.u with
            // e_2.G of the view model.
            j3_2.u(j3_2.w(value.repository.buildRoomRequest(centreId, userId, token, centreName, centreAlias, childId, childName, vaccinationType, list), new ImmunisationFlowCollector(value, null)), e_2.G(value));
        }
    }
}
