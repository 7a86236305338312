/*
 * Runs the forgot-password screen. createBinding inflates the layout and checks that each required
 * child exists, and initUi wires the submit button and the email field's editor action. A submit
 * that passes validateNotEmpty hands the view model and the typed email to a new
 * ForgotSubmitCoroutine. The view model is resolved lazily from viewModel$delegate, and
 * initListeners sends its result to a ResultCallback for this fragment under the view lifecycle
 * owner. initUi and submitEmail both read this.binding, so both need the binding that
 * createBinding returned.
 */
package app.ui.forgotpassword;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.e1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.ui.l_2;

import app.adapter.ResultCallback;
import app.ui.ViewProvider;
import app.ui.binding.ClickInputBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.util.ViewUtils;
import app.calendar.ViewModelCreationFactory;
import app.calendar.ViewModelFactoryProvider;
import app.calendar.ViewModelStoreOwnerProvider;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import au.com.dortelio.ui.forgotpassword.ForgotViewModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.DrawableEditText;

import com.google.android.gms.internal.ads.tb1;

import app.delegate.LazyFactory;

import delegates.ViewModelDelegates;

import lazy.LazyHolder;

import views.ViewFinder;

import reflect.ReflectionFactory;

public final class ForgotPasswordFragment
        extends app.ui.forgotpassword.HiltFragment<ClickInputBinding> implements l_2.Owner {

    public static final int $stable = 0;

    /**
     * ViewModelLazy builds the ForgotViewModel on the first getValue, which happens in
     * initListeners or submitEmail, and returns that same instance afterwards.
     */
    public final ViewModelLazy viewModel$delegate;

    public ForgotPasswordFragment() {
        LazyHolder lazy = LazyFactory.create(
                new e1_2(10, ForgotPasswordFragment.this), 6);

        // The three providers all receive the one LazyHolder built above, each with kind 5.
        viewModel$delegate = ViewModelDelegates.createViewModelLazy(
                ForgotPasswordFragment.this,
                ReflectionFactory.getOrCreateKotlinClass(ForgotViewModel.class),
                new ViewModelStoreOwnerProvider(lazy, 5),
                new ViewModelFactoryProvider(lazy, 5),
                new ViewModelCreationFactory(ForgotPasswordFragment.this, lazy, 5)
        );
    }

    @Override 
    public final ViewProvider createBinding(
            LayoutInflater inflater,
            ViewGroup container
    ) {
        tb1.g("inflater", inflater);

        View view = inflater.inflate(
                LayoutIds.fragment_forgot_password,
                container,
                false
        );

        int id_forgot_btn_submit = ViewIds.forgot_btn_submit;

        CustomClickTextView submitButton = (CustomClickTextView) ViewFinder.findChildViewById(
                id_forgot_btn_submit,
                view
        );

        // Each required child is looked up by id. A missing one stops inflation with a
        // NullPointerException that names its resource, rather than failing later on first use.
        if (submitButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id_forgot_btn_submit)));
        }

        int id_forgot_edt_email = ViewIds.forgot_edt_email;

        DrawableEditText emailInput = (DrawableEditText) ViewFinder.findChildViewById(
                id_forgot_edt_email,
                view
        );

        if (emailInput == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id_forgot_edt_email)));
        }

        int id_forgot_lb_msg = ViewIds.forgot_lb_msg;

        CustomTextView messageLabel = (CustomTextView) ViewFinder.findChildViewById(
                id_forgot_lb_msg,
                view
        );

        // The message label and the logo are still required even though ClickInputBinding keeps
        // only the root, the submit button and the email input.
        if (messageLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id_forgot_lb_msg)));
        }

        int id_layout_toolbar = ViewIds.layout_toolbar;

        View toolbarView = ViewFinder.findChildViewById(
                id_layout_toolbar,
                view
        );

        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id_layout_toolbar)));
        }

        ToolbarBinding.bind(toolbarView);

        int id_login_imv_logo = ViewIds.login_imv_logo;

        CustomImageButton logoImage = (CustomImageButton) ViewFinder.findChildViewById(
                id_login_imv_logo,
                view
        );

        if (logoImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id_login_imv_logo)));
        }

        // The root is cast to RelativeLayout, so the layout's top view must be one.
        return new ClickInputBinding(
                (RelativeLayout) view,
                submitButton,
                emailInput
        );
    }

    @Override
    public final void onLeftButtonClick() {
        super.onLeftButtonClick();
        // Back leaves this page: setBusy hands true to the activity's popBackStack.
        setBusy(true);
    }

    @Override
    public final void initListeners() {
        // Result observation is tied to the view lifecycle owner, so callbacks stop
        // when that owner is destroyed.
        com.bumptech.glide.d_2.d(
                ((ForgotViewModel) viewModel$delegate.getValue()).result)
                .e(getViewLifecycleOwner(), new ResultCallback(this)
        );
    }

    @Override
    public final void setupToolbarButtons() {
        // After the base setup, the right button is set to 4, which is View.INVISIBLE: it
        // disappears but keeps its space. The left button takes ic_action_back.
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(4);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.title_for_got_password);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
    }

    @Override
    public final void initUi() {
        ViewProvider binding = this.binding;
        tb1.d(binding);
        ClickInputBinding clickInput = (ClickInputBinding) binding;

        l_2 listener = new l_2(18, this);

        CustomClickTextView submitBtn = clickInput.clickText;

        submitBtn.setOnClickListener(listener);

        // The email field's keyboard action goes to EditorActionHandler with kind 0 and this
        // fragment, a path separate from the button's listener.
        clickInput.input
                .getInputView()
                .setOnEditorActionListener(
                        new EditorActionHandler(0, this)
                );
    }

    /** The submit button's click (l_2 kind 18). */
    @Override
    public final void onClick(int kind, View view) {
        // kind and view are ignored, so any click routed here submits.
        submitEmail();
    }

    public final void submitEmail() {
        ViewProvider binding = this.binding;
        tb1.d(binding);

        // An empty email field stops the submit here, before the view model is even resolved, so
        // nothing is sent.
        if (!ViewUtils.validateNotEmpty(((ClickInputBinding) binding).input.getInputView())) {
            return;
        }

        ForgotViewModel viewModel = (ForgotViewModel) viewModel$delegate.getValue();
        ViewProvider binding2 = this.binding;

        tb1.d(binding2);
        String emailText =
                ((ClickInputBinding) binding2).input.getText();

        tb1.g("email", emailText);

        // Nothing here reads an outcome. The coroutine gets the view model, the validated email
        // and a null final argument.
        tb1.t(
                com.bumptech.glide.e_2.G(viewModel),
                null,
                0,
                new ForgotSubmitCoroutine(
                        viewModel,
                        emailText,
                        null
                ),
                3
        );
    }
}
