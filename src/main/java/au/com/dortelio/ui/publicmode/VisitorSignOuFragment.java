/*
 * Shows the visitor sign-out screen: a list of visitors in a RecyclerView, a signature pad and a
 * submit button. A VisitorSignOutViewModel, created lazily on first getValue(), is shared by
 * initData and initListeners. initData builds its own list request from the view model's
 * PostRepository and the current session, and initListeners watches the view model's signOuts and
 * signOutResult flows. Unlike the sign-in screen, this one registers no activity-result launchers,
 * and initUi also configures the list's layout manager and divider.
 */
package au.com.dortelio.ui.publicmode;

import text.StringUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.ViewModelCreationFactory;
import app.calendar.ViewModelFactoryProvider;
import app.calendar.ViewModelStoreOwnerProvider;
import talletra.EventListFragment;
import owners.PreferenceHolder;
import app.resources2.ColorIds;
import app.resources2.ViewIds;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.sync.PostRepository;
import data.SignOutListCoroutine;
import app.ui.ViewProvider;
import databinding.ToolbarBinding;
import app.ui.binding.VisitorSignOutBinding;
import app.ui.util.ThemeDefaults;
import menu.ClickHandler;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;
import au.com.dortelio.ui.view.SignatureView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import dispatch.DispatcherHolder;
import app.publicmode.FragmentHolder;
import app.publicmode.VisitorSignOutHiltFragment;
import app.publicmode.VisitorSignOutCallback;
import app.publicmode.VisitorSignOutFCollector;

import flow.ApiCallFlow;

import delegates.ViewModelDelegates;

import java.util.Locale;

import kotlin.Lazy;
import compat.ColorHolder;
import compat.ColorResolver;
import views.ViewFinder;
import session.UserSession;

import reflect.ReflectionFactory;

public final class VisitorSignOuFragment extends VisitorSignOutHiltFragment<VisitorSignOutBinding> {
    public static final int DEFAULT_MODE = 0x0;

    public final ViewModelLazy viewModel;
    public EventListFragment visitorAdapter;

    /**
     * Uses the same lazy view-model wiring as the sign-in screen, but with its own holder
     * arguments: 1, 26 and 25 in place of 0, 25 and 24.
     */
    public VisitorSignOuFragment() {

        var fragmentHolder = new FragmentHolder(
                1,
                this
        );


        var preferenceHolder
                = new PreferenceHolder(fragmentHolder, 26);

        Lazy lazyHolder = in0.Z(
                preferenceHolder
        );

        // ViewModelLazy defers creating the view model until its first getValue().
        var objects = ViewModelDelegates.createViewModelLazy(
                this,
                ReflectionFactory.getKotlinClass(VisitorSignOutViewModel.class),
                new ViewModelStoreOwnerProvider(lazyHolder, 25),
                new ViewModelFactoryProvider(lazyHolder, 25),
                new ViewModelCreationFactory(
                        this,
                        lazyHolder,
                        25
                )
        );

        this.viewModel = objects;
    }

    /**
     * Inflates the sign-out layout without attaching it and checks each required child; a missing
     * one throws NullPointerException with its resource name. The toolbar, lb_signature and
     * rl_title must exist but are not kept in the binding.
     */
    @Override
    public final ViewProvider createBinding(LayoutInflater inflater, ViewGroup container) {

        tb1.g("inflater", inflater);

        View inflate = getLayoutInflater().inflate(
                LayoutIds.fragment_visitor_sign_out,
                container,
                false
        );

        int id = ViewIds.btn_submit;

        var child = ViewFinder
                .findChildViewById(
                        id,
                        inflate
                );

        if (child == null) {

            throw new NullPointerException("Missing required view with ID: "
                    .concat(inflate.getResources().getResourceName(id)));
        }

        // The cast assumes a CustomClickTextView; any other view type under btn_submit throws
        // ClassCastException.
        var button = (CustomClickTextView) child;

        id = ViewIds.layout_toolbar;

        child = ViewFinder
                .findChildViewById(id, inflate);

        if (child == null) {

            var res2 = inflate.getResources();
            var resourceName = res2.getResourceName(id);

            throw new NullPointerException("Missing required view with ID: "
                    .concat(resourceName)
            );
        }

        ToolbarBinding.bind(
                child
        );

        id = ViewIds.lb_signature;

        child = ViewFinder
                .findChildViewById(
                        id,
                        inflate);

        if (child == null) {

            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(inflate.getResources().getResourceName(id))
            );
        }

        id = ViewIds.recycler_view;

        child = ViewFinder
                .findChildViewById(
                        id,
                        inflate
                );

        if (child == null) {
            var resourceName = inflate.getResources()
                    .getResourceName(id);

            throw new NullPointerException(
                    "Missing required view with ID: ".concat(resourceName)
            );
        }

        var recyclerView = (RecyclerView) child;

        id = ViewIds.rl_title;

        child = ViewFinder
                .findChildViewById(
                        id,
                        inflate
                );
        if (child == null) {

            var resourceName = inflate
                    .getResources()
                    .getResourceName(id);

            throw new NullPointerException(
                    "Missing required view with ID: ".concat(resourceName)
            );
        }

        id = ViewIds.signature_view;

        child = ViewFinder
                .findChildViewById(
                        id,
                        inflate
                );

        // signature_view is checked last, so child still refers to it when it is cast below. The
        // layout's root must be a NestedScrollView for the cast in the return to succeed.
        if (child == null) {

            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(inflate.getResources().getResourceName(id))
            );
        }

        return new VisitorSignOutBinding(
                (NestedScrollView) inflate,
                button,
                recyclerView,
                (SignatureView) child
        );
    }

    /**
     * Builds the list request from the repository's source field instead of calling a repository
     * method. The values go in as centre id, encryption key and user id, in that order, followed
     * by a trailing null.
     */
    @Override
    public final void initData() {

        var visitorSignOut
                = (VisitorSignOutViewModel) this.viewModel.getValue();

        var session = ThemeDefaults.DEFAULT_STYLE;

        String encrypt = UserSession.getEncryptKey();

        var centreId = UserSession.getCentreId();

        var userId
                = UserSession.getUserId();

        var postRepository = visitorSignOut.repository;

        var signOutListCoroutine = new SignOutListCoroutine(
                postRepository.source, centreId, encrypt, userId, null);

        var apiCallFlow = new ApiCallFlow(signOutListCoroutine);

        // The API flow is passed with DispatcherHolder.background, and that result, not the
        // original flow, is the one paired with the collector.
        var dispatcher = DispatcherHolder.background;

        var backgroundFlow = j3_2.q(apiCallFlow, dispatcher);

        var visitorSignOutFCollector = new VisitorSignOutFCollector(
                visitorSignOut,
                null
        );

        var collectFlow = j3_2.w(
                backgroundFlow,
                visitorSignOutFCollector
        );

        var scope = e_2.G(visitorSignOut);

        j3_2.u(collectFlow, scope);
    }

    /**
     * Both observers are bound to the view lifecycle owner and use VisitorSignOutCallback: mode 0
     * for the sign-out list and mode 1 for the submit result.
     */
    @Override
    public final void initListeners() {
        d_2.d(
                        ((VisitorSignOutViewModel) this.viewModel.getValue()).signOuts)

                .observe(
                        getViewLifecycleOwner(),
                        new VisitorSignOutCallback(this, 0));


        d_2.d(
                        ((VisitorSignOutViewModel) this.viewModel.getValue()).signOutResult)

                .observe(
                        getViewLifecycleOwner(),
                        new VisitorSignOutCallback(this, 0x1));
    }

    /**
     * Must run after createBinding, because it reads binding for the signature view, the recycler
     * view and the submit button.
     */
    @Override
    public final void initUi() {

        var signatureBinding = binding;
        tb1.d(signatureBinding);


        var lbSignature = ((VisitorSignOutBinding) signatureBinding).signatureView;

        var locale = Locale.US;

        var res = getString(StringResources.signature_of);

        tb1.f("getString(...)", res);

        Object[] visitor = {getString(StringResources.visitor)};

        var hint = StringUtils.formatWithLocale(visitor, 0x1, locale, res, "format(locale, format, *args)");


        BaseActivity activity = getBaseActivity();

        var listBinding = binding;

        tb1.d(listBinding);

        var signOutBinding = (VisitorSignOutBinding) listBinding;
        var recyclerView = signOutBinding.recyclerView;

        int dividerColorRes = ColorIds.upload_edt_hint;

        // The divider below takes its orientation from this layout manager, so a change to the
        // manager's orientation also changes the dividers.
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManagerWrapper(0x1, false);


        if (recyclerView != null) {

            // With fixed size set, RecyclerView treats adapter changes as not altering its own
            // size, so item changes do not make it request a relayout of itself.
            recyclerView.setHasFixedSize(true);

            recyclerView.setLayoutManager(linearLayoutManager);

            // The divider is added only when the colour id is positive. The same id is then
            // resolved against the activity to get the actual colour.
            if (dividerColorRes > 0) {
                var orientation = linearLayoutManager.getOrientation();
                var materialDividerItemDecoration =
                        new MaterialDividerItemDecoration(activity, null, orientation);

                Object resolver = ColorHolder.instance;
                var color

                        = ColorResolver
                        .getColor(
                                activity,
                                dividerColorRes

                        );


                materialDividerItemDecoration.setDividerColor(color);
                // The last item gets no divider; this is set before the divider is attached to the list.
                materialDividerItemDecoration.setLastItemDecorated(false);


                recyclerView.addItemDecoration(
                        materialDividerItemDecoration);
            }
        }

        var submitBinding = binding;

        tb1.d(submitBinding);

        var btnSubmitView = ((VisitorSignOutBinding) submitBinding).btnSubmit;


        // Mode 9 for this screen's submit; the sign-in screen uses 8 with the same handler class.
        var clickHandler = new ClickHandler(

                0x9, this);

        lbSignature.setHint(hint);


        btnSubmitView.setOnClickListener(
                clickHandler);
    }
}
