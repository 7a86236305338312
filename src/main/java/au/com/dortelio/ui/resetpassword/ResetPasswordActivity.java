/*
 * Lets the user set a new password or a new PIN, chosen by the intent_is_reset_password extra,
 * which defaults to true. onInitViews switches both input fields to PIN entry when needed, loads
 * the logo, and wires the confirm field's editor action and the submit button. submitReset
 * validates the input for the current mode, checks that both entries match, then sends the new
 * value with session details through ResetPasswordViewModel. The outcome arrives on the view
 * model's state flow, which setupObservers watches with ScreenObserver.
 */
package au.com.dortelio.ui.resetpassword;

import android.content.SharedPreferences;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.DrawableEditText;
import au.com.dortelio.ui.view.RectangleImageView;

import bindings.ResetPasswordBinding;
import databinding.ToolbarBinding;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;

import app.ui.forgotpassword.EditorActionHandler;

import app.cynenex.ResourceKey;

import injection.ActivityViewModelFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import keys.LogoKey;

import menu.ClickHandler;

import app.observer.ScreenObserver;

import postdetail.ActivityStoreSupplier;

import reflect.ReflectionFactory;

import app.sync.LoginCoroutine;
import app.sync.PostRequests;

import app.resetpassword.ResetPasswordSuspendLambda;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.MipmapIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import session.UserSession;

import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;

import app.ui.ViewProvider;

import views.ViewFinder;

public final class ResetPasswordActivity extends Hilt_ResetPasswordActivity<ResetPasswordBinding> {

    public static final int DEFAULT_ZERO;
    /**
     * Set in onInitViews and read by submitReset, so submitReset depends on onInitViews having
     * run; before that the field holds its default, false.
     */
    public boolean isResetPassword;
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_ZERO = 0;
    }

    public ResetPasswordActivity() {
        final ActivityStoreSupplier store = new ActivityStoreSupplier(this, 28);
        // The ResetPasswordViewModel is built only on the first getValue call.
        this.viewModel = new ViewModelLazy(ReflectionFactory.getKClass(ResetPasswordViewModel.class), new ActivityStoreSupplier(this, 29), store, new ActivityViewModelFactory(this, 29));
    }

    @Override
    public final ResetPasswordBinding createBinding() {
        final View view = this.getLayoutInflater().inflate(LayoutIds.activity_reset_password, null, false);
        // As in other bindings, id tracks the current lookup so the exception below names the
        // first missing view.
        int id = ViewIds.layout_toolbar;
        final View toolbar = ViewFinder.findChildViewById(id, view);
        if (toolbar != null) {
            ToolbarBinding.bind(toolbar);
            id = ViewIds.login_imv_logo;
            final RectangleImageView rectangleImageView = (RectangleImageView)ViewFinder.findChildViewById(id, view);
            if (rectangleImageView != null) {
                id = ViewIds.reset_btn_submit;
                final CustomClickTextView customClickTextView = (CustomClickTextView)ViewFinder.findChildViewById(id, view);
                if (customClickTextView != null) {
                    id = ViewIds.reset_edt_password;
                    final DrawableEditText drawableEditText = (DrawableEditText)ViewFinder.findChildViewById(id, view);
                    if (drawableEditText != null) {
                        id = ViewIds.reset_edt_password_cfm;
                        final DrawableEditText drawableEditText2 = (DrawableEditText)ViewFinder.findChildViewById(id, view);
                        if (drawableEditText2 != null) {
                            return new ResetPasswordBinding((RelativeLayout)view, rectangleImageView, customClickTextView, drawableEditText, drawableEditText2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void setupObservers() {
        // The activity is passed as the lifecycle owner for observing the view model's state.
        d_2.d(((ResetPasswordViewModel)this.viewModel.getValue()).state).observe(this, new ScreenObserver(this));
    }

    @Override
    public final void setupToolbarButtons() {
        // The base setup runs first; this override then changes the right and left buttons it
        // prepared.
        super.setupToolbarButtons();
        // 4 = View.INVISIBLE
        ((AppCompatImageButton)this.getToolbarBinding().rightButton).setVisibility(4);
        ((AppCompatImageButton)this.getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
    }

    @Override
    public final void onInitViews() {
        // The assignment stores the mode before testing it. The block below runs only in PIN mode,
        // when the extra is false.
        if (!(this.isResetPassword = this.getIntent().getBooleanExtra("intent_is_reset_password", true))) {
            final EditText editText = ((ResetPasswordBinding)this.getBinding()).password.getInputView();
            final EditText editText2 = ((ResetPasswordBinding)this.getBinding()).passwordConfirm.getInputView();
            editText.setHint(StringResources.new_pin);
            editText2.setHint(StringResources.confirm_pin);
            // numeric password input
            editText.setInputType(18);
            editText2.setInputType(18);
            // Changing the input type can move the cursor, so it is placed back after any existing
            // text.
            editText.setSelection(editText.getText().length());
            editText2.setSelection(editText2.getText().length());
            // One filter array is shared by both fields, capping each entry at 10 characters.
            final InputFilter[] filters = { new InputFilter.LengthFilter(10) };
            editText.setFilters(filters);
            editText2.setFilters(filters);
        }
        final ResetPasswordBinding resetPasswordBinding = (ResetPasswordBinding)this.getBinding();
        final SharedPreferences prefs = ViewUtils.prefs;
        // The logo key falls back to "-" both when prefs is null and when the preference is
        // missing.
        String logoUrl = "-";
        String stored;
        if (prefs != null) {
            stored = prefs.getString("PREF_CONFIG_FEATURE_LOGO", "-");
        }
        else {
            stored = null;
        }
        if (stored != null) {
            logoUrl = stored;
        }
        // The request uses a LogoKey built from the logo value as its signature, and shows
        // ic_launcher as the placeholder.
        final ResourceKey options = (ResourceKey)((ResourceKey)new ResourceKey().signature(new LogoKey(logoUrl))).placeholder(MipmapIds.ic_launcher);
        ViewUtils.loadGlideImage(this, resetPasswordBinding.logo, logoUrl, options, null);
        ((CustomTextView)this.getToolbarBinding().titleText).setText(this.isResetPassword ? StringResources.reset_password : StringResources.reset_pin);
        ((ResetPasswordBinding)this.getBinding()).passwordConfirm.getInputView().setOnEditorActionListener(new EditorActionHandler(5, this));
        final ResetPasswordBinding submitBinding = (ResetPasswordBinding)this.getBinding();
        final ClickHandler clickHandler = new ClickHandler(14, this);
        // The click handler is registered last, after both fields and the logo are set up.
        submitBinding.submit.setOnClickListener(clickHandler);
    }

    public final void submitReset() {
        // In password mode only the first field is checked against the pattern; the match check
        // below covers the confirmation.
        if (this.isResetPassword) {
            this.viewModel.getValue();
            final String text = ((ResetPasswordBinding)this.getBinding()).password.getText();
            // The pattern requires at least one digit, at least one listed symbol, no whitespace
            // and at least 8 characters. For example, "abcd123!" passes, while "abcdefg1" fails
            // because it has no symbol.
            final Pattern compile = Pattern.compile("^(?=.*[0-9])(?=.*[!\"#$%&'()*+,-./:;<=>?@^_`{|}~])(?=\\S+$).{8,}$");
            final Matcher matcher = compile.matcher(text);
            // A format error returns before the match check, so at most one error is shown per
            // tap.
            if (!matcher.matches()) {
                this.showErrorCode(StringResources.password_wrong_format);
                return;
            }
        }
        else {
            // In PIN mode each field goes through validateField with the result of its length
            // test. A false result stops submission before the match check.
            final boolean passwordLongEnough = ((ResetPasswordBinding)this.getBinding()).password.getText().length() >= 4;
            if (!ViewUtils.validateField(((ResetPasswordBinding)this.getBinding()).password.getInputView(), passwordLongEnough)) {
                return;
            }
            final boolean confirmLongEnough = ((ResetPasswordBinding)this.getBinding()).passwordConfirm.getText().length() >= 6;
            if (!ViewUtils.validateField(((ResetPasswordBinding)this.getBinding()).passwordConfirm.getInputView(), confirmLongEnough)) {
                return;
            }
        }
        // If tb1.a returns false for the two entries, the error text shown depends on the mode.
        if (!tb1.a(((ResetPasswordBinding)this.getBinding()).password.getText(), ((ResetPasswordBinding)this.getBinding()).passwordConfirm.getText())) {
            this.showErrorCode(this.isResetPassword ? StringResources.err_password_does_not_match : StringResources.err_pin_does_not_match);
            return;
        }
        final String text2 = ((ResetPasswordBinding)this.getBinding()).password.getText();
        final ResetPasswordViewModel viewModel = (ResetPasswordViewModel)this.viewModel.getValue();
        // The mode flag goes into LoginCoroutine alongside the new value, so the same request path
        // serves both password and PIN resets.
        final boolean b = this.isResetPassword;
        final UserSession session = ThemeDefaults.session;
        final String centreId = UserSession.getCentreId();
        final String userId = UserSession.getUserId();
        final String token = UserSession.getToken();
        final String username = UserSession.getUsername();
        final String userRole = UserSession.getUserRole();
        final PostRequests resetRepository = viewModel.resetRepository;
        // All session values are read at submit time; text2 is the first field's text, which has
        // already passed the match check.
        final LoginCoroutine login = new LoginCoroutine(resetRepository, centreId, userId, token, username, userRole, text2, b, null);
        // The request runs as an ApiCallFlow on the IO dispatcher, and ResetPasswordSuspendLambda
        // receives its results for the view model.
        j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(login), DispatcherHolder.io), new ResetPasswordSuspendLambda(viewModel, null)), e_2.G(viewModel));
    }
}
