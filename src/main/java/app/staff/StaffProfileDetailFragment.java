/*
 * Builds the staff profile detail screen. createBinding inflates the layout and looks up each
 * required view in turn, returning a StaffProfileDetailBinding only when all are found and
 * throwing otherwise. initData then reads a UserModel from the arguments under INTENT_STAFF and
 * fills that binding through the inherited binding field. Which sections show depends on the staff
 * record and on ViewUtils.isParentUser(). The phone row depends on the hide flag, the user type
 * and an empty number. Positions, qualification and medicals appear only for parent users with
 * non-empty data, and positions and medicals are drawn as checked, non-toggleable chips.
 */
package app.staff;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.report.adapter.ItemClickListener;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;
import app.ui.binding.ChoiceBinding;
import app.ui.binding.StaffProfileDetailBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.util.ViewUtils;
import views.ViewFinder;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

public final class StaffProfileDetailFragment extends BaseBindingFragment<StaffProfileDetailBinding>
{
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final ViewProvider createBinding(final LayoutInflater inflater, final ViewGroup container) {
        tb1.g("inflater", (Object)inflater);
        final View v = inflater.inflate(LayoutIds.fragment_staff_profile_detail, container, false);

        // id always holds the view last searched for, so the exception at the end can name the
        // first one that was missing.
        int id = ViewIds.chip_group_medicals;

        final ChipGroup chipGroupMedicals = (ChipGroup) ViewFinder.findChildView(id, v);

        if (chipGroupMedicals != null)
        {
             id = ViewIds.chip_group_positions;
            final ChipGroup chipGroupPositions = (ChipGroup) ViewFinder.findChildView(id, v);

            if (chipGroupPositions != null)
            {
                 id = ViewIds.chip_qualification;
                final Chip chipQualification = (Chip) ViewFinder.findChildView(id, v);

                if (chipQualification != null)
                {
                     id = ViewIds.imv_avatar;
                    final ImageView imvAvatar = (ImageView)ViewFinder.findChildView(id, v);

                    if (imvAvatar != null)
                    {
                        id = ViewIds.layout_toolbar;
                        final View layoutToolbar = ViewFinder.findChildView(id, v);

                        if (layoutToolbar != null)
                        {
                            // The toolbar is only checked and bound here; it is not passed into
                            // the returned binding.
                            ToolbarBinding.bind(layoutToolbar);

                             id = ViewIds.ll_medicals;
                            final LinearLayout llMedicals = (LinearLayout) ViewFinder.findChildView(id, v);

                            if (llMedicals != null)
                            {
                                id = ViewIds.ll_positions;
                                final LinearLayout llPositions = (LinearLayout) ViewFinder.findChildView(id, v);

                                if (llPositions != null)
                                {
                                    id = ViewIds.ll_qualification;
                                    final LinearLayout llQualification = (LinearLayout) ViewFinder.findChildView(id, v);

                                    if (llQualification != null)
                                    {
                                        id = ViewIds.tv_des;
                                        final CustomClickTextView tvDes = (CustomClickTextView) ViewFinder.findChildView(id, v);

                                        if (tvDes != null)
                                        {
                                            id = ViewIds.tv_name;
                                            final CustomClickTextView tvName = (CustomClickTextView)ViewFinder.findChildView(id, v);

                                            if (tvName != null)
                                            {
                                                id = ViewIds.tv_phone_no;
                                                final CustomClickTextView tvPhoneNo = (CustomClickTextView)ViewFinder.findChildView(id, v);

                                                if (tvPhoneNo != null)
                                                {
                                                    id = ViewIds.tv_view;
                                                    final CustomClickTextView tvView = (CustomClickTextView)ViewFinder.findChildView(id, v);

                                                    if (tvView != null)
                                                    {
                                                        // The root is cast to NestedScrollView, so the
                                                        // layout's top-level view must be one.
                                                        return new StaffProfileDetailBinding(
                                                                (NestedScrollView)v,
                                                                chipGroupMedicals,
                                                                chipGroupPositions,
                                                                chipQualification,
                                                                imvAvatar,
                                                                llMedicals,
                                                                llPositions,
                                                                llQualification,
                                                                tvDes,
                                                                tvName,
                                                                tvPhoneNo,
                                                                tvView );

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

        // Reached only when a lookup returned null; if chip_group_positions is absent, for
        // example, id still equals that id and the message names it.
        final String name = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void initData() {
        // If the arguments are missing, or INTENT_STAFF holds no UserModel, staff stays null and
        // nothing on the screen is filled.
        final Bundle bundle = this.getArguments();
        UserModel staff = null;
        if (bundle != null) {
            final Parcelable parcelable = bundle.getParcelable("INTENT_STAFF");
            UserModel user = null;
            if (parcelable instanceof UserModel) {
                user = (UserModel) parcelable;
            }
            staff = user;
        }

        if (staff != null) {
            final BaseActivity activity = this.getBaseActivity();
            final ViewProvider binding = this.binding;
            tb1.d(binding);
            final ImageView imvAvatar = ((StaffProfileDetailBinding)binding).imvAvatar;
            tb1.f("imvAvatar", (Object)imvAvatar);
            // The avatar is loaded through ViewUtils.loadImage with the "staff" tag and false as
            // its last argument.
            ViewUtils.loadImage(activity, imvAvatar, staff.avatar, "staff", false);
            final ViewProvider binding2 = this.binding;
            tb1.d(binding2);
            ((StaffProfileDetailBinding)binding2).tvDes.setText((CharSequence) staff.description);
            final String displayName = staff.displayName;
            // An empty display name falls back to the full name, so a staff member with
            // displayName "" shows fullName instead.
            final boolean b = displayName.length() == 0;
            String text;
            if (b) {
                text = staff.fullName;
            }
            else {
                text = displayName;
            }
            final ViewProvider binding3 = this.binding;
            tb1.d(binding3);
            ((StaffProfileDetailBinding)binding3).tvName.setText((CharSequence)text);
            final ViewProvider binding4 = this.binding;
            tb1.d(binding4);
            ((StaffProfileDetailBinding)binding4).tvView.setOnClickListener(new ItemClickListener(25, (Object)this, (Object)staff));
            // View.VISIBLE is kept in a local; the literal 8 used below is View.GONE.
            final int visible = View.VISIBLE;
            // The phone number is only shown to staff users, and only when the staff member does not hide it
            if (!staff.hidePhone && !ViewUtils.isParentUser()) {
                final String phone = staff.phone;
                // Even when showing is allowed, an empty number hides the row rather than showing
                // a blank line.
                if (phone.length() != 0) {
                    final ViewProvider binding6 = this.binding;
                    tb1.d(binding6);
                    ((StaffProfileDetailBinding)binding6).tvPhoneNo.setVisibility(visible);
                    final ViewProvider binding7 = this.binding;
                    tb1.d(binding7);
                    ((StaffProfileDetailBinding)binding7).tvPhoneNo.setText((CharSequence)phone);
                }
                else {
                    final ViewProvider binding8 = this.binding;
                    tb1.d(binding8);
                    ((StaffProfileDetailBinding)binding8).tvPhoneNo.setVisibility(8);
                }
            }
            else {
                // A hidden number or a parent user hides the phone row.
                final ViewProvider binding8 = this.binding;
                tb1.d(binding8);
                ((StaffProfileDetailBinding)binding8).tvPhoneNo.setVisibility(8);
            }
            // Positions, qualification and medicals are filled only in this branch; other users
            // get them hidden in the else branch and after it.
            if (ViewUtils.isParentUser()) {
                final List positions = staff.positions;

                // An empty positions list hides the whole section, and no chips are made.
                if (positions.isEmpty()) {
                    final ViewProvider binding9 = this.binding;
                    tb1.d(binding9);
                    ((StaffProfileDetailBinding)binding9).llPositions.setVisibility(8);
                }
                else {
                    final ViewProvider binding10 = this.binding;
                    tb1.d(binding10);
                    ((StaffProfileDetailBinding)binding10).llPositions.setVisibility(visible);
                    // One inflater is made before the loop and reused for each chip.
                    final LayoutInflater from = LayoutInflater.from(this.getContext());
                    for (final String item : (List<String>) positions) {
                        final ViewProvider binding11 = this.binding;
                        tb1.d(binding11);
                        // The chip is inflated against the positions group and then added to it
                        // explicitly at the end of the loop body.
                        final Chip chTvItem = (Chip) ChoiceBinding.inflateChip(from, ((StaffProfileDetailBinding)binding11).chipGroupPositions).checkBox;
                        tb1.f("chipItem", (Object)chTvItem);
                        // Each chip gets a freshly generated id so chips in the same group never
                        // share one.
                        chTvItem.setId(View.generateViewId());

                        // Position codes are shown by their full title; unknown values are shown as they are
                        String s2 = item;

                        // A null item skips the switch, because switching on a null String throws
                        // NullPointerException; s2 then stays null.
                        if (item != null) {
                            switch (item) {
                                case "ED":
                                    s2 = "Educator";
                                    break;

                                case "DRL":
                                    s2 = "Deputy Room Leader";
                                    break;
                                case "AD":
                                    s2 = "Assistant Director";
                                    break;
                                case "Masters":
                                    s2 = "Masters Degree";
                                    break;
                                case "Bachelors":
                                    s2 = "Bachelors Degree";
                                    break;
                                case "ADM":
                                    s2 = "Administration";
                                    break;
                                case "APO":
                                    s2 = "Approved Provider/Owner";
                                    break;
                                case "DI":
                                    s2 = "Director";
                                    break;
                                case "ECT":
                                    s2 = "Early Childhood Teacher (ECT)";
                                    break;
                                case "EL":
                                    s2 = "Educational Leader";
                                    break;
                                case "NS":
                                    s2 = "Nominated Supervisor";
                                    break;
                                case "OPS":
                                    s2 = "Operations Manager";
                                    break;
                                case "FE":
                                    s2 = "Float Educator";
                                    break;
                                case "CE":
                                    s2 = "Casual Educator";
                                    break;
                                case "CHEF":
                                    s2 = "Chef";
                                    break;
                                case "RL":
                                    s2 = "Room Leader";
                                    break;
                                case "RP":
                                    s2 = "Responsible Person";
                                    break;
                                case "CLEANER":
                                    s2 = "Cleaner";
                                    break;

                            }

                        }
                        final String text2 = s2;
                        chTvItem.setText((CharSequence)text2);
                        // The chip is checked before it is made non-checkable, since a Material
                        // Chip ignores setChecked once it is not checkable; the result shows as
                        // selected but taps cannot toggle it.
                        chTvItem.setChecked(true);
                        chTvItem.setCheckable(false);
                        final ViewProvider binding21 = this.binding;
                        tb1.d(binding21);
                        ((StaffProfileDetailBinding)binding21).chipGroupPositions.addView(chTvItem);
                    }
                }
                final String qualification = staff.qualification;
                final boolean b3 = qualification.length() == 0;
                // An empty qualification hides its section; otherwise the single chip shows the
                // text as given.
                if (b3) {
                    final ViewProvider binding12 = this.binding;
                    tb1.d(binding12);
                    ((StaffProfileDetailBinding)binding12).llQualification.setVisibility(8);
                }
                else {
                    final ViewProvider binding13 = this.binding;
                    tb1.d(binding13);
                    ((StaffProfileDetailBinding)binding13).llQualification.setVisibility(visible);
                    final ViewProvider binding14 = this.binding;
                    tb1.d(binding14);
                    ((StaffProfileDetailBinding)binding14).chipQualification.setText((CharSequence)qualification);
                }
                final List medicals = staff.medicals;
                final boolean b4 = medicals.isEmpty();
                // Medical entries are shown as raw text, with no mapping like the one used for
                // positions.
                if (!b4) {
                    final ViewProvider binding15 = this.binding;
                    tb1.d(binding15);
                    ((StaffProfileDetailBinding)binding15).llMedicals.setVisibility(visible);
                    final LayoutInflater from2 = LayoutInflater.from(this.getContext());
                    for (final String item2 : (List<String>) medicals) {
                        final ViewProvider binding16 = this.binding;
                        tb1.d(binding16);
                        final Chip chipMedical = (Chip) ChoiceBinding.inflateChip(from2, ((StaffProfileDetailBinding)binding16).chipGroupMedicals).checkBox;
                        tb1.f("chipItem", (Object)chipMedical);
                        chipMedical.setId(View.generateViewId());
                        chipMedical.setText((CharSequence)item2);
                        chipMedical.setChecked(true);
                        chipMedical.setCheckable(false);
                        final ViewProvider binding17 = this.binding;
                        tb1.d(binding17);
                        ((StaffProfileDetailBinding)binding17).chipGroupMedicals.addView(chipMedical);
                    }
                    // Returning here skips the code after the if/else that hides the medicals
                    // section, so it stays visible.
                    return;
                }
            }
            else {
                // A staff user sees neither positions nor qualification; medicals are hidden by
                // the code that follows.
                final ViewProvider binding18 = this.binding;
                tb1.d(binding18);
                ((StaffProfileDetailBinding)binding18).llPositions.setVisibility(8);
                final ViewProvider binding19 = this.binding;
                tb1.d(binding19);
                ((StaffProfileDetailBinding)binding19).llQualification.setVisibility(8);
            }
            // Reached by users who are not parents and by parent users whose medicals list is
            // empty; either way the medicals section is hidden.
            final ViewProvider binding20 = this.binding;
            tb1.d(binding20);
            ((StaffProfileDetailBinding)binding20).llMedicals.setVisibility(8);
        }
    }
}
