/*
 * Collects a family member's name, email, relationship and access level, and sends an invite for
 * the signed-in staff member's centre. onInitViews hooks a ResultCallback to the view model's
 * state, and setupObservers fills the two spinners. showDefaultScreen reads the form and builds a
 * FamilyInviteSender from the view model's UserRequests and the session's token, staff id and
 * centre id. It then hands that sender to the flow pipeline together with an InviteMembersLoader.
 */
package au.com.dortelio.ui.invitefamilymembers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import binding.InviteMembersBinding;
import databinding.ToolbarBinding;
import app.adapter.ResultCallback;
import app.sync.FamilyInviteSender;
import app.sync.UserRequests;
import app.calendar.ViewModelFactoryProvider;
import views.ViewFinder;
import app.invitemembers.InviteMembersLoader;
import producers.ProducerCallback;
import reflect.KotlinClasses;
import app.resources2.AttrIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;

import session.SessionHolder;
import app.ui.util.ViewUtils;

import session.UserSession;

public final class InviteMembersActivity extends Hilt_InviteMembersActivity<InviteMembersBinding> {
    /**
     * Creates InviteMembersViewModel on the first getValue(). onInitViews and showDefaultScreen
     * share that one instance.
     */
    public final ViewModelLazy viewModel$delegate;

    public InviteMembersActivity() {
        ProducerCallback producerCallback = new ProducerCallback(this, 10);
        // Following ViewModelLazy's argument order, ProducerCallback 11 supplies the
        // ViewModelStore, ProducerCallback 10 the factory, and ViewModelFactoryProvider the
        // creation extras.
        this.viewModel$delegate = new ViewModelLazy(KotlinClasses.of(InviteMembersViewModel.class), new ProducerCallback(this, 11), producerCallback, new ViewModelFactoryProvider(this, 20));
    }

    @Override
    public final void onInitViews() {
        // Send results reach this screen only through this observer on state, which is set up once
        // in onInitViews.
        d_2.d(((InviteMembersViewModel) this.viewModel$delegate.getValue()).state).e(this, new ResultCallback(this));
    }

    @Override
    public final void setupToolbarButtons() {
        // Only the icons and the title are set here; no click handler is attached in this method.
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_send);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.invite_family_members);
    }

    @Override
    public final void setupObservers() {
        Spinner spinner = ((InviteMembersBinding) getBinding()).relationship;
        // Both spinners use the item_spn_reflection row layout. Relationship takes its entries
        // from AttrIds.inviteMemberRelative and access from AttrIds.inviteMemberAccess, and
        // showDefaultScreen reads their selected items.
        ViewUtils.setupSpinner(this, spinner, LayoutIds.item_spn_reflection, AttrIds.inviteMemberRelative);
        Spinner spinner2 = ((InviteMembersBinding) getBinding()).access;
        ViewUtils.setupSpinner(this, spinner2, LayoutIds.item_spn_reflection, AttrIds.inviteMemberAccess);
    }

    @Override
    public final InviteMembersBinding createBinding() {
        // Each view is looked up in turn, and the first missing one throws NullPointerException
        // with its resource name. The order of the checks therefore decides which id is reported.
        View viewInflate = getLayoutInflater().inflate(LayoutIds.activity_invite_family_members, null, false);
        int i = ViewIds.add_message_ll_bottom;
        NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findViewNullable(i, viewInflate);
        if (nestedScrollView == null) {
            String resourceName = viewInflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        i = ViewIds.fragment_banner_ads;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewFinder.findViewNullable(i, viewInflate);
        if (fragmentContainerView == null) {
            String resourceName2 = viewInflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
        i = ViewIds.invite_members_edt_email;
        CustomEditText customEditText = (CustomEditText) ViewFinder.findViewNullable(i, viewInflate);
        if (customEditText == null) {
            String resourceName3 = viewInflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
        }
        i = ViewIds.invite_members_edt_first_name;
        CustomEditText customEditText2 = (CustomEditText) ViewFinder.findViewNullable(i, viewInflate);
        if (customEditText2 == null) {
            String resourceName4 = viewInflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
        }
        i = ViewIds.invite_members_edt_surname;
        CustomEditText customEditText3 = (CustomEditText) ViewFinder.findViewNullable(i, viewInflate);
        if (customEditText3 == null) {
            String resourceName5 = viewInflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName5));
        }
        i = ViewIds.invite_members_spn_access;
        Spinner spinner = (Spinner) ViewFinder.findViewNullable(i, viewInflate);
        if (spinner == null) {
            String resourceName6 = viewInflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName6));
        }
        i = ViewIds.invite_members_spn_relationship;
        Spinner spinner2 = (Spinner) ViewFinder.findViewNullable(i, viewInflate);
        if (spinner2 == null) {
            String resourceName7 = viewInflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName7));
        }
        i = ViewIds.layout_toolbar;
        View viewFindView = ViewFinder.findViewNullable(i, viewInflate);
        if (viewFindView != null) {
            ToolbarBinding.bind(viewFindView);
            // The root is cast to LinearLayout. The views go in as email, first name, surname,
            // access spinner, relationship spinner, and this order must match
            // InviteMembersBinding's constructor. The scroll view and banner container are checked
            // but not kept.
            return new InviteMembersBinding((LinearLayout) viewInflate, customEditText, customEditText2, customEditText3, spinner, spinner2);
        }
        String resourceName8 = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName8));
    }

    @Override
    public final void showDefaultScreen() {
        // The text fields are read exactly as typed, so empty strings are passed through to the
        // sender.
        String firstName = String.valueOf(((InviteMembersBinding) getBinding()).firstName.getText());
        String surname = String.valueOf(((InviteMembersBinding) getBinding()).surname.getText());
        String email = String.valueOf(((InviteMembersBinding) getBinding()).email.getText());
        // getSelectedItem() returns null on a spinner with no selection, so toString() here
        // assumes setupObservers has already filled both spinners.
        String relationship = ((InviteMembersBinding) getBinding()).relationship.getSelectedItem().toString();
        String access = ((InviteMembersBinding) getBinding()).access.getSelectedItem().toString();
        InviteMembersViewModel viewModel = (InviteMembersViewModel) this.viewModel$delegate.getValue();
        UserSession session = SessionHolder.userSession;
        String token = UserSession.getToken();
        String staffId = UserSession.getStaffId();
        String centreId = UserSession.getCentreId();
        UserRequests repository = viewModel.repository;
        // The arguments go in as repository, centre id, staff id, token, then first name, surname,
        // email, relationship and access. These are all Strings, so swapping two of them still
        // compiles but sends the wrong data.
        FamilyInviteSender inviteSender = new FamilyInviteSender(repository, centreId, staffId, token, firstName, surname, email, relationship, access, null);
        // Sends the invite on the IO dispatcher and collects the result in the view model's scope
        j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(inviteSender), DispatcherHolder.io), new InviteMembersLoader(viewModel, null)), e_2.G(viewModel));
    }
}
