/*
 * Lists staff reflections and lets the user open, add or refresh them. A StaffReflectionsViewModel
 * is created lazily; initListeners hands its state to a ScreenObserver, and initUi sets up the
 * list and pull-to-refresh and then asks the model to load. A tapped row opens
 * ReflectionDetailFragment with the row's ReflectionModel in its arguments, and the right toolbar
 * button starts ReflectionActivity through addLauncher.
 */
package app.reflections2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.MultiTypeAdapter;
import app.adapter.PopupItemListener;
import app.calendar.ViewModelCreationFactory;
import app.calendar.ViewModelFactoryProvider;
import app.calendar.ViewModelStoreOwnerProvider;
import app.observer.ScreenObserver;
import preferences.FragmentProvider;
import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import listeners.ItemClickListener;
import app.ui.ViewProvider;
import app.ui.binding.SwipeRecyclerBinding2;
import app.ui.binding.ToolbarBinding;

import au.com.dortelio.domain.model.ReflectionModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity;
import au.com.dortelio.ui.reflections.staffreflections.StaffReflectionsViewModel;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import kotlin.Lazy;

import compat.ColorResolver;
import compat.ColorHolder;

import contracts.StartForResultContract;

import delegates.ViewModelDelegates;

import app.publicmode.FragmentHolder;

import reflect.ReflectionFactory;

import views.ViewFinder;

public final class StaffReflectionsFragment extends BaseHiltFragment<SwipeRecyclerBinding2> implements ItemClickListener {

    public MultiTypeAdapter adapter;

    /**
     * Creates the view model on the first getValue, which both initUi and initListeners call; all
     * three producer objects passed below take the same lazily resolved m10.
     */
    public final ViewModelLazy viewModelLazy;

    public final ActivityResultLauncher addLauncher;

    public StaffReflectionsFragment() {
        FragmentHolder ownerProducer = new FragmentHolder(2, this);
        Lazy m10 = in0.Z(new FragmentProvider(ownerProducer, 27));
        this.viewModelLazy = ViewModelDelegates.createViewModelLazy(this, ReflectionFactory.getKotlinClass(StaffReflectionsViewModel.class), new ViewModelStoreOwnerProvider(m10, 26), new ViewModelFactoryProvider(m10, 26), new ViewModelCreationFactory(this, m10, 26));
        StartForResultContract contract = new StartForResultContract();
        // Registered in the constructor, as the Activity Result API requires; the add screen's
        // result goes to a PopupItemListener that holds this fragment.
        this.addLauncher = registerForActivityResult(contract, new PopupItemListener(27, this));
    }

    @Override
    public final void onItemClick(int i10, View view, Object obj) {
        tb1.g("view", view);
        // A null item is ignored; any other item must be a ReflectionModel or the cast throws
        // ClassCastException.
        if (obj == null) {
            return;
        }
        ReflectionModel reflectionModel = (ReflectionModel) obj;
        ReflectionDetailFragment reflectionDetailFragment = new ReflectionDetailFragment();
        Bundle bundle = new Bundle();
        // The key must match the one ReflectionDetailFragment.initUi reads, or the detail screen
        // opens with no content.
        bundle.putParcelable("BUNDLE_REFLECTION_DETAIL", reflectionModel);
        reflectionDetailFragment.setArguments(bundle);
        navigateTo(reflectionDetailFragment, true);
    }

    @Override
    public final ViewProvider createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        tb1.g("inflater", inflater);
        View inflate = inflater.inflate(LayoutIds.fragment_staff_refections, viewGroup, false);
        int i10 = ViewIds.layout_toolbar;
        View r10 = ViewFinder.findChildView(i10, inflate);
        if (r10 != null) {
            ToolbarBinding.bind(r10);
            i10 = ViewIds.staff_reflections_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(i10, inflate);
            if (recyclerView != null) {
                i10 = ViewIds.staff_reflections_refresh;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildView(i10, inflate);
                if (swipeRefreshLayout != null) {
                    // The layout's root must be a LinearLayout. As on the detail screen, i10
                    // tracks the current lookup, so a missing view is named in the exception.
                    return new SwipeRecyclerBinding2((LinearLayout) inflate, recyclerView, swipeRefreshLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    @Override
    public final void onLeftButtonClick() {
        setBusy(false);
    }

    @Override
    public final void initListeners() {
        // The view model's state is handed on together with this fragment and a ScreenObserver
        // built on it.
        com.bumptech.glide.d_2.d(((StaffReflectionsViewModel) this.viewModelLazy.getValue()).state).e(this, new ScreenObserver(this));
    }

    @Override
    public final void onRightButtonClick() {
        // No extra is attached, unlike the edit launch in ReflectionDetailFragment, so
        // ReflectionActivity starts from an intent that carries no reflection.
        Intent intent = new Intent(getBaseActivity(), ReflectionActivity.class);
        this.addLauncher.launch(intent);
    }

    @Override
    public final void setupToolbarButtons() {
        // Unlike on the detail screen, the right button stays visible here and shows the add icon.
        super.setupToolbarButtons();
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.staff_reflections);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_add);
    }

    @Override
    public final void initUi() {
        BaseActivity activity = getBaseActivity();
        ViewProvider viewProvider = this.binding;
        tb1.d(viewProvider);
        SwipeRecyclerBinding2 swipeRecyclerBinding2 = (SwipeRecyclerBinding2) viewProvider;
        // The divider is added only when this colour id is positive; it takes its colour from that
        // id and its orientation from the list's layout manager.
        int i10 = ColorIds.upload_edt_hint;
        LinearLayoutManager linearLayoutManagerWrapper = new LinearLayoutManagerWrapper(1, false);
        RecyclerView recyclerView = swipeRecyclerBinding2.list;
        // The list is configured only when present, while the refresh control below is used
        // without such a check.
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(false);
            recyclerView.setLayoutManager(linearLayoutManagerWrapper);
            if (i10 > 0) {
                MaterialDividerItemDecoration materialDividerItemDecoration = new MaterialDividerItemDecoration(activity, null, linearLayoutManagerWrapper.getOrientation());
                Object lock = ColorHolder.lock;
                materialDividerItemDecoration.setDividerColor(ColorResolver.getColor(activity, i10));
                // No divider is drawn after the final row.
                materialDividerItemDecoration.setLastItemDecorated(false);
                recyclerView.addItemDecoration(materialDividerItemDecoration);
            }
        }
        // The refresh listener is attached first and the first load is requested last, so both
        // happen after the list is configured.
        ViewProvider viewProvider2 = this.binding;
        tb1.d(viewProvider2);
        ((SwipeRecyclerBinding2) viewProvider2).refresh.setOnRefreshListener(new PopupItemListener(15, this));
        ((StaffReflectionsViewModel) this.viewModelLazy.getValue()).loadReflections();
    }
}
