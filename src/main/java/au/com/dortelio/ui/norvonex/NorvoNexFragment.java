/*
 * Shows a person panel in one of two layouts, old or new, chosen by the IS_NEW_UI argument.
 * setupViews hides the unused layout and styles the old one from the stored user type and the
 * BUNDLE_IS_TIMELINE flag. It then starts a timeline fetch when a room id exists, and always ends
 * with refresh, which loads users. Both loads go through the ResponsiveViewModel held in
 * viewModel, whose visibility and loading flows are watched in observeViewModel. showInfo fills
 * the three UV labels from an InfoModel, or hides them together with the new-layout separator.
 */
package au.com.dortelio.ui.norvonex;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.domain.model.InfoModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;

import bindings.ResponsivePersonBinding;
import databinding.ToolbarBinding;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.measurement.j3_2;

import compat.ColorHolder;
import compat.ColorResolver;

import app.dailyinfo.StoreProvider;

import delegates.ViewModelDelegates;

import kotlin.Lazy;

import app.listing.ViewModelCreationExtrasLambda;
import app.listing.ViewModelFactoryLambda;
import app.listing.ViewModelStoreSupplier;

import app.publicmode.FragmentHolder;

import reflect.ReflectionFactory;

import app.resources2.ColorIds;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import responsive.BaseResponsiveFragment;
import responsive.ResponsiveObserver;
import app.norvonex.NorvoNexAltLoader;
import app.norvonex.NorvoNexLoader;

import session.UserSession;

import text.StringUtils;

import text.TextChecks;

import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;

import app.ui.ViewProvider;

import views.ViewFinder;

public final class NorvoNexFragment extends BaseResponsiveFragment<ResponsivePersonBinding>
{
    public static final int DEFAULT_ZERO;
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_ZERO = 0;
    }

    public NorvoNexFragment() {
        final FragmentHolder fragmentHolder = new FragmentHolder(12, this);
        final Lazy z = in0.Z(new StoreProvider(fragmentHolder, 7));
        // ViewModelLazy builds the ResponsiveViewModel only on the first getValue call. The store
        // supplier, creation extras and factory all share the same lazy z. Because every method
        // here reaches the view model through getValue, the first of observeViewModel, setupViews
        // or refresh to run creates it.
        this.viewModel = ViewModelDelegates.createViewModelLazy(this, ReflectionFactory.getKClass(ResponsiveViewModel.class), new ViewModelStoreSupplier(z, 6), new ViewModelCreationExtrasLambda(z, 6), new ViewModelFactoryLambda(this, z, 6));
    }

    @Override
    public final ViewProvider createBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Passing false keeps the inflated view detached; viewGroup is used only to supply layout
        // parameters.
        final View inflate = layoutInflater.inflate(LayoutIds.fragment_responsive_person, viewGroup, false);
        // id is reassigned before each lookup so that, when a lookup returns null, the exception
        // thrown at the end names exactly that view.
        int id = ViewIds.layout_toolbar;
        final View toolbar = ViewFinder.findChildViewById(id, inflate);
        if (toolbar != null) {
            // The toolbar binding is created only to check that the toolbar exists; the result is
            // not kept.
            ToolbarBinding.bind(toolbar);
            id = ViewIds.responsive_person_imv_avatar;
            final CircularImageView circularImageView = (CircularImageView)ViewFinder.findChildViewById(id, inflate);
            if (circularImageView != null) {
                id = ViewIds.responsive_person_imv_avatar_new;
                final CircularImageView circularImageView2 = (CircularImageView)ViewFinder.findChildViewById(id, inflate);
                if (circularImageView2 != null) {
                    id = ViewIds.responsive_person_lb_duty;
                    final CustomTextView customTextView = (CustomTextView)ViewFinder.findChildViewById(id, inflate);
                    if (customTextView != null) {
                        id = ViewIds.responsive_person_ll_new;
                        final RelativeLayout relativeLayout = (RelativeLayout)ViewFinder.findChildViewById(id, inflate);
                        if (relativeLayout != null) {
                            id = ViewIds.responsive_person_ll_old;
                            final LinearLayout linearLayout = (LinearLayout)ViewFinder.findChildViewById(id, inflate);
                            if (linearLayout != null) {
                                id = ViewIds.responsive_person_tv_name1;
                                final CustomTextView customTextView2 = (CustomTextView)ViewFinder.findChildViewById(id, inflate);
                                if (customTextView2 != null) {
                                    id = ViewIds.responsive_person_tv_name2;
                                    final CustomTextView customTextView3 = (CustomTextView)ViewFinder.findChildViewById(id, inflate);
                                    if (customTextView3 != null) {
                                        id = ViewIds.responsive_person_tv_position_title1;
                                        final CustomTextView customTextView4 = (CustomTextView)ViewFinder.findChildViewById(id, inflate);
                                        if (customTextView4 != null) {
                                            id = ViewIds.responsive_person_tv_position_title2;
                                            final CustomTextView customTextView5 = (CustomTextView)ViewFinder.findChildViewById(id, inflate);
                                            if (customTextView5 != null) {
                                                id = ViewIds.responsive_person_tv_uv;
                                                final CustomTextView customTextView6 = (CustomTextView)ViewFinder.findChildViewById(id, inflate);
                                                if (customTextView6 != null) {
                                                    id = ViewIds.responsive_person_tv_uv2;
                                                    final CustomTextView customTextView7 = (CustomTextView)ViewFinder.findChildViewById(id, inflate);
                                                    if (customTextView7 != null) {
                                                        id = ViewIds.responsive_person_tv_uv_new;
                                                        final CustomTextView customTextView8 = (CustomTextView)ViewFinder.findChildViewById(id, inflate);
                                                        if (customTextView8 != null) {
                                                            id = ViewIds.responsive_person_view_sep;
                                                            final View r2 = ViewFinder.findChildViewById(id, inflate);
                                                            if (r2 != null) {
                                                                id = ViewIds.responsive_person_view_sep2;
                                                                final View r3 = ViewFinder.findChildViewById(id, inflate);
                                                                if (r3 != null) {
                                                                    id = ViewIds.responsive_person_view_sep_new;
                                                                    final View r4 = ViewFinder.findChildViewById(id, inflate);
                                                                    if (r4 != null) {
                                                                        // The root is cast to LinearLayout, so the layout's
                                                                        // top element must be one. The argument order must
                                                                        // match the ResponsivePersonBinding constructor.
                                                                        return new ResponsivePersonBinding((LinearLayout)inflate, circularImageView, circularImageView2, customTextView, relativeLayout, linearLayout, customTextView2, customTextView3, customTextView4, customTextView5, customTextView6, customTextView7, customTextView8, r2, r3, r4);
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
        }
        // Reached when any lookup fails. For example, if responsive_person_lb_duty is absent, id
        // still holds that value and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void observeViewModel() {
        // Both flows are watched against the view lifecycle owner. The two ResponsiveObserver
        // instances differ only in their int argument: 0 for visibility and 1 for loading.
        d_2.d(((ResponsiveViewModel)this.viewModel.getValue()).visibility).e(this.getViewLifecycleOwner(), new ResponsiveObserver(this, 0));
        d_2.d(((ResponsiveViewModel)this.viewModel.getValue()).loading).e(this.getViewLifecycleOwner(), new ResponsiveObserver(this, 1));
    }

    @Override
    public final void setupViews() {
        // With no arguments bundle, both flags stay false, which gives the old layout without
        // timeline styling.
        final Bundle x0 = this.getArguments();
        boolean isNewUi = false;
        boolean isTimeline;
        if (x0 != null) {
            // requireArguments returns the same non-null bundle checked above. Each flag falls
            // back to false when its key is missing.
            isNewUi = requireArguments().getBoolean("IS_NEW_UI", false);
            isTimeline = requireArguments().getBoolean("BUNDLE_IS_TIMELINE", false);
        }
        else {
            isTimeline = false;
        }
        // In the new layout only the old container is hidden; all user-type and timeline styling
        // below applies to the old layout alone.
        if (isNewUi) {
            ((ResponsivePersonBinding)this.binding).layoutOld.setVisibility(8);
        }
        else {
            ((ResponsivePersonBinding)this.binding).layoutNew.setVisibility(8);
            // When prefs is null or the key is missing, userType stays the empty string rather
            // than null, so the length check below cannot fail on null.
            final SharedPreferences prefs = ViewUtils.prefs;
            String userType = "";
            String stored;
            if (prefs != null) {
                stored = prefs.getString("pref_user_type", "");
            }
            else {
                stored = null;
            }
            if (stored != null) {
                userType = stored;
            }
            View separator;
            // An empty or "parent" user type hides uv and vSep, leaving uv2 shown; any other type
            // hides uv2 and vSep2. For example, with no stored preference userType is "", so the
            // first branch runs.
            if (userType.length() == 0 || TextChecks.equals(userType, "parent", true)) {
                ((ResponsivePersonBinding)this.binding).uv.setVisibility(8);
                separator = ((ResponsivePersonBinding)this.binding).vSep;
            }
            else {
                ((ResponsivePersonBinding)this.binding).uv2.setVisibility(8);
                separator = ((ResponsivePersonBinding)this.binding).vSep2;
            }
            // The separator hidden is always the one paired with the hidden UV label.
            separator.setVisibility(8);
            // Timeline mode recolours the name and duty text with colorPrimary, uv2 with
            // item_list_content and vSep2 with grey_bg, then aligns uv2 to the start.
            if (isTimeline) {
                final ResponsivePersonBinding nameBinding = (ResponsivePersonBinding)this.binding;
                final BaseActivity activity = this.requireBaseActivity();
                final int colorPrimary = ColorIds.colorPrimary;
                final Object lock = ColorHolder.lock;
                nameBinding.personName.setTextColor(ColorResolver.getColor(activity, colorPrimary));
                final ResponsivePersonBinding dutyBinding = (ResponsivePersonBinding)this.binding;
                dutyBinding.duty.setTextColor(ColorResolver.getColor(this.requireBaseActivity(), ColorIds.colorPrimary));
                final ResponsivePersonBinding uvBinding = (ResponsivePersonBinding)this.binding;
                uvBinding.uv2.setTextColor(ColorResolver.getColor(this.requireBaseActivity(), ColorIds.item_list_content));
                final ResponsivePersonBinding separatorBinding = (ResponsivePersonBinding)this.binding;
                separatorBinding.vSep2.setBackgroundColor(ColorResolver.getColor(this.requireBaseActivity(), ColorIds.grey_bg));
                // 8388611 = Gravity.START
                ((ResponsivePersonBinding)this.binding).uv2.setGravity(8388611);
            }
        }
        final UserSession session = ThemeDefaults.session;
        final String roomId = UserSession.getRoomId();
        // Without a room id there is nothing to fetch, so showInfo(null) hides every UV view
        // straight away.
        if (roomId.length() > 0) {
            final ResponsiveViewModel viewModel = (ResponsiveViewModel)this.viewModel.getValue();
            final String centreId = UserSession.getCentreId();
            // The timeline result for this centre and room is passed with a NorvoNexAltLoader
            // bound to the view model through j3_2.w and j3_2.u.
            j3_2.u(j3_2.w(viewModel.infoRepository.fetchTimeline(centreId, roomId), new NorvoNexAltLoader(viewModel, null)), e_2.G(viewModel));
        }
        else {
            this.showInfo(null);
        }
        // refresh runs in both branches, so the user list loads whether or not a room id exists.
        this.refresh();
    }

    /**
     * User, token and centre are read from UserSession on every call; NorvoNexLoader
     * receives the result for the view model.
     */
    public final void refresh() {
        final ResponsiveViewModel viewModel = (ResponsiveViewModel)this.viewModel.getValue();
        final UserSession session = ThemeDefaults.session;
        final String userId = UserSession.getUserId();
        final String token = UserSession.getToken();
        final String centreId = UserSession.getCentreId();
        j3_2.u(j3_2.w(viewModel.personRepository.loadUsers(userId, token, centreId), new NorvoNexLoader(viewModel, null)), e_2.G(viewModel));
    }

    public final void showInfo(final InfoModel infoModel) {
        // Visibility 0 shows and 8 hides. The four UV views (uv, uv2, uvNew and vSepNew) are
        // always switched together, so each layout's UV row appears or disappears as a unit.
        if (infoModel != null) {
            ((ResponsivePersonBinding)this.binding).uv.setVisibility(0);
            ((ResponsivePersonBinding)this.binding).uv2.setVisibility(0);
            ((ResponsivePersonBinding)this.binding).uvNew.setVisibility(0);
            ((ResponsivePersonBinding)this.binding).vSepNew.setVisibility(0);
            // A single formatted string is written to all three UV labels, so whichever layout is
            // visible shows the same alert.
            final String n = StringUtils.format(new Object[] { infoModel.uv }, 1, "UV Alert: %s", "format(format, *args)");
            ((ResponsivePersonBinding)this.binding).uv.setText(n);
            ((ResponsivePersonBinding)this.binding).uv2.setText(n);
            ((ResponsivePersonBinding)this.binding).uvNew.setText(n);
        }
        else {
            ((ResponsivePersonBinding)this.binding).uv.setVisibility(8);
            ((ResponsivePersonBinding)this.binding).uv2.setVisibility(8);
            ((ResponsivePersonBinding)this.binding).uvNew.setVisibility(8);
            ((ResponsivePersonBinding)this.binding).vSepNew.setVisibility(8);
        }
    }
}
