/*
 * Hand-over screen that collects paired inputs and a comment for the user selected in a toolbar
 * spinner and sends them through one lazily built HandOverViewModel. createBinding inflates the
 * layout and fails on the first missing view. onInitExtras asks the view model's AccountLoader to
 * load the account with the session's centre id, user id and token. onInitViews attaches two
 * HandOverCallback instances to the view model's state and save flows. showDefaultScreen joins
 * each pair as "first - second" and submits the five values when anything was entered.
 */
package au.com.dortelio.ui.handover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import app.ui.binding.FormInputBinding;
import app.ui.binding.MultiLayoutBinding;
import databinding.ToolbarBinding;

import app.checklist.FieldTextWatcher;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import app.handover.HandOverCallback;
import app.handover.HandOverClickListener;
import app.handover.HandOverFieldCollector;
import app.handover.HandOverSubmitter;

import java.util.List;

import session.UserSession;

import reflect.ReflectionFactory;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import prefs.SessionStore;

import app.ui.ViewProvider;

import app.calendar.ViewModelFactoryProvider;
import providers.ViewModelOwnerProvider;

import views.ViewFinder;

/**
 * HandOverActivity handles the hand-over process, which involves recording and handing over the
 * necessary information regarding a child's care: wake time, breakfast, nappy change, last bottle
 * and a comment, which are then submitted for the child selected in the spinner.
 */
public final class HandOverActivity extends Hilt_HandOverActivity<FormInputBinding> {

    /**
     * getValue builds HandOverViewModel on first use and returns that same instance afterwards, so
     * the observers, the submit path and the account load all share one view model.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Indexed by the spinner's selected position, so its order must match the spinner entries.
     * While it is null, showDefaultScreen returns without doing anything.
     */
    public List users;
    public static final int defaultIndex = 0;

    public HandOverActivity() {
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this, 20);
        // ViewModelLazy takes the class, then the store, factory and extras producers. Here the
        // provider tagged 21 fills the store slot, the one tagged 20 the factory slot and
        // ViewModelFactoryProvider 10 the extras slot.
        this.viewModelLazy = new ViewModelLazy(ReflectionFactory.getOrCreateKotlinClass(HandOverViewModel.class),
                new ViewModelOwnerProvider(this, 21), ownerProvider, new ViewModelFactoryProvider(this, 10)
                );
    }

    @Override
    public final void onInitViews() {
        // The callback with selector 0 is attached to the view model's state flow and the one with
        // selector 1 to its saveState flow. Each is built with this activity.
        d_2.d(((HandOverViewModel) viewModelLazy.getValue()).state)
                .e(this, new HandOverCallback(this, 0));
        d_2.d(((HandOverViewModel) viewModelLazy.getValue()).saveState)
                .e(this, new HandOverCallback(this, 1));
    }

    @Override
    public final void setupToolbarButtons() {
        // The base setup runs first, so the hand-over title, send icon and back icon set here
        // replace anything the base put on the same toolbar views.
        super.setupToolbarButtons();
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.hand_over);

        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(
                Drawable2.ic_action_send);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(
                Drawable2.ic_action_back);
    }

    @Override
    public final void setupObservers() {
        // Inflates layout_tablet with no parent only to look for a child with the layout_tablet
        // id. If none is found, the toolbar's third spinner is hidden with GONE (8); otherwise it
        // is left as it was.
        View tabletLayout = LayoutInflater.from(this).inflate(LayoutIds.layout_tablet, null, false);
        View tabletView = ViewFinder.findChildViewById(ViewIds.layout_tablet, tabletLayout);
        ConstraintLayout constraintLayout = (ConstraintLayout) tabletLayout;
        if (tabletView == null) {
            ((Spinner) ((FormInputBinding) getBinding()).toolbar.thirdView).setVisibility(8);
        }
        ((LinearLayout) ((FormInputBinding) getBinding()).toolbar.secondObject).setVisibility(0);
        ((FormInputBinding) getBinding()).secondIcon.setOnClickListener(new HandOverClickListener(this, 0));
        ((FormInputBinding) getBinding()).fourthIcon.setOnClickListener(new HandOverClickListener(this, 1));
        ((FormInputBinding) getBinding()).firstIcon.setOnClickListener(new HandOverClickListener(this, 2));
        ((FormInputBinding) getBinding()).thirdIcon.setOnClickListener(new HandOverClickListener(this, 3));
        ((FormInputBinding) getBinding()).fifthInput.setOnClickListener(new HandOverClickListener(this, 4));
        ((FormInputBinding) getBinding()).seventhInput.setOnClickListener(new HandOverClickListener(this, 5));
        ((FormInputBinding) getBinding()).sixthInput.setOnClickListener(new HandOverClickListener(this, 6));
        ((FormInputBinding) getBinding()).eighthInput.setOnClickListener(new HandOverClickListener(this, 7));
        ((FormInputBinding) getBinding()).eighthInput.addTextChangedListener(
                new FieldTextWatcher(this, ((FormInputBinding) getBinding()).eighthInput));
        ((FormInputBinding) getBinding()).sixthInput.addTextChangedListener(
                new FieldTextWatcher(this, ((FormInputBinding) getBinding()).sixthInput));
        ((FormInputBinding) getBinding()).seventhInput.addTextChangedListener(
                new FieldTextWatcher(this, ((FormInputBinding) getBinding()).seventhInput));
        ((FormInputBinding) getBinding()).fifthInput.addTextChangedListener(
                new FieldTextWatcher(this, ((FormInputBinding) getBinding()).fifthInput));
    }

    @Override
    public final FormInputBinding createBinding() {
        // Inflates activity_handover without a parent, then looks up each required child in turn.
        // i always holds the id being looked up, so a missing view is named in the thrown message.
        // For example, a missing handover_edt_nappy gives "Missing required view with ID:
        // …:id/handover_edt_nappy".
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_handover, null, false);
        int i = ViewIds.fragment_banner_ads;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewFinder.findChildViewById(i, inflate);
        if (fragmentContainerView != null) {
            i = ViewIds.handover_edt_bottle;
            CustomEditText customEditText = (CustomEditText) ViewFinder.findChildViewById(i, inflate);
            if (customEditText != null) {
                i = ViewIds.handover_edt_breakfast;
                CustomEditText customEditText2 = (CustomEditText) ViewFinder.findChildViewById(i, inflate);
                if (customEditText2 != null) {
                    i = ViewIds.handover_edt_comment;
                    CustomEditText customEditText3 = (CustomEditText) ViewFinder.findChildViewById(i, inflate);
                    if (customEditText3 != null) {
                        i = ViewIds.handover_edt_nappy;
                        CustomEditText customEditText4 = (CustomEditText) ViewFinder.findChildViewById(i, inflate);
                        if (customEditText4 != null) {
                            i = ViewIds.handover_edt_time_bottle;
                            CustomEditText customEditText5 = (CustomEditText) ViewFinder.findChildViewById(i, inflate);
                            if (customEditText5 != null) {
                                i = ViewIds.handover_edt_time_breakfast;
                                CustomEditText customEditText6 = (CustomEditText) ViewFinder.findChildViewById(i, inflate);
                                if (customEditText6 != null) {
                                    i = ViewIds.handover_edt_time_nappy;
                                    CustomEditText customEditText7 = (CustomEditText) ViewFinder.findChildViewById(i, inflate);
                                    if (customEditText7 != null) {
                                        i = ViewIds.handover_edt_time_woke;
                                        CustomEditText customEditText8 = (CustomEditText) ViewFinder.findChildViewById(i, inflate);
                                        if (customEditText8 != null) {
                                            i = ViewIds.handover_imv_clear_bf;
                                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(i, inflate);
                                            if (imageView != null) {
                                                i = ViewIds.handover_imv_clear_bottle;
                                                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(i, inflate);
                                                if (imageView2 != null) {
                                                    i = ViewIds.handover_imv_clear_nappy;
                                                    ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(i, inflate);
                                                    if (imageView3 != null) {
                                                        i = ViewIds.handover_imv_clear_time;
                                                        ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(i, inflate);
                                                        if (imageView4 != null) {
                                                            i = ViewIds.layout_spinners;
                                                            View spinnersView = ViewFinder.findChildViewById(i, inflate);
                                                            if (spinnersView != null) {
                                                                // The spinners container is wrapped by
                                                                // MultiLayoutBinding.bindReportList and passed as
                                                                // the last binding argument.
                                                                MultiLayoutBinding bind = MultiLayoutBinding.bindReportList(spinnersView);
                                                                i = ViewIds.layout_toolbar;
                                                                View toolbarView = ViewFinder.findChildViewById(i, inflate);
                                                                if (toolbarView != null) {
                                                                    ToolbarBinding.bind(toolbarView);
                                                                    // The root must be a LinearLayout. The eight edit
                                                                    // texts and four image views go to FormInputBinding
                                                                    // in the order they were looked up, so reordering
                                                                    // these arguments would wire views to the wrong
                                                                    // binding fields.
                                                                    return new FormInputBinding((LinearLayout) inflate, customEditText, customEditText2, customEditText3, customEditText4, customEditText5, customEditText6, customEditText7, customEditText8, imageView, imageView2, imageView3, imageView4, bind);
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
            }
        }
        // Reached whenever any lookup returned null, so either every required view is bound or
        // none is.
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(i));
    }

    /**
     * Builds the hand-over from the current form and submits it. Nothing is sent when users is
     * null or when every part is empty.
     */
    @Override
    public final void showDefaultScreen() {
        String value;
        String value2;
        List list = this.users;
        if (list == null) {
            return;
        }
        // The selected spinner position indexes users. The user is fetched before the emptiness
        // check, even when nothing ends up being submitted.
        UserModel userModel = (UserModel) list.get(
                ((Spinner) ((FormInputBinding) getBinding()).toolbar.fourthView).getSelectedItemPosition());
        // This value is not trimmed, so an input holding only a space still counts as filled.
        value = String.valueOf(((FormInputBinding) getBinding()).eighthInput.getText());
        String value3 = String.valueOf(((FormInputBinding) getBinding()).sixthInput.getText());
        String trister = String.valueOf(((FormInputBinding) getBinding()).secondInput.getText());
        String value5 = trister.trim();
        // Only the second part is trimmed. sixthInput "07:30" with secondInput " toast " gives
        // "07:30 - toast", and two empty inputs give exactly " - ", the text the check compares
        // against. A first part of spaces stays as typed, so that pair no longer equals " - ".
        value2 = value3 + " - " + value5;
        String value6 = String.valueOf(((FormInputBinding) getBinding()).seventhInput.getText());
        String trister2 = String.valueOf(((FormInputBinding) getBinding()).fourthInput.getText());
        String value7 = trister2.trim();
        String value8 = value6 + " - " + value7;
        String value9 = String.valueOf(((FormInputBinding) getBinding()).fifthInput.getText());
        String trister3 = String.valueOf(((FormInputBinding) getBinding()).firstInput.getText());
        String value11 = trister3.trim();
        String value12 = value9 + " - " + value11;
        String trister4 = String.valueOf(((FormInputBinding) getBinding()).thirdInput.getText());
        // Trimmed, so a comment of only spaces counts as empty.
        String value13 = trister4.trim();
        // Submit only when at least one of the fields has been filled in
        if ((value.length() > 0) || value13.length() > 0 || !tb1.a(value2, " - ") || !tb1.a(
                value8, " - ") || !tb1.a(value12, " - ")) {
            HandOverViewModel handOverViewModel = (HandOverViewModel) this.viewModelLazy.getValue();
            // HandOverSubmitter takes its arguments by position: the view model, the user id, then
            // value, value2, value8, value12 and value13, with null last.
            String str = userModel.id;
            tb1.t(e_2.G(handOverViewModel), null,
                    0, new HandOverSubmitter(handOverViewModel, str, value, value2,
                            value8, value12, value13, null), 3);
        }
    }

    @Override
    public final void onInitExtras(Bundle bundle) {
        HandOverViewModel handOverViewModel = (HandOverViewModel) this.viewModelLazy.getValue();
        UserSession userSession = SessionStore.current;
        // The locals hold, in order, the centre id, user id and token from UserSession's static
        // getters, and loadAccount receives them in that order.
        String isUsForMedia = UserSession.getCentreId();
        String isJapanForKids = UserSession.getUserId();
        String isCustomerNew = UserSession.getToken();
        j3_2.u(j3_2.w(
                handOverViewModel.handOverService.loadAccount(isUsForMedia, isJapanForKids,
                        isCustomerNew), new HandOverFieldCollector(handOverViewModel, null)),
                e_2.G(handOverViewModel));
    }
}
