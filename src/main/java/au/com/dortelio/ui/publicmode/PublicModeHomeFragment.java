/*
 * Runs the public-mode home screen, where a person types a PIN. onResume starts a refresh timer
 * that loads the user list at once and every five minutes. onPause cancels that timer and
 * dismisses the PIN dialog; refreshTimer, idleTimer and pinDialog are the state these methods
 * share. initListeners and submitPin read this.binding, so the view made by createBinding has to
 * exist before them. initData subscribes eight PublicModeHomeCallback observers to the view
 * model's streams. submitPin sends a PIN of four or more characters through the view model's
 * pinRepository.
 */
package au.com.dortelio.ui.publicmode;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.e1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import app.ui.binding.PublicModeHomeBinding;
import databinding.ToolbarBinding;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import app.calendar.ViewModelCreationFactory;
import app.calendar.ViewModelFactoryProvider;
import app.calendar.ViewModelStoreOwnerProvider;

import dispatch.DispatcherHolder;

import app.ui.forgotpassword.EditorActionHandler;

import flow.ApiCallFlow;

import app.delegate.LazyFactory;

import java.util.Timer;

import lazy.LazyHolder;
import logging.LogTree;
import logging.Logger;

import app.ui.util.ViewUtils;
import prefs.SessionStore;

import publicmode.AttendanceCollector;
import app.publicmode.FragmentTimerTask;
import app.publicmode.HomeClickListener;
import publicmode.PinResultCollector;
import app.publicmode.PublicModeHomeCallback;
import app.publicmode.PublicModeHomeHiltFragment;
import publicmode.TabletSetupTask;

import reflect.ReflectionFactory;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import session.UserSession;

import app.sync.ParentByPinRequest;
import app.sync.PostRequests;

import app.ui.ViewProvider;

import delegates.ViewModelDelegates;

import views.ViewFinder;

public final class PublicModeHomeFragment extends PublicModeHomeHiltFragment<PublicModeHomeBinding> implements androidx.fragment.app.d_2.Owner {
    public static final int INITIAL_INDEX;
    public AlertDialog alertDialog;
    /**
     * The repeating refresh timer. It is null whenever the fragment is paused, which is how
     * onResume knows to build a new one.
     */
    public Timer refreshTimer;
    /**
     * The one-shot timer from restartIdleTimer; each call replaces it with a new Timer.
     */
    public Timer idleTimer;
    /**
     * onPause dismisses this dialog whenever it is non-null.
     */
    public AlertDialog pinDialog;
    /**
     * The view model is built on the first getValue, and the same instance is returned after that.
     */
    public final ViewModelLazy viewModelLazy;

    static {
        INITIAL_INDEX = 0;
    }

    public PublicModeHomeFragment() {
        // The store-owner, factory and creation providers all share this one owner lazy, so all
        // three draw on the same owner.
        LazyHolder ownerLazy = LazyFactory.create(new e1_2(29, this), 24);
        this.viewModelLazy = ViewModelDelegates.createViewModelLazy(
                this,
                ReflectionFactory.kotlinClass(PublicModeHomeViewModel.class),
                new ViewModelStoreOwnerProvider(ownerLazy, 23),
                new ViewModelFactoryProvider(ownerLazy, 23),
                new ViewModelCreationFactory(this, ownerLazy, 23)
        );
    }

    /**
     * Delegates to getBinding unchanged; both return the current binding cast to
     * PublicModeHomeBinding.
     */
    public static final PublicModeHomeBinding requireBinding(PublicModeHomeFragment fragment) {
        return getBinding(fragment);
    }

    public static final PublicModeHomeBinding getBinding(PublicModeHomeFragment fragment) {
        ViewProvider binding = fragment.binding;
        tb1.d(binding);
        return (PublicModeHomeBinding) binding;
    }

    /**
     * Loads the user list through the view model's attendanceRepository using the session's user
     * id, token and centre id, collected by an AttendanceCollector bound to the model. Despite the
     * shared name, it does not call the view model's loadHomeData, which fetches the form list
     * instead.
     */
    public static final void loadHomeData(PublicModeHomeFragment fragment) {
        PublicModeHomeViewModel model = fragment.getHomeViewModel();
        UserSession session = SessionStore.session;
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        String centreId = UserSession.getCentreId();
        j3_2.u(
                j3_2.w(
                        model.attendanceRepository.loadUsers(userId, token, centreId),
                        new AttendanceCollector(model, null)
                ),
                com.bumptech.glide.e_2.G(model)
        );
    }

    /** The refresh timer's runnable (kind 19): the home's responsible person is loaded again. */
    @Override
    public final void run(int kind) {
        // kind is never inspected, so every value leads to the same load.
        loadHomeData(this);
    }

    @Override
    public final ViewProvider createBinding(LayoutInflater inflater, ViewGroup group) {
        // attachToRoot is false; the inflated root is later cast to RelativeLayout for the
        // binding.
        View view = inflater.inflate(LayoutIds.fragment_public_mode, group, false);
        // id always holds the ID of the last lookup, so when one fails the exception below names
        // the first missing view. For example, if recycler_home is absent, control falls through
        // with id equal to ViewIds.recycler_home.
        int id = ViewIds.btn_submit;
        CustomClickTextView submitButton = (CustomClickTextView) ViewFinder.findChildView(id, view);
        if (submitButton != null) {
            id = ViewIds.edt_code;
            CustomEditText codeText = (CustomEditText) ViewFinder.findChildView(id, view);
            if (codeText != null) {
                id = ViewIds.imv_rp_avatar;
                CircularImageView avatarView = (CircularImageView) ViewFinder.findChildView(id, view);
                if (avatarView != null) {
                    id = ViewIds.layout_toolbar;
                    View toolbarView = ViewFinder.findChildView(id, view);
                    if (toolbarView != null) {
                        // The toolbar binding is created here but not stored in the home binding.
                        ToolbarBinding.bind(toolbarView);
                        id = ViewIds.lb_enter_pin;
                        // lb_enter_pin, ll_responsive_person and rl_pin only have to exist; they
                        // are not passed to the binding.
                        if ((CustomTextView) ViewFinder.findChildView(id, view) != null) {
                            id = ViewIds.ll_responsive_person;
                            if ((LinearLayout) ViewFinder.findChildView(id, view) != null) {
                                id = ViewIds.recycler_home;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(id, view);
                                if (recyclerView != null) {
                                    id = ViewIds.rl_pin;
                                    if ((RelativeLayout) ViewFinder.findChildView(id, view) != null) {
                                        id = ViewIds.tv_rp_name;
                                        CustomTextView nameView = (CustomTextView) ViewFinder.findChildView(id, view);
                                        if (nameView != null) {
                                            id = ViewIds.tv_uv_new;
                                            CustomTextView newView = (CustomTextView) ViewFinder.findChildView(id, view);
                                            if (newView != null) {
                                                // Reached only when all ten lookups succeed.
                                                return new PublicModeHomeBinding((RelativeLayout) view, submitButton,
                                                        codeText, avatarView, recyclerView, nameView, newView);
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
        // Reached from any failed lookup, with id still set to that lookup's ID.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initUi() {
        PublicModeHomeViewModel model = getHomeViewModel();
        // Inflated with no parent only to probe which layout variant the resources supply; this
        // view is not attached anywhere.
        View view = LayoutInflater.from(requireActivity()).inflate(LayoutIds.layout_tablet, null, false);
        // Only the tablet variant of the layout contains the layout_tablet view.
        View tabletView = ViewFinder.findChildView(ViewIds.layout_tablet, view);
        ConstraintLayout layout = (ConstraintLayout) view;
        boolean isTablet = tabletView != null;
        SharedPreferences preferences = ViewUtils.prefs;
        // Falls back to false both when the key is absent and when ViewUtils.prefs is null.
        boolean noQuaneRia = preferences != null
                ? preferences.getBoolean("PREF_CONFIG_FEATURE_PHONE_NO_CENTRE_CHECK_IN", false)
                : false;
        // The tablet flag and that preference go into a TabletSetupTask bound to the model, which
        // is started through tb1.t with DispatcherHolder.io.
        tb1.t(com.bumptech.glide.e_2.G(model), DispatcherHolder.io, 0,
                new TabletSetupTask(model, isTablet, noQuaneRia, null), 2);
    }

    @Override
    public final void initData() {
        // Each stream passes through com.bumptech.glide.d_2.d and gets its own
        // PublicModeHomeCallback index, 0 to 7 in the order written. The first seven observers are
        // tied to the view lifecycle owner.
        com.bumptech.glide.d_2.d(getHomeViewModel().pinUiState).observe(
                getViewLifecycleOwner(),
                new PublicModeHomeCallback(this, 0)
        );
        com.bumptech.glide.d_2.d(getHomeViewModel().profileUiState).observe(
                getViewLifecycleOwner(),
                new PublicModeHomeCallback(this, 1)
        );
        com.bumptech.glide.d_2.d(getHomeViewModel().dialogUiState).observe(
                getViewLifecycleOwner(),
                new PublicModeHomeCallback(this, 2)
        );
        com.bumptech.glide.d_2.d(getHomeViewModel().eventFlow).observe(
                getViewLifecycleOwner(),
                new PublicModeHomeCallback(this, 3)
        );
        com.bumptech.glide.d_2.d(getHomeViewModel().messageFlow).observe(
                getViewLifecycleOwner(),
                new PublicModeHomeCallback(this, 4)
        );
        com.bumptech.glide.d_2.d(getHomeViewModel().navigationFlow).observe(
                getViewLifecycleOwner(),
                new PublicModeHomeCallback(this, 5)
        );
        com.bumptech.glide.d_2.d(getHomeViewModel().refreshFlow).observe(
                getViewLifecycleOwner(),
                new PublicModeHomeCallback(this, 6)
        );
        // toastFlow alone is observed with the fragment itself rather than its view lifecycle
        // owner.
        com.bumptech.glide.d_2.d(getHomeViewModel().toastFlow).observe(
                this,
                new PublicModeHomeCallback(this, 7)
        );
    }

    @Override
    public final void initListeners() {
        ViewProvider binding = this.binding;
        tb1.d(binding);
        PublicModeHomeBinding homeBinding = (PublicModeHomeBinding) binding;
        // The submit button and the code field's editor action each get a handler holding this
        // fragment. The binding is read and cast once for each view.
        HomeClickListener clickListener = new HomeClickListener(this, 0);
        homeBinding.btnSubmit.setOnClickListener(clickListener);
        ViewProvider binding1 = this.binding;
        tb1.d(binding1);
        PublicModeHomeBinding homeBinding1 = (PublicModeHomeBinding) binding1;
        EditorActionHandler actionHandler = new EditorActionHandler(4, this);
        homeBinding1.edtCode.setOnEditorActionListener(actionHandler);
    }

    public final PublicModeHomeViewModel getHomeViewModel() {
        // The first call creates the view model; later calls return the same cached instance.
        return (PublicModeHomeViewModel) this.viewModelLazy.getValue();
    }

    // Restarts the one-shot 60 second idle timer.
    public final void restartIdleTimer() {
        if (this.refreshTimer != null) {
            Timer timer = this.idleTimer;
            if (timer != null) {
                timer.cancel();
            }
            this.idleTimer = null;
        }
        // Timer(false) starts a non-daemon timer thread, and each call creates a new Timer object.
        this.idleTimer = new Timer(false);
        FragmentTimerTask task = new FragmentTimerTask(this, 0);
        Timer timer2 = this.idleTimer;
        if (timer2 != null) {
            timer2.schedule(
                    task,
                    60000L
            );
        }
    }

    public final void submitPin() {
        ViewProvider binding = this.binding;
        tb1.d(binding);
        // String.valueOf turns the field's Editable into plain text before the length test.
        String pin = String.valueOf(((PublicModeHomeBinding) binding).edtCode.getText());
        // Any PIN shorter than four characters only returns focus to the code field. For example,
        // "123" (length 3) stops here, while "1234" goes on to the request.
        if (pin.length() == 0 || pin.length() < 4) {
            ViewProvider binding1 = this.binding;
            tb1.d(binding1);
            ((PublicModeHomeBinding) binding1).edtCode.requestFocus();
            return;
        }
        PublicModeHomeViewModel model = getHomeViewModel();
        Object[] args = new Object[0];
        LogTree.log(args);
        UserSession session = SessionStore.session;
        // Only the centre id and the PIN go into this request; user id and token are not read
        // here.
        String centreId = UserSession.getCentreId();
        PostRequests pinRepository = model.pinRepository;
        ParentByPinRequest request = new ParentByPinRequest(pinRepository, centreId, pin, null);
        // The request is wrapped in an ApiCallFlow and passed to j3_2.q with DispatcherHolder.io.
        // It is collected by a PinResultCollector bound to the model and launched with
        // e_2.G(model).
        j3_2.u(
                j3_2.w(
                        j3_2.q(new ApiCallFlow(request), DispatcherHolder.io),
                        new PinResultCollector(model, null)
                ),
                com.bumptech.glide.e_2.G(model)
        );
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Timer.cancel discards any pending runs of the refresh task before the field is cleared.
        Timer timer = this.refreshTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.refreshTimer = null;
        // The PIN dialog is dismissed, but the reference to it is kept.
        Dialog dialog = this.pinDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Guarded by null so resuming twice never schedules two refresh timers; onPause clears the
        // field so the next resume starts afresh.
        if (this.refreshTimer == null) {
            this.refreshTimer = new Timer(false);
            // Task kind 1 is the repeating refresh task; kind 0 is used by the idle timer.
            FragmentTimerTask task = new FragmentTimerTask(this, 1);
            Timer timer = this.refreshTimer;
            if (timer != null) {
                // Refreshes immediately, then every five minutes.
                timer.scheduleAtFixedRate(task, 0L, 300000L);
            }
        }
    }
}
