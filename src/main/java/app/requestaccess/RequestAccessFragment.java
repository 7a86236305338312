/*
 * Shows the request access screen. The constructor sets up a lazy RequestAccessViewModel.
 * createBinding inflates the layout and checks that every required child view exists before
 * building a RequestAccessBinding. initListeners observes the view model's state with a
 * ScreenObserver, and initUi attaches RequestAccessClickListener kind 0 to the submit button and
 * kind 1 to the terms layout.
 */
package app.requestaccess;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.requestaccess.RequestAccessViewModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.DrawableEditText;

import com.google.android.gms.internal.ads.tb1;

import androidx.fragment.app.e1_2;
import app.calendar.ViewModelCreationFactory;
import app.calendar.ViewModelFactoryProvider;
import app.calendar.ViewModelStoreOwnerProvider;
import app.delegate.LazyFactory;
import lazy.LazyHolder;
import app.observer.ScreenObserver;
import reflect.ReflectionFactory;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import app.ui.binding.MultiLayoutBinding2;
import app.ui.binding.RequestAccessBinding;
import app.ui.binding.ToolbarBinding;
import delegates.ViewModelDelegates;
import views.ViewFinder;

public final class RequestAccessFragment extends BaseHiltFragment<RequestAccessBinding> {
    public static final int INDEX_INITIAL;
    /**
     * Created on the first getValue call, which happens in initListeners and when submit is
     * clicked.
     */
    public final ViewModelLazy viewModel;

    static {
        INDEX_INITIAL = 0;
    }

    public RequestAccessFragment() {
        super();
        ViewModelLazy viewModelLazy;
        // The same lazyHolder is given to the store-owner, factory and creation providers, so all
        // three draw on one shared source.
        final LazyHolder lazyHolder = LazyFactory.create(new e1_2(11, this), 6);
        viewModelLazy = ViewModelDelegates.createViewModelLazy(this, ReflectionFactory.kotlinClass(RequestAccessViewModel.class), new ViewModelStoreOwnerProvider(lazyHolder, 5), new ViewModelFactoryProvider(lazyHolder, 5), new ViewModelCreationFactory(this, lazyHolder, 5));
        this.viewModel = viewModelLazy;
    }

    @Override
    public final ViewProvider createBinding(LayoutInflater inflater, ViewGroup container) {
        tb1.g("inflater", inflater);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; the container only supplies layout parameters.
        View inflate = inflater.inflate(LayoutIds.fragment_request_access, container, false);
        // i always holds the ID being looked up, so a failed lookup makes the exception name that
        // view. For example, with the toolbar absent, i is layout_toolbar when the throw is
        // reached.
        int i = ViewIds.layout_term;
        View termView = ViewFinder.findChildViewById(i, inflate);
        if (termView != null) {
            MultiLayoutBinding2 termBinding = MultiLayoutBinding2.bind(termView);
            i = ViewIds.layout_toolbar;
            View toolbarView = ViewFinder.findChildViewById(i, inflate);
            if (toolbarView != null) {
                // The toolbar, logo and message views are only checked for presence; none of them
                // is stored in the binding.
                ToolbarBinding.bind(toolbarView);
                i = ViewIds.request_access_btn_submit;
                CustomClickTextView submitButton = (CustomClickTextView) ViewFinder.findChildViewById(i, inflate);
                if (submitButton != null) {
                    i = ViewIds.request_access_edt_email;
                    DrawableEditText text = (DrawableEditText) ViewFinder.findChildViewById(i, inflate);
                    if (text != null) {
                        i = ViewIds.request_access_imv_logo;
                        if (((CustomImageButton) ViewFinder.findChildViewById(i, inflate)) != null) {
                            i = ViewIds.request_access_lb_msg;
                            if (((CustomTextView) ViewFinder.findChildViewById(i, inflate)) != null) {
                                return new RequestAccessBinding((RelativeLayout) inflate, termBinding, submitButton, text);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initListeners() {
        // Observation is tied to getViewLifecycleOwner rather than to the fragment, so it follows
        // the lifetime of the view.
        com.bumptech.glide.d_2.d(((RequestAccessViewModel) this.viewModel.getValue()).state).observe(getViewLifecycleOwner(), new ScreenObserver(this));
    }

    @Override
    public final void initUi() {
        ViewProvider viewProvider = this.binding;
        tb1.d(viewProvider);
        ((RequestAccessBinding) viewProvider).btnSubmit.setOnClickListener(new RequestAccessClickListener(this, 0));
        ViewProvider viewProvider2 = this.binding;
        tb1.d(viewProvider2);
        ((LinearLayout) ((RequestAccessBinding) viewProvider2).layoutTerm.content).setOnClickListener(new RequestAccessClickListener(this, 1));
    }
}
