/*
 * Shows the login screen: it inflates and checks the layout into a LoginBinding, restores the
 * saved language choice, wires each control to a LoginClickListener, and sends trimmed credentials
 * to LoginViewModel. initUi needs initData to have run first, since currentLang is set only there
 * and initUi fails when it is null. initListeners subscribes to the view model's login result, and
 * the view model itself is created lazily through viewModelLazy and resolved on first use in
 * initListeners or attemptLogin.
 */
package app.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.v1_2;
import androidx.fragment.app.e1_2;
import androidx.lifecycle.ViewModelLazy;

import a1.b0_2;

import au.com.dortelio.ui.login.LoginViewModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.DrawableEditText;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import app.data.AppDatabase2;

import databinding.LoginBinding;
import app.ui.binding.MultiLayoutBinding2;
import app.ui.ViewProvider;
import databinding.ToolbarBinding;

import f0.o_2;

import app.ui.forgotpassword.EditorActionHandler;

import delegates.ViewModelDelegates;

import java.util.Arrays;
import java.util.List;

import m3.h_2;

import app.adapter.ResultCallback;

import app.resources2.AttrIds;
import app.resources2.ColorIds;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import uk.c1_2;

import app.ui.util.ViewUtils;

import app.calendar.ViewModelCreationFactory;
import app.calendar.ViewModelFactoryProvider;
import app.calendar.ViewModelStoreOwnerProvider;

import vp.u_2;

public final class LoginFragment extends HiltBindingFragment<LoginBinding> {
    public static final int LOGIN_MODE = 0;

    /**
     * Resolved on the first getValue call; later calls in this fragment get the same
     * LoginViewModel instance.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Saved language name, or the English name from resources when none is saved; matched against
     * the spinner entries in initUi.
     */
    public String currentLang;

    public LoginFragment() {
        // One owner lazy is shared by the store-owner provider, the factory provider and the
        // creation factory, so the view model's store and factory come from the same owner.
        jp.d_2 ownerLazy = o_2.I(new e1_2(16, this), 12);
        this.viewModelLazy = ViewModelDelegates.createViewModelLazy(this, u_2.a(LoginViewModel.class), new ViewModelStoreOwnerProvider(ownerLazy, 11), new ViewModelFactoryProvider(ownerLazy, 11), new ViewModelCreationFactory(this, ownerLazy, 11));
    }

    /**
     * Looks up each required child view in a fixed order and builds the binding only when every
     * lookup succeeds. viewId is reassigned before each lookup, so when one returns null the
     * exception names that view; for example a layout lacking btn_go fails with btn_go's resource
     * name after btn_for_got has already passed.
     */
    @Override
    public final ViewProvider createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(LayoutIds.fragment_login, viewGroup, false);
        int viewId = ViewIds.btn_for_got;
        CustomClickTextView customClickTextView = (CustomClickTextView) u5.a_2.r(viewId, inflate);
        if (customClickTextView != null) {
            viewId = ViewIds.btn_go;
            CustomClickTextView customClickTextView2 = (CustomClickTextView) u5.a_2.r(viewId, inflate);
            if (customClickTextView2 != null) {
                viewId = ViewIds.btn_request;
                CustomClickTextView customClickTextView3 = (CustomClickTextView) u5.a_2.r(viewId, inflate);
                if (customClickTextView3 != null) {
                    viewId = ViewIds.btn_toggle_password;
                    ImageButton imageButton = (ImageButton) u5.a_2.r(viewId, inflate);
                    if (imageButton != null) {
                        viewId = ViewIds.btn_wait_list;
                        CustomClickTextView customClickTextView4 = (CustomClickTextView) u5.a_2.r(viewId, inflate);
                        if (customClickTextView4 != null) {
                            viewId = ViewIds.edt_password;
                            DrawableEditText drawableEditText = (DrawableEditText) u5.a_2.r(viewId, inflate);
                            if (drawableEditText != null) {
                                viewId = ViewIds.edt_username;
                                DrawableEditText drawableEditText2 = (DrawableEditText) u5.a_2.r(viewId, inflate);
                                if (drawableEditText2 != null) {
                                    viewId = ViewIds.imv_logo;
                                    // The logo must exist but is not kept in the binding.
                                    if (((CustomImageButton) u5.a_2.r(viewId, inflate)) != null) {
                                        viewId = ViewIds.layout_password;
                                        FrameLayout frameLayout = (FrameLayout) u5.a_2.r(viewId, inflate);
                                        if (frameLayout != null) {
                                            viewId = ViewIds.layout_term;
                                            View termView = u5.a_2.r(viewId, inflate);
                                            if (termView != null) {
                                                // The terms area gets its own binding, whose content
                                                // view receives the terms click handler in initUi.
                                                MultiLayoutBinding2 bind = MultiLayoutBinding2.bind(termView);
                                                viewId = ViewIds.layout_toolbar;
                                                View toolbarView = u5.a_2.r(viewId, inflate);
                                                if (toolbarView != null) {
                                                    // The toolbar binding is created but not kept in
                                                    // LoginBinding.
                                                    ToolbarBinding.bind(toolbarView);
                                                    viewId = ViewIds.spn_language;
                                                    Spinner spinner = (Spinner) u5.a_2.r(viewId, inflate);
                                                    if (spinner != null) {
                                                        return new LoginBinding((RelativeLayout) inflate, customClickTextView, customClickTextView2, customClickTextView3, imageButton, customClickTextView4, drawableEditText, drawableEditText2, frameLayout, bind, spinner);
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
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    /**
     * Falls back to the English language name when the saved preference is empty, then clears the
     * four stored centre values to empty strings each time this runs.
     */
    @Override
    public final void initData() {
        ViewUtils viewUtils = ViewUtils.instance;
        this.currentLang = ViewUtils.getPrefString("pref_setting_language");
        if (this.currentLang.length() == 0) {
            String defaultLanguage = getString(StringResources.language_en);
            tb1.f("getString(...)", defaultLanguage);
            this.currentLang = defaultLanguage;
        }
        viewUtils.putStringPref("pref_centre_name", "");
        viewUtils.putStringPref("pref_centre_id", "");
        viewUtils.putStringPref("pref_centre_alias", "");
        viewUtils.putStringPref("pref_centre_location", "");
    }

    @Override
    public final void initListeners() {
        // Subscribes with the view's lifecycle owner rather than the fragment itself; each login
        // result goes to a ResultCallback bound to this fragment.
        com.bumptech.glide.d_2.d(((LoginViewModel) this.viewModelLazy.getValue()).loginResult).observe(getViewLifecycleOwner(), new ResultCallback(this));
    }

    @Override
    public final void initUi() {
        LoginBinding loginBinding = (LoginBinding) this.binding;
        tb1.d(loginBinding);
        // The value 1 serves twice: as the EditorActionHandler code and as the request-access
        // click type.
        int actionType = 1;
        loginBinding.passwordInput.getInputView().setOnEditorActionListener(new EditorActionHandler(actionType, this));
        LoginBinding loginBinding2 = (LoginBinding) this.binding;
        tb1.d(loginBinding2);
        loginBinding2.loginButton.setOnClickListener(new LoginClickListener(this, 0));
        LoginBinding loginBinding3 = (LoginBinding) this.binding;
        tb1.d(loginBinding3);
        loginBinding3.requestButton.setOnClickListener(new LoginClickListener(this, actionType));
        LoginBinding loginBinding4 = (LoginBinding) this.binding;
        tb1.d(loginBinding4);
        loginBinding4.forgotButton.setOnClickListener(new LoginClickListener(this, 2));
        LoginBinding loginBinding5 = (LoginBinding) this.binding;
        tb1.d(loginBinding5);
        loginBinding5.waitListButton.setOnClickListener(new LoginClickListener(this, 3));
        LoginBinding loginBinding6 = (LoginBinding) this.binding;
        tb1.d(loginBinding6);
        ((LinearLayout) loginBinding6.termLayout.content).setOnClickListener(new LoginClickListener(this, 4));
        LoginBinding loginBinding7 = (LoginBinding) this.binding;
        tb1.d(loginBinding7);
        // Type 5 has no case of its own in LoginClickListener, so it takes the default
        // password-toggle branch.
        loginBinding7.toggleButton.setOnClickListener(new LoginClickListener(this, 5));
        Context context = requireContext();
        int itemLayout = LayoutIds.item_spn_language_login;
        String[] languages = getResources().getStringArray(AttrIds.language);
        tb1.f("getStringArray(...)", languages);
        // The adapter and the preselection loop below read the same array resource, so an index
        // found in the loop is the matching spinner position.
        List languageList = in0.b0(Arrays.copyOf(languages, languages.length));
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, itemLayout, languageList);
        arrayAdapter.setDropDownViewResource(LayoutIds.item_spn_language_drop_down);
        LoginBinding loginBinding8 = (LoginBinding) this.binding;
        tb1.d(loginBinding8);
        loginBinding8.languageSpinner.setAdapter(arrayAdapter);
        LoginBinding loginBinding9 = (LoginBinding) this.binding;
        tb1.d(loginBinding9);
        Drawable background = loginBinding9.languageSpinner.getBackground();
        tb1.f("getBackground(...)", background);
        Context tintContext = requireContext();
        int white = ColorIds.white;
        Object lock = h_2.a;
        // Tints the spinner background with the white color resource resolved for this context.
        c1_2.H(background, m3.d_2.a(tintContext, white));
        String[] stringArray = getResources().getStringArray(AttrIds.language);
        tb1.f("getStringArray(...)", stringArray);
        int length = stringArray.length;
        int index = 0;
        // Preselect the saved language in the spinner.
        while (index < length) {
            String str = stringArray[index];
            String str2 = this.currentLang;
            // currentLang is null only when initData has not run; this path then ends in an
            // exception instead of a selection.
            if (str2 == null) {
                tb1.D("currentLang");
                throw null;
            }
            // The loop does not stop at a match, so if several entries match, the last one stays
            // selected; with no match the spinner keeps the selection the adapter gave it.
            if (cq.k_2.a0(str, str2, true)) {
                LoginBinding loginBinding10 = (LoginBinding) this.binding;
                tb1.d(loginBinding10);
                // false turns off the selection animation.
                loginBinding10.languageSpinner.setSelection(index, false);
            }
            index++;
        }
        LoginBinding loginBinding11 = (LoginBinding) this.binding;
        tb1.d(loginBinding11);
        // Registered only after the preselection, so the setSelection calls above run before this
        // handler is attached.
        v1_2 languageListener = new v1_2(6, this);
        loginBinding11.languageSpinner.setOnItemSelectedListener(languageListener);
    }

    /**
     * Sends a login request only when both input checks pass; the username is checked first, and
     * the password only if the username passed.
     */
    public final void attemptLogin() {
        LoginBinding loginBinding = (LoginBinding) this.binding;
        tb1.d(loginBinding);
        if (ViewUtils.validateNotEmpty(loginBinding.usernameInput.getInputView())) {
            LoginBinding loginBinding2 = (LoginBinding) this.binding;
            tb1.d(loginBinding2);
            if (ViewUtils.validateNotEmpty(loginBinding2.passwordInput.getInputView())) {
                LoginViewModel loginViewModel = (LoginViewModel) this.viewModelLazy.getValue();
                LoginBinding loginBinding3 = (LoginBinding) this.binding;
                tb1.d(loginBinding3);
                String usernameText = loginBinding3.usernameInput.getText();
                // Trim characters <= ' ' from both ends.
                int usernameEnd = usernameText.length() - 1;
                int usernameStart = 0;
                boolean usernameStartFound = false;
                // Two phases: first usernameStart moves forward past blanks, then, once a
                // non-blank start is found, usernameEnd moves back past blanks. For " ab " this
                // ends with start 1 and end 2, an inclusive range covering "ab"; for empty or
                // all-blank text start ends past end, giving an empty range.
                while (usernameStart <= usernameEnd) {
                    boolean isBlank = tb1.i(usernameText.charAt(!usernameStartFound ? usernameStart : usernameEnd), 32) <= 0;
                    if (!usernameStartFound) {
                        if (!isBlank) {
                            usernameStartFound = true;
                        } else {
                            usernameStart++;
                        }
                        continue;
                    }
                    if (!isBlank) {
                        break;
                    }
                    usernameEnd--;
                }
                // b0_2.f receives the inclusive end index and the start index found by the scan.
                String email = b0_2.f(usernameEnd, 1, usernameText, usernameStart);
                LoginBinding loginBinding4 = (LoginBinding) this.binding;
                tb1.d(loginBinding4);
                String passwordText = loginBinding4.passwordInput.getText();
                // Same two-phase scan as the username, applied to the password text.
                int passwordEnd = passwordText.length() - 1;
                int passwordStart = 0;
                boolean passwordStartFound = false;
                while (passwordStart <= passwordEnd) {
                    boolean isBlank = tb1.i(passwordText.charAt(!passwordStartFound ? passwordStart : passwordEnd), 32) <= 0;
                    if (!passwordStartFound) {
                        if (!isBlank) {
                            passwordStartFound = true;
                        } else {
                            passwordStart++;
                        }
                        continue;
                    }
                    if (!isBlank) {
                        break;
                    }
                    passwordEnd--;
                }
                String password = b0_2.f(passwordEnd, 1, passwordText, passwordStart);
                // Only the trimmed email and password come from the form; the other arguments are
                // fixed, and the response is passed to a LoginResultHandler built for this view
                // model.
                j3_2.u(j3_2.w(AppDatabase2.requestLogin(loginViewModel.repository, false, null, null, email, password, null, 39), new LoginResultHandler(loginViewModel, null)),
                        com.bumptech.glide.e_2.G(loginViewModel));
            }
        }
    }
}
