/*
 * PIN entry screen for public mode. It inflates and checks its layout, wires its controls to
 * ActionClickListener, sends codes of at least four characters to PublicModeViewModel, and
 * observes four view-model flows through ResultObserver. Three view models are created lazily by
 * delegates tied to this fragment. A Timer periodically refreshes the embedded responsible-person
 * fragment. onPause cancels and clears the timer, and startPolling does nothing while a timer
 * exists, so polling is never doubled.
 */
package app.publicmode2;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.e1_2;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.base.viewmodel.TrackViewModel;
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel;
import au.com.dortelio.ui.publicmode.PublicModeViewModel;
import au.com.dortelio.ui.norvonex.NorvoNexFragment;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;

import bindings.PublicModePinBinding;
import databinding.ToolbarBinding;

import cache.CacheKey;

import app.calendar.ViewModelCreationFactory;
import app.calendar.ViewModelFactoryProvider;
import app.calendar.ViewModelStoreOwnerProvider;

import com.google.android.gms.internal.ads.tb1;

import app.ui.util.ViewUtils;

import delegates.ViewModelDelegates;

import app.ui.forgotpassword.EditorActionHandler;

import app.delegate.LazyFactory;

import com.bumptech.glide.request.RequestOptions;

import java.util.Timer;

import lazy.LazyHolder;

import reflect.ReflectionFactory;

import app.resources2.LayoutIds;
import app.resources2.MipmapIds;
import app.resources2.ViewIds;

import app.tagging.DelayedPostTask;

import app.ui.ViewProvider;

import views.ViewFinder;

public final class PublicModePinFragment extends HiltBaseFragment<PublicModePinBinding> implements androidx.fragment.app.d_2.Owner {
    public static final int requestId = 0;
    /**
     * Holds the last dialog opened from this screen. Each new dialog replaces it, and the check-in
     * result handler dismisses it on success.
     */
    public AlertDialog currentDialog;
    /**
     * Non-null only from startPolling until the next onPause. startPolling uses it as its guard.
     */
    public Timer refreshTimer;
    public final ViewModelLazy publicModeHomeViewModel;
    public final ViewModelLazy publicModeViewModel;
    public final ViewModelLazy trackViewModel;

    /**
     * Each delegate gets its own lazy holder, which is shared by the three provider objects passed
     * with it. A ViewModelLazy builds its view model only on the first getValue call.
     */
    public PublicModePinFragment() {
        LazyHolder homeLazy = LazyFactory.create(new e1_2(26, this), 21);
        this.publicModeHomeViewModel = ViewModelDelegates.viewModels(this, ReflectionFactory.classOf(PublicModeHomeViewModel.class), new ViewModelStoreOwnerProvider(homeLazy, 20), new ViewModelCreationFactory(homeLazy, 20), new ViewModelFactoryProvider(this, homeLazy, 21));
        LazyHolder publicLazy = LazyFactory.create(new e1_2(27, this), 22);
        this.publicModeViewModel = ViewModelDelegates.viewModels(this, ReflectionFactory.classOf(PublicModeViewModel.class), new ViewModelStoreOwnerProvider(publicLazy, 21), new ViewModelCreationFactory(publicLazy, 21), new ViewModelFactoryProvider(this, publicLazy, 19));
        LazyHolder trackLazy = LazyFactory.create(new e1_2(25, this), 20);
        this.trackViewModel = ViewModelDelegates.viewModels(this, ReflectionFactory.classOf(TrackViewModel.class), new ViewModelStoreOwnerProvider(trackLazy, 19), new ViewModelCreationFactory(trackLazy, 19), new ViewModelFactoryProvider(this, trackLazy, 20));
    }

    @Override
    public final ViewProvider createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        tb1.g("inflater", layoutInflater);
        View view = layoutInflater.inflate(LayoutIds.fragment_pin, viewGroup, false);
        // Required views are looked up one after another. id2 always holds the ID currently being
        // checked, so when a lookup returns null the chain falls through and the exception below
        // names that view.
        int id2 = ViewIds.fr_pin_ll_centre;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(id2, view);
        if (linearLayout != null) {
            id2 = ViewIds.fr_pin_ll_options;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(id2, view);
            if (linearLayout2 != null) {
                id2 = ViewIds.fr_pin_ll_room;
                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findView(id2, view);
                if (linearLayout3 != null) {
                    id2 = ViewIds.fr_pin_ll_rp;
                    LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findView(id2, view);
                    if (linearLayout4 != null) {
                        id2 = ViewIds.fr_pin_rl_input;
                        // This container, the toolbar and login_fm_responsive are only checked for
                        // presence (the toolbar is also bound), and none of them is kept in the
                        // binding.
                        if ((LinearLayout) ViewFinder.findView(id2, view) != null) {
                            id2 = ViewIds.layout_toolbar;
                            View view2 = ViewFinder.findView(id2, view);
                            if (view2 != null) {
                                ToolbarBinding.bind(view2);
                                id2 = ViewIds.login_fm_responsive;
                                if ((FragmentContainerView) ViewFinder.findView(id2, view) != null) {
                                    id2 = ViewIds.login_imv_logo;
                                    CustomImageButton customImageButton = (CustomImageButton) ViewFinder.findView(id2, view);
                                    if (customImageButton != null) {
                                        id2 = ViewIds.pin_btn_submit;
                                        CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.findView(id2, view);
                                        if (customClickTextView != null) {
                                            id2 = ViewIds.pin_edt_code;
                                            CustomEditText customEditText = (CustomEditText) ViewFinder.findView(id2, view);
                                            if (customEditText != null) {
                                                return new PublicModePinBinding((RelativeLayout) view, linearLayout, linearLayout2, linearLayout3, linearLayout4, customImageButton, customClickTextView, customEditText);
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
        // Reached only when a lookup failed. getResourceName turns the numeric ID into a readable
        // resource name for the message.
        String string = view.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    @Override
    public final void initListeners() {
        // The user flow and the other three flows are all observed with
        // getViewLifecycleOwner().
        com.bumptech.glide.d_2.d(((PublicModeViewModel) this.publicModeViewModel.getValue()).flow).observe(getViewLifecycleOwner(), new ResultObserver(this, 0));
        com.bumptech.glide.d_2.d(getPublicModeHomeViewModel().messageFlow).observe(getViewLifecycleOwner(), new ResultObserver(this, 1));
        com.bumptech.glide.d_2.d(getPublicModeHomeViewModel().navigationFlow).observe(getViewLifecycleOwner(), new ResultObserver(this, 2));
        com.bumptech.glide.d_2.d(getPublicModeHomeViewModel().eventFlow).observe(getViewLifecycleOwner(), new ResultObserver(this, 3));
    }

    @Override
    public final void setupToolbarButtons() {
        // After the base setup, both toolbar buttons are set to INVISIBLE (4), which hides them
        // but keeps their space.
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().primaryButton).setVisibility(4);
        ((AppCompatImageButton) getToolbarBinding().secondaryButton).setVisibility(4);
    }

    @Override
    public final void initUi() {
        // true gives the long first delay, and any later startPolling call does nothing while this
        // timer exists.
        startPolling(true);
        // On tablets the logo button is made VISIBLE (0) and loaded from the
        // PREF_CONFIG_FEATURE_LOGO preference.
        if (ViewUtils.isTablet(getActivity())) {
            ViewProvider logoBinding = this.binding;
            tb1.d(logoBinding);
            ((PublicModePinBinding) logoBinding).logoButton.setVisibility(0);
            ViewProvider currentBinding = this.binding;
            tb1.d(currentBinding);
            PublicModePinBinding publicModePinBinding = (PublicModePinBinding) currentBinding;
            BaseActivity baseActivity = getBaseActivity();
            SharedPreferences preferences = ViewUtils.prefs;
            // Falls back to "-" when prefs is null or the key is missing, so the loader always
            // receives a non-null value.
            String logo = "-";
            String string;
            if (preferences != null) {
                string = preferences.getString("PREF_CONFIG_FEATURE_LOGO", "-");
            } else {
                string = null;
            }
            if (string != null) {
                logo = string;
            }
            // The Glide signature is built from the logo string, so the cache entry is tied to
            // that preference value. ic_launcher is set as the fallback image.
            RequestOptions imageOptions = (RequestOptions) ((RequestOptions) new RequestOptions().signature(new CacheKey(logo))).fallback(MipmapIds.ic_launcher);
            ViewUtils.loadGlideImage(baseActivity, publicModePinBinding.logoButton, logo, imageOptions, null);
        }
        // On phones the options row is hidden (GONE, 8) only when
        // PREF_CONFIG_FEATURE_PHONE_NO_CENTRE_CHECK_IN and PREF_CONFIG_STRICT_CENTRE_CHECKIN are
        // both true. A null prefs or a missing key counts as false.
        if (!ViewUtils.isTablet(getActivity())) {
            SharedPreferences preferences = ViewUtils.prefs;
            if (preferences != null && preferences.getBoolean("PREF_CONFIG_FEATURE_PHONE_NO_CENTRE_CHECK_IN", false)) {
                SharedPreferences strictPreferences = ViewUtils.prefs;
                if (strictPreferences != null && strictPreferences.getBoolean("PREF_CONFIG_STRICT_CENTRE_CHECKIN", false)) {
                    ViewProvider optionsBinding = this.binding;
                    tb1.d(optionsBinding);
                    ((PublicModePinBinding) optionsBinding).optionsLayout.setVisibility(8);
                }
            }
        }
        ViewProvider submitBinding = this.binding;
        tb1.d(submitBinding);
        PublicModePinBinding publicModePinBinding = (PublicModePinBinding) submitBinding;
        // Indexes 0 to 3 pick the ActionClickListener branch for each control: 0 for submit, 1 for
        // the responsible-person row, 2 for the room row, 3 for the centre row.
        ActionClickListener onClickListener = new ActionClickListener(this, 0);
        publicModePinBinding.submitButton.setOnClickListener(onClickListener);
        ViewProvider editBinding = this.binding;
        tb1.d(editBinding);
        PublicModePinBinding publicModePinBinding2 = (PublicModePinBinding) editBinding;
        EditorActionHandler onEditorActionListener = new EditorActionHandler(2, this);
        publicModePinBinding2.pinEdit.setOnEditorActionListener(onEditorActionListener);
        ViewProvider personBinding = this.binding;
        tb1.d(personBinding);
        PublicModePinBinding publicModePinBinding3 = (PublicModePinBinding) personBinding;
        ActionClickListener personListener = new ActionClickListener(this, 1);
        publicModePinBinding3.responsiblePersonLayout.setOnClickListener(personListener);
        ViewProvider roomBinding = this.binding;
        tb1.d(roomBinding);
        PublicModePinBinding publicModePinBinding4 = (PublicModePinBinding) roomBinding;
        ActionClickListener roomListener = new ActionClickListener(this, 2);
        publicModePinBinding4.roomLayout.setOnClickListener(roomListener);
        ViewProvider centreBinding = this.binding;
        tb1.d(centreBinding);
        PublicModePinBinding publicModePinBinding5 = (PublicModePinBinding) centreBinding;
        ActionClickListener centreListener = new ActionClickListener(this, 3);
        publicModePinBinding5.centreLayout.setOnClickListener(centreListener);
    }

    public final PublicModeHomeViewModel getPublicModeHomeViewModel() {
        return (PublicModeHomeViewModel) this.publicModeHomeViewModel.getValue();
    }

    /**
     * Sends the code only when validateNotEmpty accepts the field and the text has at least four
     * characters. For example, "123" never reaches verifyCode, while "1234" is passed on as typed.
     */
    public final void submitPin() {
        ViewProvider editBinding = this.binding;
        tb1.d(editBinding);
        CustomEditText pinEdit = ((PublicModePinBinding) editBinding).pinEdit;
        tb1.f("pinEdtCode", pinEdit);
        if (ViewUtils.validateNotEmpty(pinEdit)) {
            ViewProvider textBinding = this.binding;
            tb1.d(textBinding);
            CharSequence text = ((PublicModePinBinding) textBinding).pinEdit.getText();
            tb1.d(text);
            if (text.length() >= 4) {
                ViewProvider codeBinding = this.binding;
                tb1.d(codeBinding);
                String string = String.valueOf(((PublicModePinBinding) codeBinding).pinEdit.getText());
                ((PublicModeViewModel) this.publicModeViewModel.getValue()).verifyCode(string);
            }
        }
    }

    public final void startPolling(boolean bl2) {
        if (this.refreshTimer != null) {
            return;
        }
        // Timer runs its tasks on its own background thread, so the task is handed a Handler bound
        // to the main looper. Passing false makes that timer thread non-daemon.
        Handler handler = new Handler(Looper.getMainLooper());
        this.refreshTimer = new Timer(false);
        DelayedPostTask task = new DelayedPostTask(1, handler, this);
        // First run after five minutes on setup or after one second on restart, then every five minutes.
        int delay = bl2 ? 300000 : 1000;
        Timer timer = this.refreshTimer;
        tb1.d(timer);
        // Fixed-rate scheduling aims each run at the first run time plus a multiple of 300000 ms,
        // so after a late run the following runs come sooner to catch up.
        timer.scheduleAtFixedRate(task, delay, 300000L);
    }

    /** The polling timer's runnable (kind 17): the responsible person is refreshed. */
    @Override
    public final void run(int kind) {
        refreshResponsiblePerson();
    }

    /**
     * Looks up the child fragment in the login_fm_responsive container and refreshes it. Nothing
     * happens when none is attached, and any exception, including a failed cast, is caught and
     * ignored. Called by the timer and by the duty and check-in result handlers.
     */
    public final void refreshResponsiblePerson() {
        try {
            NorvoNexFragment norvoNexFragment = (NorvoNexFragment) this.getChildFragmentManager().findFragmentById(ViewIds.login_fm_responsive);
            if (norvoNexFragment != null) {
                norvoNexFragment.refresh();
            }
        } catch (Exception exception) {}
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A cancelled Timer cannot be scheduled again, so the field is cleared to let onResume's
        // startPolling build a new one.
        Timer timer = this.refreshTimer;
        if (timer != null) {
            tb1.d(timer);
            timer.cancel();
            this.refreshTimer = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.startPolling(false);
    }
}
