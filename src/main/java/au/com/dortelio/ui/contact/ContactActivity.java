/*
 * Contact-information screen: it builds its view binding from the inflated layout, starts a load
 * of the current centre's contact info through the view model's repository when extras are
 * initialised, and hands the view model's state to a ResultCallback when views are initialised.
 * The mail, website and Facebook rows get click listeners, and the toolbar gets a title and back
 * icon. The view model is created lazily on first access, so both init methods work on the same
 * instance.
 */
package au.com.dortelio.ui.contact;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.RectangleImageView;

import app.ui.binding.ContactBinding;
import databinding.ToolbarBinding;

import app.adapter.ResultCallback;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import app.contact.ContactActionListener;
import contactinfo.ContactFlowCollector;

import session.SessionHolder;

import app.sync.LoadInfoModel;
import app.sync.PostRequests;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;

import initializer.ViewModelInitializer;

import childdocument.ui.ActivityViewModelProvider;

import reflect.ReflectionFactory;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import session.UserSession;

import app.ui.ViewProvider;

import views.ViewFinder;

public final class ContactActivity extends Hilt_ContactActivity<ContactBinding> {

    /**
     * ViewModelLazy builds the ContactViewModel on the first getValue() from the store and factory
     * given by the two ActivityViewModelProvider objects and the extras from the
     * ViewModelInitializer, then returns that cached instance.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(
            ReflectionFactory.kotlinClass(ContactViewModel.class),
            new ActivityViewModelProvider(this, 13),
            new ActivityViewModelProvider(this, 12),
            new ViewModelInitializer(this, 21)
    );

    public static final int CLASS_INIT;

    static {
        CLASS_INIT = 0;
    }

    @Override
    public final void onInitViews() {

        d_2.d(((ContactViewModel) this.viewModel$delegate.getValue()).state).e(this, new ResultCallback(this));
    }

    @Override
    public final void onInitExtras(Bundle bundle) {

        ContactViewModel contactViewModel = (ContactViewModel) this.viewModel$delegate.getValue();
        UserSession session = SessionHolder.instance;
        String centreId = UserSession.getCentreId();

        PostRequests postRequests = contactViewModel.repository;
        // getClass() on a null repository throws NullPointerException, so a missing repository
        // fails here before any request is built.
        postRequests.getClass();

        LoadInfoModel loadInfo = new LoadInfoModel(postRequests, centreId, null);

        // The load request is wrapped in an ApiCallFlow and passed through the j3_2 calls together
        // with the background dispatcher, a ContactFlowCollector bound to this view model and
        // e_2.G of the same view model; arguments are evaluated innermost first, so the dispatcher
        // call runs before the collector is added.
        j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(loadInfo), DispatcherHolder.background), new ContactFlowCollector(contactViewModel, null)), e_2.G(contactViewModel));
    }

    /**
     * Calls super first so these settings replace the base toolbar setup. setVisibility(4) is
     * View.INVISIBLE: the right button is hidden but keeps its layout space.
     */
    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(4);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.contact_info);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
    }

    /**
     * Only these three binding views get click listeners here; the phone, address, centre and time
     * views get none.
     */
    @Override
    public final void setupObservers() {

        // Action 0 mails the address, 1 opens the website and 2 the Facebook page.
        ((ContactBinding) getBinding()).mailLayout.setOnClickListener(new ContactActionListener(this, 0));
        ((ContactBinding) getBinding()).websiteLayout.setOnClickListener(new ContactActionListener(this, 1));
        ((ContactBinding) getBinding()).facebookLayout.setOnClickListener(new ContactActionListener(this, 2));
    }

    /**
     * Inflates the layout with no parent and without attaching, then looks up each required child
     * in a fixed order, stopping at the first null. Before each lookup id is set to that view's
     * id, so the exception at the end names the missing view: if contact_tv_phone is absent, every
     * earlier view is found, id holds contact_tv_phone and its resource name is reported.
     */
    @Override
    public final ContactBinding createBinding() {
        View root = getLayoutInflater().inflate(LayoutIds.activity_contact, null, false);
        int id = ViewIds.contact_imv_acecqa;
        ImageView acecqaImage = (ImageView) ViewFinder.findChildView(id, root);
        if (acecqaImage != null) {
            id = ViewIds.contact_imv_logo;
            RectangleImageView logoImage = (RectangleImageView) ViewFinder.findChildView(id, root);
            if (logoImage != null) {
                id = ViewIds.contact_ll_facebook;
                LinearLayout facebookRow = (LinearLayout) ViewFinder.findChildView(id, root);
                if (facebookRow != null) {
                    id = ViewIds.contact_ll_website;
                    LinearLayout websiteRow = (LinearLayout) ViewFinder.findChildView(id, root);
                    if (websiteRow != null) {
                        id = ViewIds.contact_tv_address;
                        CustomTextView addressText = (CustomTextView) ViewFinder.findChildView(id, root);
                        if (addressText != null) {
                            id = ViewIds.contact_tv_centre;
                            CustomTextView centreText = (CustomTextView) ViewFinder.findChildView(id, root);
                            if (centreText != null) {
                                id = ViewIds.contact_tv_facebook;
                                CustomTextView facebookText = (CustomTextView) ViewFinder.findChildView(id, root);
                                if (facebookText != null) {
                                    id = ViewIds.contact_tv_mail;
                                    CustomTextView mailText = (CustomTextView) ViewFinder.findChildView(id, root);
                                    if (mailText != null) {
                                        id = ViewIds.contact_tv_phone;
                                        CustomTextView phoneText = (CustomTextView) ViewFinder.findChildView(id, root);
                                        if (phoneText != null) {
                                            id = ViewIds.contact_tv_time;
                                            CustomTextView timeText = (CustomTextView) ViewFinder.findChildView(id, root);
                                            if (timeText != null) {
                                                id = ViewIds.contact_tv_website;
                                                CustomTextView websiteText = (CustomTextView) ViewFinder.findChildView(id, root);
                                                if (websiteText != null) {
                                                    id = ViewIds.fragment_banner_ads;
                                                    // The banner-ads container must exist but is not
                                                    // kept in the binding.
                                                    if ((FragmentContainerView) ViewFinder.findChildView(id, root) != null) {
                                                        id = ViewIds.layout_toolbar;
                                                        View toolbar = ViewFinder.findChildView(id, root);
                                                        if (toolbar != null) {
                                                            // The toolbar is passed to ToolbarBinding.bind,
                                                            // whose result is dropped; the binding keeps the
                                                            // root as a RelativeLayout plus the eleven views
                                                            // found above, in this order.
                                                            ToolbarBinding.bind(toolbar);
                                                            return new ContactBinding((RelativeLayout) root, acecqaImage, logoImage,
                                                                    facebookRow, websiteRow, addressText, centreText, facebookText,
                                                                    mailText, phoneText, timeText, websiteText);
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
        }
        // Reached only when a lookup returned null; the complete chain returns above.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
