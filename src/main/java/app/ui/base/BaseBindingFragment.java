/*
 * Base for screens built on a view binding of type B and hosted by a BaseActivity. onAttach stores
 * the host, and onCreateView logs a screen view under title, gets the binding from createBinding
 * and binds the toolbar inside it. onViewCreated then runs initData, setupToolbarButtons, initUi
 * and initListeners in that order. The LoadingView and RefreshCallback methods hand their work to
 * the host activity. The binding is cleared in onDestroyView, so getBinding only works between
 * view creation and destruction.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;

import au.com.dortelio.ui.AuthActivity;
import au.com.dortelio.ui.base.BaseActivity;

import databinding.ToolbarBinding;

import callback.RefreshCallback;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import app.roster.NavigationHelper;

import app.resources2.Drawable2;
import app.resources2.ViewIds;

import app.ui.ViewProvider;

import app.ui.util.FlagDefaults;

import viewext.ViewExtensions;

public abstract class BaseBindingFragment<B extends ViewProvider> extends Fragment implements LoadingView, RefreshCallback
{
    public BaseActivity activity;
    public B binding;
    public ToolbarBinding toolbarBinding;
    public String title;
    /**
     * With index 0 this is a list scroll listener for the fragment: reaching the end of a list
     * while scrolling down calls onBackVisibilityChanged(true), and onRefresh calls it with false.
     */
    public final IndexedTag tagHolder;
    
    public BaseBindingFragment() {
        this.tagHolder = new IndexedTag(0, this);
    }
    
    /**
     * Only forwards b to the host's popBackStack; no state is kept in the fragment.
     */
    public final void setBusy(final boolean b) {
        this.getBaseActivity().popBackStack(b);
    }
    
    /**
     * Before onAttach has set activity this never returns normally: it calls tb1.D with the field
     * name and then throws.
     */
    public final BaseActivity getBaseActivity() {
        final BaseActivity activity = this.activity;
        if (activity != null) {
            return activity;
        }
        tb1.D("act");
        throw null;
    }
    
    /** The host activity, under the name the Kotlin screens call it by. */
    public final BaseActivity requireBaseActivity() {
        return this.getBaseActivity();
    }
    
    /**
     * Valid only between onCreateView and onDestroyView; outside that window binding is null.
     */
    public final B getBinding() {
        final B binding = this.binding;
        tb1.d(binding);
        return binding;
    }
    
    @Override
    public final void showConfigLoadFailed() {
        this.getBaseActivity().showConfigLoadFailed();
    }
    
    @Override
    public void hideLoading() {
        this.getBaseActivity().hideLoading();
    }
    
    /**
     * onCreateView casts the result to B without a check, and its view must contain the
     * layout_toolbar view for the toolbar binding.
     */
    public abstract ViewProvider createBinding(final LayoutInflater p0, final ViewGroup p1);
    
    public final ToolbarBinding getToolbarBinding() {
        final ToolbarBinding toolbarBinding = this.toolbarBinding;
        if (toolbarBinding != null) {
            return toolbarBinding;
        }
        tb1.D("toolbarBinding");
        throw null;
    }
    
    @Override
    public final void showErrorCode(final int n) {
        this.getBaseActivity().showErrorCode(n);
    }
    
    @Override
    public final void showMessage(final String s) {
        tb1.g("message", s);
        this.getBaseActivity().showMessage(s);
    }
    
    @Override
    public void showLoading() {
        this.getBaseActivity().showLoading();
    }
    
    public void initListeners() {
    }
    
    public void initData() {
    }
    
    public void initObservers() {
    }
    
    public void initUi() {
    }
    
    public void onBackVisibilityChanged(final boolean b) {
    }
    
    /**
     * Default left action; setupToolbarButtons hides the button when neither this method nor the
     * host's onSetupComplete is overridden.
     */
    public void onLeftButtonClick() {
        this.getBaseActivity().onSetupComplete();
    }
    
    @Override
    public void onRefresh() {
        this.onBackVisibilityChanged(false);
    }
    
    /**
     * Default right action: NavigationHelper.openMainOrReportListing on the host with false.
     */
    public void onRightButtonClick() {
        final int defaultFlag = FlagDefaults.DEFAULT_FLAG;
        NavigationHelper.openMainOrReportListing(this.getBaseActivity(), false);
    }
    
    @Override
    public final void onSessionExpired() {
        this.getBaseActivity().logout();
    }
    
    public void onTitleChanged(final String s) {
    }
    
    /**
     * Each button's taps go through ViewExtensions.clicks and throttleFirst into a coroutine that
     * calls onLeftButtonClick or onRightButtonClick; an override that skips this method loses that
     * wiring.
     */
    public void setupToolbarButtons() {
        final AppCompatImageButton appCompatImageButton = (AppCompatImageButton) this.getToolbarBinding().leftButton;
        tb1.f("toolbarBtnLeft", appCompatImageButton);
        j3_2.u(j3_2.w(ViewExtensions.throttleFirst(ViewExtensions.clicks(appCompatImageButton)), new LeftButtonClickCoroutine(this, null)), com.bumptech.glide.d_2.D(this));
        // Unless this fragment has its own left action, the left button hands the tap to the host's
        // onSetupComplete: the main screen and the task listing open their side menu there (Menu),
        // other hosts do nothing, so it is hidden. A subclass sets its own art after this.
        if (!overrides(this, "onLeftButtonClick", BaseBindingFragment.class)) {
            if (overrides(this.getBaseActivity(), "onSetupComplete", BaseActivity.class)) {
                appCompatImageButton.setImageResource(Drawable2.ic_action_menu);
            } else {
                appCompatImageButton.setVisibility(View.GONE);
            }
        }
        final AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) this.getToolbarBinding().rightButton;
        tb1.f("toolbarBtnRight", appCompatImageButton2);
        j3_2.u(j3_2.w(ViewExtensions.throttleFirst(ViewExtensions.clicks(appCompatImageButton2)), new RightButtonClickCoroutine(this, null)), com.bumptech.glide.d_2.D(this));
        // The sign-in host's pages come before there is a user: no Home (main screen or task listing).
        if (this.getBaseActivity() instanceof AuthActivity) {
            appCompatImageButton2.setVisibility(View.GONE);
        }
    }
    
    /** Whether the object's class declares, below the given base, the public method of that name. */
    private static boolean overrides(final Object object, final String method, final Class<?> base) {
        // getMethod sees only public methods, own or inherited, and getDeclaringClass names the
        // class whose body holds the one found. Example: a subclass declaring onLeftButtonClick
        // gives itself rather than BaseBindingFragment, so the result is true; an inherited one
        // gives the base and false. A missing method also gives false.
        try {
            return object.getClass().getMethod(method).getDeclaringClass() != base;
        } catch (final NoSuchMethodException e) {
            return false;
        }
    }
    
    @Override
    public void onAttach(final Context context) {
        tb1.g("context", context);
        super.onAttach(context);
        // A host that is not a BaseActivity fails this cast with ClassCastException.
        this.activity = (BaseActivity)context;
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        tb1.g("inflater", layoutInflater);
        // Runs before createBinding, so title must be set before the view is created to be logged.
        this.getBaseActivity().logScreenView(this.title);
        this.binding = (B) this.createBinding(layoutInflater, viewGroup);
        final ViewProvider binding = this.binding;
        tb1.d(binding);
        this.toolbarBinding = ToolbarBinding.bind((RelativeLayout) binding.getView().findViewById(ViewIds.layout_toolbar));
        final ViewProvider binding2 = this.binding;
        tb1.d(binding2);
        return binding2.getView();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view is not held while the fragment lives on;
        // getBinding fails until the next onCreateView.
        this.binding = null;
    }
    
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        tb1.g("view", view);
        // initUi runs after setupToolbarButtons, so toolbar changes a subclass makes there are not
        // overwritten by the defaults.
        this.initData();
        this.setupToolbarButtons();
        this.initUi();
        this.initListeners();
    }
    
    public final void navigateTo(final BaseBindingFragment<?> baseBindingFragment, final boolean b) {
        // The boolean b is not used; the host always receives true.
        this.getBaseActivity().replaceFragment(baseBindingFragment, true);
    }
}
